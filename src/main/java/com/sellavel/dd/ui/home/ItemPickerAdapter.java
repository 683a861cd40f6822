/*
 * Feeds a RecyclerView with one full-size image per banner entry: onCreateViewHolder builds a
 * plain ImageView in code with no layout file, and onBindViewHolder has Glide load the entry's
 * picture into it, showing a default background until the picture is there.
 */
package com.sellavel.dd.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sellavel.dd.R;
import com.sellavel.dd.model.home.HomeModer;

import java.util.List;

/**
 * 首页轮播图，每项一张图片
 */
public class ItemPickerAdapter extends RecyclerView.Adapter<ItemPickerAdapter.ViewHolder> {
    private Context context;
    private List<HomeModer.BannerBean.HeadBean> list;

    public ItemPickerAdapter(Context context, List<HomeModer.BannerBean.HeadBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // RecyclerView.LayoutParams because the parent is a RecyclerView; match_parent on both
        // sides makes each image fill its page.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide ties the load to the image view, so a recycled view gets the new position's
        // picture and not the old one.
        Glide.with(context).load(list.get(position).getPic()).placeholder(R.drawable.ic_default_bg).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // Reads the list passed in, not a copy, so changes to it show once the adapter is
        // notified.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(ImageView itemView) {
            super(itemView);
            image = itemView;
        }
    }
}

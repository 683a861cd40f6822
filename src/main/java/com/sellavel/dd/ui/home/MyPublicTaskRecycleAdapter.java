/*
 * Shows image thumbnails from mPaths, where the last path is the add-button drawable and every
 * other path is an http URL or a local file. All rows except the last show a delete icon, and
 * tapping it removes that path from the caller's list and redraws. Tapping an image goes to the
 * supplied click listener, with the row position stored as the view's tag.
 */
package com.sellavel.dd.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.utils.MyImageLoader;

import java.util.List;

public class MyPublicTaskRecycleAdapter extends RecyclerView.Adapter<MyPublicTaskRecycleAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Integer> mDatas;
    private Context context;
    private List<String> mPaths;
    private View.OnClickListener onClickListener;
    private View.OnLongClickListener longClickListener;


    public MyPublicTaskRecycleAdapter(Context context, List<Integer> datas, List<String> mPaths, View.OnClickListener onClickListener, View.OnLongClickListener longClickListener) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        this.context = context;
        this.mPaths = mPaths;
        this.onClickListener = onClickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        // The count comes from mPaths, so the list passed as datas does not affect how many rows
        // appear.
        return mPaths.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_advice_image,
                viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.mImg = (ImageView) view
                .findViewById(R.id.item_publishTask_image);
        viewHolder.ic_delete = view.findViewById(R.id.ic_delete);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // http paths go through MyImageLoader; every other path goes through Universal Image
        // Loader with memory and disk caching.
        if (mPaths.get(position).startsWith("http")) {
            MyImageLoader.displayImage(mPaths.get(position), viewHolder.mImg);
        } else {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
            // 最后一项是添加按钮的资源图，其余为本地文件
            String imageUrl;
            // With three paths, position 2 is wrapped as a drawable and positions 0 and 1 as
            // files. An http path in the last slot takes the branch above instead.
            if ( position == mPaths.size() - 1)
                imageUrl = ImageDownloader.Scheme.DRAWABLE.wrap( mPaths.get(position));
            else
                imageUrl = ImageDownloader.Scheme.FILE.wrap(mPaths.get(position));
            ImageLoader.getInstance().displayImage(imageUrl, viewHolder.mImg, options);

        }

        // When the list holds only the add button, no row shows a delete icon.
        if (position != mPaths.size() - 1) {
            viewHolder.ic_delete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ic_delete.setVisibility(View.GONE);
        }
        viewHolder.ic_delete.setOnClickListener(onClickListener);
        // A view keeps only one click listener, so this one replaces the listener set just above;
        // delete taps remove the path here instead of reaching onClickListener.
        viewHolder.ic_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The removal edits the list the caller passed in. notifyDataSetChanged rebinds
                // every row, so the captured positions are current again after each delete.
                mPaths.remove(position);
                notifyDataSetChanged();
            }
        });
        viewHolder.ic_delete.setTag(position);
        viewHolder.mImg.setOnClickListener(onClickListener);
        // The tag lets the shared listener tell which image was tapped.
        viewHolder.mImg.setTag(position);
    }

    /**
     * onCreateViewHolder fills both image fields right after it builds the holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, ic_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}

package com.sellavel.dd.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sellavel.dd.R;

import java.util.List;

public class ItemSearchListAdapter extends RecyclerView.Adapter<ItemSearchListAdapter.ViewHolder> {

    Context context;
    List<HotsearchListResponse.HistoryBean> list;
    private String searchContent;

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public ItemSearchListAdapter(Context context, List<HotsearchListResponse.HistoryBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setDada(List<HotsearchListResponse.HistoryBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_home_top_ten_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding happens only when the position lies inside the current list, since the reported
        // row count does not follow the list size.
        if (holder != null && list != null && list.size() > position) {
            final HotsearchListResponse.HistoryBean historyBean = list.get(position);
            holder.desc.setText(historyBean.getContent());
            holder.main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // searchContent is read at click time, so setSearchContent must have been
                    // called with a non-null value before any row is clicked.
                    context.startActivity(new Intent(context, SeachActivity1.class)
                            .putExtra("seachname", searchContent.toString().trim()));
                }
            });
        }
    }

    /**
     * This always reports 8 rows whatever the list holds. onBindViewHolder skips positions at or
     * beyond list.size(), so those rows keep the inflated layout unchanged.
     */
    @Override
    public int getItemCount() {
        return 8;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View main;
        SimpleDraweeView image;
        TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
            main = itemView;
            image = itemView.findViewById(R.id.image);
            desc = itemView.findViewById(R.id.desc);
        }
    }
}

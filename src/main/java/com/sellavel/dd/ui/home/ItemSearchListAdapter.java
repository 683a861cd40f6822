/*
 * Lists HistoryBean entries as text rows and turns a tap into a new search. Tapping a row opens
 * SeachActivity1 with the row's trimmed content under the "seachname" extra. setData swaps in a
 * new list and redraws everything, and a null list is shown as empty.
 */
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

    public void setData(List<HotsearchListResponse.HistoryBean> list) {
        // The given list is stored by reference, so the adapter reads whatever the caller later
        // puts in it, once it is notified.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row layout's own layout_ attributes are not applied against the
        // RecyclerView.
        View view = View.inflate(context, R.layout.item_home_top_ten_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding happens only when the position lies inside the current list.
        if (holder != null && list != null && list.size() > position) {
            final HotsearchListResponse.HistoryBean historyBean = list.get(position);
            holder.desc.setText(historyBean.getContent());
            holder.main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row searches its own entry.
                    context.startActivity(new Intent(context, SeachActivity1.class)
                            .putExtra("seachname", historyBean.getContent().trim()));
                }
            });
        }
    }

    /**
     * One row an entry of the list.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the row's root as the click target, plus the image and text views, so binding does
     * not look them up again.
     */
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

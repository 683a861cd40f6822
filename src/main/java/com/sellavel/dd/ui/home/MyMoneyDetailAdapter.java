/*
 * Lists wallet records in a RecyclerView; each row shows a name, a post time, the balance after
 * "余额:" and a signed amount. setData swaps in a new list and redraws every row, and
 * onBindViewHolder skips rows whose position falls outside the current list.
 */
package com.sellavel.dd.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavel.dd.R;

import java.util.List;

public class MyMoneyDetailAdapter extends RecyclerView.Adapter<MyMoneyDetailAdapter.ViewHolder> {
    Context context;
    /**
     * This list must not be null, because getItemCount calls size() on it directly.
     */
    List<MyMoneyDetailResponse.InfoBean> list;

    public MyMoneyDetailAdapter(Context context, List<MyMoneyDetailResponse.InfoBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The list is replaced, not copied into, and notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<MyMoneyDetailResponse.InfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_detail, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The bounds check means a row whose position has gone past a shrunken list is left with
        // its old text rather than throwing.
        if (holder != null && list != null && list.size() > position) {
            final MyMoneyDetailResponse.InfoBean infoBean = list.get(position);
            holder.tv_date_detal.setText(infoBean.getName());
            holder.tv_time_detal.setText(infoBean.getPosttime());
            holder.tv_yue_detail.setText("余额:" + infoBean.getWallet());
            // Status "1" with amount "5.00" shows "+5.00"; any other status, including null, shows
            // "-5.00".
            holder.tv_xiaofei_detal.setText(("1".equals(infoBean.getStatus()) ? "+" : "-") + infoBean.getAmount());

            holder.main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date_detal, tv_time_detal, tv_yue_detail, tv_xiaofei_detal;
        View main;

        public ViewHolder(View itemView) {
            super(itemView);
            main = itemView;
            tv_date_detal = itemView.findViewById(R.id.tv_date_detal);
            tv_time_detal = itemView.findViewById(R.id.tv_time_detal);
            tv_yue_detail = itemView.findViewById(R.id.tv_yue_detail);
            tv_xiaofei_detal = itemView.findViewById(R.id.tv_xiaofei_detal);
        }
    }
}

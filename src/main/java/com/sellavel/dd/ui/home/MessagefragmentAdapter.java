/*
 * Feeds a ListView with message rows: each row, reused when possible, shows the entry's add time
 * and week day, its text and a dot whose picture depends on the status. setData swaps in a new
 * list and asks the view to redraw.
 */
package com.sellavel.dd.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellavel.dd.R;

import java.util.List;

/**
 * 消息列表，每行显示日期、内容和是否已读的圆点
 */
public class MessagefragmentAdapter extends BaseAdapter {
    private Context context;
    private List<MessageResponse.InfoBean> list;

    public MessagefragmentAdapter(Context context, List<MessageResponse.InfoBean> list, String type) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<MessageResponse.InfoBean> list, String type) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so passing null to setData shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no old row to reuse; all three views are set on every call,
        // so a reused row shows nothing of its previous entry.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_item_systeminfo, null);
        }
        MessageResponse.InfoBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(bean.getAddtime() + " " + bean.getWeek());
        ((TextView) convertView.findViewById(R.id.tv_context)).setText(bean.getMsg());
        ((ImageView) convertView.findViewById(R.id.img_status)).setImageResource("1".equals(bean.getStatus()) ? R.drawable.point1 : R.drawable.point2);
        return convertView;
    }
}

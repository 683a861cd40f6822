/*
 * Builds a focusable, full-width pop-up from the pop_affirm_pay layout, whose root must be a
 * LinearLayout. setData1 fills it with one plain text row for each bank name. The root is kept in
 * list so that each new call can replace the rows.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellavel.dd.databinding.PopAffirmPayBinding;

import java.util.List;

/**
 * Pop-up listing the bank cards to pay with, over pop_affirm_pay.
 */
public class AffirmPayPopuUpWindow extends PopupWindow {

    private final Context context;
    private final LinearLayout list;

    public AffirmPayPopuUpWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        list = (LinearLayout) PopAffirmPayBinding.inflate(LayoutInflater.from(context)).getRoot();
        setContentView(list);
        // Focusable, so the pop-up takes key presses such as back.
        setFocusable(true);
    }

    /**
     * Shows one line for each bank name.
     */
    public void setData1(List<String> banks) {
        // Clears the old rows first, so a second call shows only the second list; an empty list
        // leaves the pop-up blank.
        list.removeAllViews();
        for (String bank : banks) {
            TextView item = new TextView(context);
            item.setText(bank);
            // The text size is in sp but the padding is in pixels: 24 px above and below each
            // name.
            item.setTextSize(16);
            item.setPadding(0, 24, 0, 24);
            list.addView(item);
        }
    }
}

/*
 * Builds a horizontal bar in code: a left button, a white centred title that takes the remaining
 * width, and a right button. Each button is a padded row holding an icon and a text. After
 * construction, setData fills the title and buttons and routes taps to an ActionBarClickListener.
 * Until setData is called, both buttons are visible but empty and have no click handler.
 */
package com.sellavel.dd.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavel.dd.actionbar.impl.ActionBarClickListener;

/**
 * Title bar: a left button, the title and a right button, in white. Each button shows an icon,
 * a text, both or nothing; a tap on a shown button goes to the listener.
 */
public class TranslucentActionBar extends LinearLayout {

    private final LinearLayout left;
    private final ImageView leftIcon;
    private final TextView leftText;
    private final TextView title;
    private final LinearLayout right;
    private final ImageView rightIcon;
    private final TextView rightText;

    public TranslucentActionBar(Context context) {
        this(context, null);
    }

    public TranslucentActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The minimum height is 48dp converted to pixels, e.g. 96 px at density 2.0.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        left = new LinearLayout(context);
        leftIcon = new ImageView(context);
        leftText = new TextView(context);
        title = new TextView(context);
        right = new LinearLayout(context);
        rightIcon = new ImageView(context);
        rightText = new TextView(context);
        addButton(left, leftIcon, leftText);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 gives the title all the width left after both buttons, so it sits
        // between them.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addButton(right, rightIcon, rightText);
    }

    private void addButton(LinearLayout button, ImageView icon, TextView text) {
        // Padding is 12dp on every side, e.g. 36 px at density 3.0, and each button fills the
        // bar's height.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setPadding(padding, padding, padding, padding);
        text.setTextColor(Color.WHITE);
        button.addView(icon);
        button.addView(text);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Pass 0 for no icon and null for no text. Each call replaces both click listeners, and a null
     * listener makes taps on either button do nothing.
     */
    public void setData(String strTitle, int resIdLeft, String strLeft, int resIdRight, String strRight,
                        final ActionBarClickListener listener) {
        title.setText(strTitle);
        show(left, leftIcon, resIdLeft, leftText, strLeft);
        show(right, rightIcon, resIdRight, rightText, strRight);
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick();
                }
            }
        });
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick();
                }
            }
        });
    }

    private static void show(LinearLayout button, ImageView icon, int resId, TextView text, String str) {
        // resId 0 means no icon and a null string means no text; e.g. (0, "Back") hides the icon
        // and shows only the text.
        icon.setVisibility(resId == 0 ? GONE : VISIBLE);
        if (resId != 0) {
            icon.setImageResource(resId);
        }
        text.setVisibility(str == null ? GONE : VISIBLE);
        text.setText(str);
        // A button with neither an icon nor a text becomes INVISIBLE rather than GONE, so it keeps
        // its padded width and the title does not shift sideways.
        button.setVisibility(resId == 0 && str == null ? INVISIBLE : VISIBLE);
    }
}

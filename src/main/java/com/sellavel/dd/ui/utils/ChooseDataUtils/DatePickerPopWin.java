/*
 * Bottom-anchored PopupWindow with cancel and confirm buttons above year, month and day pickers,
 * configured through Builder and created only by build. The constructor parses the builder's
 * starting date and builds the views with CustomDatePicker's helpers. Both buttons share onClick,
 * which reports the picked date on confirm and dismisses in either case. Call showPopWin with an
 * activity to display it.
 */
package com.sellavel.dd.ui.utils.ChooseDataUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import java.util.Calendar;
import java.util.Locale;

/**
 * Pop-up at the bottom of the screen picking a year, month and day.
 */
public class DatePickerPopWin extends PopupWindow implements View.OnClickListener {

    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    /**
     * Options left unset keep Java defaults: null texts, zero sizes and colours, and a year range
     * of 0 to 0. dateChose is read by the constructor and must be set.
     */
    public static class Builder {
        private Context context;
        private OnDatePickedListener listener;
        private String textConfirm;
        private String textCancel;
        private int btnTextSize;
        private int viewTextSize;
        private int colorCancel;
        private int colorConfirm;
        private int minYear;
        private int maxYear;
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /** The date shown first, "yyyy-MM-dd", optionally followed by a time. */
        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    private OnDatePickedListener listener;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private Button cancel;

    private DatePickerPopWin(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        listener = builder.listener;
        Calendar shown = Calendar.getInstance();
        // Splitting on hyphen or space turns "2024-05-17 10:30" into four parts; only the first
        // three are used, so a time part is ignored.
        String[] parts = builder.dateChose.split("[- ]");
        // Calendar is lenient by default, so a day past the month's end rolls forward, e.g.
        // 2024-04-31 shows as May 1.
        shown.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(context);
        // Only the cancel button is kept, so that onClick can tell the two buttons apart.
        cancel = button(buttons, builder.textCancel, builder.colorCancel, builder.btnTextSize);
        button(buttons, builder.textConfirm, builder.colorConfirm, builder.btnTextSize);
        root.addView(buttons);
        LinearLayout row = new LinearLayout(context);
        // A starting year outside minYear to maxYear is moved to the nearer end by setValue.
        year = CustomDatePicker.picker(row, builder.minYear, builder.maxYear, shown.get(Calendar.YEAR));
        month = CustomDatePicker.picker(row, 1, 12, shown.get(Calendar.MONTH) + 1);
        day = CustomDatePicker.picker(row, 1, shown.getActualMaximum(Calendar.DAY_OF_MONTH), shown.get(Calendar.DAY_OF_MONTH));
        CustomDatePicker.followMonthLength(year, month, day);
        // NumberPicker.setTextSize exists only from API 29, so older devices keep the default
        // picker text size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (NumberPicker picker : new NumberPicker[]{year, month, day}) {
                // viewTextSize is taken as sp and converted to the pixels setTextSize expects: 18
                // at a scaledDensity of 3 gives 54 px.
                picker.setTextSize(builder.viewTextSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
        }
        root.addView(row);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable, so the pop-up receives key events and the back key can dismiss it.
        setFocusable(true);
    }

    private Button button(LinearLayout buttons, String text, int color, int textSize) {
        Button button = new Button(buttons.getContext());
        button.setText(text);
        button.setTextColor(color);
        // The one-argument setTextSize takes sp, so btnTextSize needs no conversion.
        button.setTextSize(textSize);
        button.setOnClickListener(this);
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void showPopWin(Activity activity) {
        // Anchoring to the decor view with BOTTOM gravity puts the full-width pop-up at the foot
        // of the window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Any other click comes from the confirm button, because only the two buttons register
        // this listener.
        if (v != cancel) {
            // month is passed 1-based, and dateDesc pads month and day to two digits: 2024, 5, 7
            // gives "2024-05-07".
            listener.onDatePickCompleted(year.getValue(), month.getValue(), day.getValue(),
                    String.format(Locale.CHINA, "%d-%02d-%02d", year.getValue(), month.getValue(), day.getValue()));
        }
        dismiss();
    }
}

/*
 * Shows a dialog of number pickers for year, month, day and, optionally, hour and minute, bounded
 * by a start and end time parsed in the constructor. show opens the pickers at a given time pulled
 * into that range and makes the day picker follow the month's length. On confirm it builds a
 * Calendar from the pickers, clamps it again and passes the formatted string to the handler. The
 * showSpecificTime and setIsLoop flags are read only when show runs, so set them before calling
 * it.
 */
package com.sellavel.dd.ui.utils.ChooseDataUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog picking a date (and, with showSpecificTime, a time) between a start and an end,
 * all written as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * Shared by parse and the confirm handler; input in any other pattern fails to parse and falls
     * back.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private Context context;
    private ResultHandler handler;
    private Calendar startTime;
    private Calendar endTime;
    private boolean specificTime;
    private boolean loop = true;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        startTime = parse(startDate, Calendar.getInstance());
        // An end that cannot be parsed falls back to the start, which shrinks the range to a
        // single instant.
        endTime = parse(endDate, startTime);
    }

    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    public void show(String time) {
        Calendar shown = clamp(parse(time, startTime));
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        // Only the year picker is limited by the range; month, day and time can still pass the
        // bounds, and the clamp on confirm corrects that.
        final NumberPicker year = picker(row, startTime.get(Calendar.YEAR), endTime.get(Calendar.YEAR), shown.get(Calendar.YEAR));
        final NumberPicker month = picker(row, 1, 12, shown.get(Calendar.MONTH) + 1);
        // The day range is the length of the shown month, e.g. 29 for February 2024; later month
        // changes are tracked by followMonthLength.
        final NumberPicker day = picker(row, 1, shown.getActualMaximum(Calendar.DAY_OF_MONTH), shown.get(Calendar.DAY_OF_MONTH));
        final NumberPicker hour = picker(row, 0, 23, shown.get(Calendar.HOUR_OF_DAY));
        final NumberPicker minute = picker(row, 0, 59, shown.get(Calendar.MINUTE));
        hour.setVisibility(specificTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(specificTime ? View.VISIBLE : View.GONE);
        followMonthLength(year, month, day);
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute}) {
            picker.setWrapSelectorWheel(loop);
        }
        root.addView(row);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                // Clearing zeroes seconds and milliseconds, so the comparison with the bounds
                // depends only on the picked minute.
                chosen.clear();
                // Without specific time the result is midnight, and the clamp may move it: with
                // start 2024-05-01 09:30, picking May 1 returns "2024-05-01 09:30".
                chosen.set(year.getValue(), month.getValue() - 1, day.getValue(),
                        specificTime ? hour.getValue() : 0, specificTime ? minute.getValue() : 0);
                dialog.dismiss();
                handler.handle(format.format(clamp(chosen).getTime()));
            }
        });
        root.addView(confirm);
        dialog.setContentView(root);
        dialog.show();
    }

    /** A picker of min to max showing value, added to row. */
    static NumberPicker picker(LinearLayout row, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(row.getContext());
        // The range is set first because setValue keeps the value inside the current range;
        // setting the value before the bounds would clamp it to the defaults.
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Keeps the day picker within the length of the chosen month. */
    static void followMonthLength(final NumberPicker year, final NumberPicker month, final NumberPicker day) {
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar first = Calendar.getInstance();
                // Day 1 stops set from rolling into the next month before the maximum is read, as
                // a current day of 31 would for a 30-day month.
                first.set(year.getValue(), month.getValue() - 1, 1);
                // setMaxValue also lowers a day above the new maximum, e.g. 31 becomes 30 when
                // April is chosen.
                day.setMaxValue(first.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
    }

    private Calendar parse(String time, Calendar fallback) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(time));
        } catch (ParseException e) {
            // On a parse failure the fallback's instant is copied into a new Calendar, so the
            // fallback object itself is never returned.
            calendar.setTimeInMillis(fallback.getTimeInMillis());
        }
        return calendar;
    }

    private Calendar clamp(Calendar time) {
        if (time.before(startTime)) {
            // The bounds are returned as copies so callers cannot change them through the result;
            // an in-range time is returned as is.
            return (Calendar) startTime.clone();
        }
        if (time.after(endTime)) {
            return (Calendar) endTime.clone();
        }
        return time;
    }
}

/*
 * Formats the current time, creating a new formatter on each call because SimpleDateFormat is not
 * thread-safe.
 */
package com.sellavel.dd.ui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** The current time as "yyyy-MM-dd HH:mm". */
    public static String getSystemTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}

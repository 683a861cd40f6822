/*
 * Thin wrappers over android.util.Log; the one-argument e logs under the fixed tag "DD".
 */
package com.sellavel.dd.ui.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "DD";

    public static void i(String tag, String msg) {
        // String.valueOf turns a null msg into the text "null".
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

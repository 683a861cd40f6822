/*
 * Wraps Toast.makeText with the short duration and shows the toast straight away.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class ToastUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Builds the call confirmation dialog on top of CommomDialog.
 */
package com.sellavel.dd.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class MyUtils {

    /** A dialog asking to call phone; onCall runs when the user confirms. */
    public static Dialog callUpdialDialog(Context context, String phone, final View.OnClickListener onCall) {
        return new CommomDialog(context, 0, "拨打电话 " + phone, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Either button closes the dialog. Only confirm runs onCall, with the dialog's
                // decor view as the clicked view; the dialling itself is up to onCall.
                dialog.dismiss();
                if (confirm) {
                    onCall.onClick(dialog.getWindow().getDecorView());
                }
            }
        });
    }
}

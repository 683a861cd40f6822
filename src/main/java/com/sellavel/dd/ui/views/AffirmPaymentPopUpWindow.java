/*
 * Shows the pop_affirm_payment layout as a full-width pop-up as tall as its content; the last
 * constructor argument makes it focusable, so it takes key presses such as back.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sellavel.dd.databinding.PopAffirmPaymentBinding;

/**
 * Pop-up of the repayment screen, over pop_affirm_payment.
 */
public class AffirmPaymentPopUpWindow extends PopupWindow {

    public AffirmPaymentPopUpWindow(Context context) {
        super(PopAffirmPaymentBinding.inflate(LayoutInflater.from(context)).getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }
}

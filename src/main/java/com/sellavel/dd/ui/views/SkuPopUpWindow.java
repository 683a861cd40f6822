/*
 * Shows the pop_sku layout full width and as tall as its content. It is focusable, so it takes key
 * presses such as back, and the binding's ivClose view dismisses it on click.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sellavel.dd.databinding.PopSkuBinding;

/**
 * Pop-up of a goods' SKU choice, over pop_sku; its close button dismisses it.
 */
public class SkuPopUpWindow extends PopupWindow {

    public SkuPopUpWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PopSkuBinding binding = PopSkuBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setFocusable(true);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

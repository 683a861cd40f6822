/*
 * Plain EditText with the two standard constructors, so that layouts can name it; it adds no
 * behaviour of its own.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText of the search fields.
 */
public class SearchEditText extends EditText {

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

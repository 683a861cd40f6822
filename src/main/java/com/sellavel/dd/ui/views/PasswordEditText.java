/*
 * Restricts the field to at most six numeric password digits. After each text change it hands the
 * text to the listener whenever the text is exactly six characters long.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Hidden input of the 6-digit deal password. Once all 6 digits are in, the listener gets them.
 */
public class PasswordEditText extends EditText {

    private static final int LENGTH = 6;

    private PasswordFullListener listener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter also cuts pasted text to six characters, so the listener check can
        // rely on length equal to LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires again each time the text returns to six, for example after one digit is deleted
        // and another typed. The null check covers changes made before a listener is set.
        if (listener != null && text.length() == LENGTH) {
            listener.passwordFull(text.toString());
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}

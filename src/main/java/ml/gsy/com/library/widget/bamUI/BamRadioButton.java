/*
 * A RadioButton that runs a BamUI press animation. Touch down starts it from the touch point using
 * the superb flag, and release or cancel ends it with the saved pivot.
 */
package ml.gsy.com.library.widget.bamUI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RadioButton;

public class BamRadioButton extends RadioButton {

	private boolean superb = true;
	private int pivot = 0;

	public BamRadioButton(Context context) {
		super(context);
		setClickable(true);
	}

	public BamRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	public BamRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setClickable(true);
	}

	public void openSuperb() {
		superb = true;
	}

	public void closeSuperb() {
		superb = false;
	}

	@SuppressLint("ClickableViewAccessibility")
    @Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// superb is passed only here, at touch-down; startAnimUp receives just the pivot.
			pivot = BamUI.startAnimDown(this, superb,event.getX(),event.getY());
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
            BamUI.startAnimUp(this, pivot);
			break;
		}
		// Returning super's result keeps the radio button's normal checking and click handling.
		return super.onTouchEvent(event);
	}

}

/*
 * A RelativeLayout that animates as one pressable whole. BamUI starts the press animation at touch
 * down from the touch point and the superb flag, and ends it on release or cancel with the
 * returned pivot.
 */
package ml.gsy.com.library.widget.bamUI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class BamRelativeLayout extends RelativeLayout {

	private  boolean superb=true;
	private int pivot=0;
	public BamRelativeLayout(Context context) {
		super(context);
		setClickable(true);
	}

	public BamRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Layouts are not clickable by default. Being clickable makes super.onTouchEvent consume
		// ACTION_DOWN, so the UP or CANCEL that ends the animation is delivered.
		setClickable(true);
	}

	public BamRelativeLayout(Context context, AttributeSet attrs,
							 int defStyle) {
		super(context, attrs, defStyle);
		setClickable(true);
	}
	public void openSuperb(){
		superb=true;
	}
	public void closeSuperb(){
		superb=false;
	}
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The pivot from this call is stored in the field so the later startAnimUp call
				// receives it.
				pivot=BamUI.startAnimDown(this, superb,event.getX(),event.getY());
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				BamUI.startAnimUp(this, pivot);
				break;
		}
		return super.onTouchEvent(event);
	}

}

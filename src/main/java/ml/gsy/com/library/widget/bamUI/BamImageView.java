/*
 * An ImageView that starts a BamUI press animation at touch down, from the touch point and the
 * superb flag. It ends the animation on release or cancel with the saved pivot value.
 */
package ml.gsy.com.library.widget.bamUI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class BamImageView extends ImageView {

	/**
	 * Off by default in this class, unlike the other flags; openSuperb turns it on from the next
	 * touch-down.
	 */
	private boolean superb = false;
	private int pivot = 0;

	public BamImageView(Context context) {
		super(context);
		// ImageView is not clickable by default. Without this, super.onTouchEvent would not
		// consume ACTION_DOWN, and the UP or CANCEL that ends the animation would never arrive.
		setClickable(true);
	}

	public BamImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	public BamImageView(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);
		setClickable(true);
	}

    /**
     * 开启超级球
     */
	public void openSuperb() {
		superb = true;
	}

    /**
     * 关闭超级球动画
     */
	public void closeSuperb() {
		superb = false;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pivot = BamUI.startAnimDown(this, superb,event.getX(),event.getY());
			break;

        case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
            BamUI.startAnimUp(this, pivot);
			break;
		}
		return super.onTouchEvent(event);
	}

}

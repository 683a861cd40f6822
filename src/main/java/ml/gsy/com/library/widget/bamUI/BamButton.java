/*
 * A Button that plays a BamUI press animation. On touch down it starts the animation from the
 * touch point with the superb flag. On release or cancel it ends the animation using the pivot
 * value that touch down returned.
 */
package ml.gsy.com.library.widget.bamUI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class BamButton extends Button {

    /**
     * Defaults to true here. It is read only at ACTION_DOWN, so openSuperb and closeSuperb take
     * effect from the next press.
     */
    private boolean superb = true;
    private int pivot = 0;

    public BamButton(Context context) {
        super(context);
        setClickable(true);
        // Clears the platform's default state-list animator so it does not animate presses
        // alongside BamUI.
        setStateListAnimator(null);
    }

    public BamButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setStateListAnimator(null);
    }

    public BamButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        setStateListAnimator(null);
    }

    /**
     * 开启超级球
     */
    public void openSuperb() {
        superb = true;
    }

    /**
     * 关闭超级球
     */
    public void closeSuperb() {
        superb = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The returned pivot is kept so the matching startAnimUp call can use it.
                pivot = BamUI.startAnimDown(this, superb, event.getX(),
                        event.getY());
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                BamUI.startAnimUp(this, pivot);
                break;
        }
        return super.onTouchEvent(event);
    }

}

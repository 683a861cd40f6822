/*
 * Moves the badge with the finger by translation, measured from the raw screen point of the press,
 * and snaps it back on release. A release past DRAG_OUT_DP hands TextView a cancel and calls
 * onDragOut instead of letting a click through. Shorter drags go on to TextView's own handling as
 * usual.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Badge of the unread count. It follows the finger; let go far enough away from where it was
 * touched, it springs back and tells the listener that it was dragged out. A short touch stays a
 * click.
 */
public class DragPointView extends TextView {

    /** Distance in dp that the badge must be dragged to count as dragged out. */
    private static final int DRAG_OUT_DP = 40;

    private OnDragListencer dragListencer;
    private float downX;
    private float downY;

    public DragPointView(Context context) {
        super(context);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragListencer(OnDragListencer dragListencer) {
        this.dragListencer = dragListencer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are used because translation moves the view under the finger, which
        // would shift view-local ones; on a press these differences are not used.
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Keeps a scrolling parent from taking over the gesture once the finger starts to
                // move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(dx);
                setTranslationY(dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTranslationX(0);
                setTranslationY(0);
                // At xhdpi, density 2, the limit is 80 px. A release 60 px right and 60 px down is
                // about 85 px away and counts. A cancel never counts.
                if (event.getAction() == MotionEvent.ACTION_UP && dragListencer != null
                        && Math.hypot(dx, dy) > DRAG_OUT_DP * getResources().getDisplayMetrics().density) {
                    // Ends the touch as cancelled, so that the drag is not also taken as a click.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    dragListencer.onDragOut();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface OnDragListencer {
        void onDragOut();
    }
}

/*
 * Sees every touch before the content does. A press records its y. Moves set the content's
 * translation to half the finger's travel when the content is at the matching end. A release
 * either starts a refresh or load-more through the listener or snaps the content back. The busy
 * flag holds the content where it was pulled and passes touches straight through until
 * refreshFinish or loadmoreFinish clears it.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds one content view (its first child). Pulling the content down while it is at its top
 * asks the listener to refresh; pulling it up while it is at its end asks it to load more. The
 * content follows the finger at half speed and stays moved until refreshFinish or
 * loadmoreFinish. A content view that implements Pullable decides itself whether it can be
 * pulled.
 */
public class PullToRefreshLayout extends FrameLayout {

    /** How far in dp the content must be moved for a pull to count. */
    private static final int PULL_DP = 60;

    private OnRefreshListener listener;
    private float downY;
    private float pullY;
    private boolean busy;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Ends a refresh and puts the content back. The result code is not shown.
     */
    public void refreshFinish(int refreshResult) {
        finish();
    }

    public void loadmoreFinish(int refreshResult) {
        finish();
    }

    private void finish() {
        // Clearing busy lets the next gesture be tracked again; this step assumes the content
        // child exists.
        busy = false;
        pullY = 0;
        getChildAt(0).setTranslationY(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null || busy) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Halved, so the finger must travel 120 dp to move the content the 60 dp that
                // PULL_DP asks for.
                float dy = (ev.getY() - downY) / 2;
                // A pull towards a side the content can still scroll keeps pullY at 0, so ordinary
                // scrolling is unchanged; the touch still reaches the content below.
                pullY = (dy > 0 && canPullDown(content)) || (dy < 0 && canPullUp(content)) ? dy : 0;
                content.setTranslationY(pullY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float distance = PULL_DP * getResources().getDisplayMetrics().density;
                // A cancel never triggers. The sign of pullY picks the call: positive means pulled
                // down, so refresh; negative means pulled up, so load more.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null && Math.abs(pullY) >= distance) {
                    busy = true;
                    // The content gets a cancel, so that a pull is not also taken as a tap.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    if (pullY > 0) {
                        listener.onRefresh(this);
                    } else {
                        listener.onLoadMore(this);
                    }
                    // Returning here keeps the content at pullY until a finish call, and the up
                    // event itself is never passed to the children.
                    return true;
                }
                pullY = 0;
                content.setTranslationY(0);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private static boolean canPullDown(View content) {
        // Without Pullable, canScrollVertically(-1) being false means the content is already at
        // its top.
        return content instanceof Pullable ? ((Pullable) content).canPullDown() : !content.canScrollVertically(-1);
    }

    private static boolean canPullUp(View content) {
        return content instanceof Pullable ? ((Pullable) content).canPullUp() : !content.canScrollVertically(1);
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}

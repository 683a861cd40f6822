/*
 * Two static calls frame a press. startAnimDown picks a pivot, sets it and scales the view to 95
 * percent over 100 ms. startAnimUp sets the pivot it is given and scales the view back to full
 * size.
 */
package ml.gsy.com.library.widget.bamUI;

import android.view.View;

/**
 * Press animation of the Bam views: on press the view shrinks a little, on release it grows back.
 * With superb, a press near an edge tilts the view there: it shrinks towards the opposite edge,
 * so the pressed side sinks. startAnimDown returns the pivot that it chose (one of the PIVOT_
 * values); startAnimUp takes it back, so the release grows from the same point.
 */
public class BamUI {

    public static final int PIVOT_CENTER = 0;
    public static final int PIVOT_LEFT = 1;
    public static final int PIVOT_TOP = 2;
    public static final int PIVOT_RIGHT = 3;
    public static final int PIVOT_BOTTOM = 4;

    private static final float SCALE = 0.95f;
    private static final long DURATION = 100;

    public static int startAnimDown(View v, boolean superb, float x, float y) {
        int pivot = PIVOT_CENTER;
        if (superb) {
            float w = v.getWidth();
            float h = v.getHeight();
            // Left and right are checked before top and bottom, so a press in a corner tilts
            // sideways. In a 200 px wide view, a press at x 30 is under 50, so the pivot goes to
            // the right edge and the left side sinks.
            if (x < w / 4) {
                pivot = PIVOT_RIGHT;
            } else if (x > w * 3 / 4) {
                pivot = PIVOT_LEFT;
            } else if (y < h / 4) {
                pivot = PIVOT_BOTTOM;
            } else if (y > h * 3 / 4) {
                pivot = PIVOT_TOP;
            }
        }
        setPivot(v, pivot);
        // Cancelling first stops a running release from fighting the new press.
        v.animate().cancel();
        v.animate().scaleX(SCALE).scaleY(SCALE).setDuration(DURATION).start();
        return pivot;
    }

    public static void startAnimUp(View v, int pivot) {
        setPivot(v, pivot);
        v.animate().cancel();
        v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
    }

    private static void setPivot(View v, int pivot) {
        // Left and top pivots sit at 0, right and bottom at the full size, and anything else at
        // the middle.
        v.setPivotX(pivot == PIVOT_LEFT ? 0 : pivot == PIVOT_RIGHT ? v.getWidth() : v.getWidth() / 2f);
        v.setPivotY(pivot == PIVOT_TOP ? 0 : pivot == PIVOT_BOTTOM ? v.getHeight() : v.getHeight() / 2f);
    }
}

/*
 * Sets the status bar colour and the system UI flags that decide whether content runs under the
 * bar and whether its icons are dark.
 */
package com.sellavel.dd.ui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colour and mode of the status bar.
 */
public class StatusBarUtil {

    /** Paints the status bar in color, its opacity scaled by alpha (0 to 1). */
    public static void setColor(Activity activity, int color, float alpha) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and the system bar backgrounds flag set, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Only the alpha channel is scaled: 0xFF336699 at 0.5 gets alpha 127, because 127.5 is
        // truncated.
        window.setStatusBarColor(Color.argb((int) (Color.alpha(color) * alpha),
                Color.red(color), Color.green(color), Color.blue(color)));
    }

    /** Lays the content out under the status bar, which turns black of the given opacity. */
    public static void immersive(Activity activity, float alpha) {
        setColor(activity, Color.BLACK, alpha);
        View decorView = activity.getWindow().getDecorView();
        // OR keeps the flags already set; LAYOUT_FULLSCREEN puts content under the bar and
        // LAYOUT_STABLE keeps the insets steady.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Dark status bar icons when dark is true, light ones otherwise. */
    public static void setDarkMode(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            // LIGHT_STATUS_BAR is the flag that gives dark icons, meant for a light bar.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}

/*
 * Runs as a single Robolectric test on a 360 by 640 dp xhdpi screen. Starting from the package's
 * launch intent, it takes one screen at a time: it builds the activity, lets it settle, saves a
 * picture, prints its texts, then waits for the intent that activity started. It stops after
 * SCREENS screens, or when a screen starts nothing within ten seconds.
 */
package com.sellavel.dd.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone does: the manifest's launcher activity, with the replacement backend running,
 * lets it route on by itself, saves a PNG of each screen to target/screens/ and prints the texts it shows.
 * Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Read from the system property start.screens, and 6 when that property is unset.
     */
    private static final int SCREENS = Integer.getInteger("start.screens", 6);

    @Test
    public void start() throws Exception {
        // Called before any activity starts, so that the first screen's network calls find the
        // backend running.
        BackendServer.shared();
        Context context = RuntimeEnvironment.getApplication();
        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; next != null && n <= SCREENS; n++) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs the activity through create, start and resume.
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            settle(1000);
            // The counter is padded to two digits, so the third screen is saved as 03- followed by
            // its class name, and the files sort in order.
            String name = String.format("%02d-%s", n, screen.getSimpleName());
            save(activity, new File(dir, name + ".png"));
            System.out.println("== screen " + name);
            printTexts(activity.getWindow().getDecorView());
            next = nextScreen(activity);
            // Checks every 500 ms, up to 20 times, for a screen that starts late, for example
            // after a network answer.
            for (int waited = 0; next == null && waited < 10000; waited += 500) {
                settle(500);
                next = nextScreen(activity);
            }
        }
    }

    /** The next screen this one started, passing over what is not a screen of the app (permission requests). */
    private static Intent nextScreen(Activity activity) {
        // Each call takes the intent off the queue, so skipped intents are gone; an intent with no
        // component names no activity class and could not be built.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null) {
                return started;
            }
        }
        return null;
    }

    /** Lets the clock run on, and what the network hands back reach the main thread. */
    private static void settle(long millis) throws InterruptedException {
        // A 1000 ms settle runs four rounds, each 50 ms of real sleep for background threads
        // followed by 250 ms of main looper time.
        for (long t = 0; t < millis; t += 250) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, which a decor view that has not been laid
        // out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("   " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("   (" + text.getHint() + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

/*
 * Holds the static helpers through which tests act as the phone and its user. backend() reaches
 * the JVM's single BackendServer, and freshStart resets stored preferences. waitFor and idleFor
 * pump the main looper while the network threads run in real time. offline and online switch the
 * shadow connectivity manager, and whileFailing makes one endpoint fail for the length of a block.
 * The remaining helpers tap, type and read screens, started intents, dialogs and toasts.
 */
package com.sellavel.dd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.sellavel.dd.ui.utils.Prefer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the tests do as the phone and its user: the backend, typing, tapping, waiting, reading. */
public final class Phone {

    private Phone() {
    }

    /** The replacement backend of this test JVM. */
    public static BackendServer backend() {
        // BackendServer.shared can throw a checked exception; wrapping it unchecked spares every
        // caller a throws clause.
        try {
            return BackendServer.shared();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A phone with nothing stored (Prefer is made again on this test's application), the backend up. */
    public static void freshStart() {
        backend();
        try {
            // Clearing Prefer's static mInstance by reflection makes the next getInstance build a
            // new one. Robolectric gives each test a new application, while the static field would
            // otherwise keep the old one.
            Field instance = Prefer.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the background work (network) finish and its results reach the main thread. */
    public static void waitFor(String what, BooleanSupplier done) {
        // At most 200 rounds with a 50 ms sleep each, about 10 seconds of real time. Every round
        // first runs queued main-thread work, so callbacks posted by the network threads are
        // delivered before the condition is checked.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // fail throws, so the method returns normally only after done has answered true.
        fail("gave up waiting for " + what);
    }

    /** Runs the main thread for the given time, so that late answers arrive. */
    public static void idleFor(long millis) {
        // The bound is wall-clock time: 1000 ms gives about 20 rounds of idling and 50 ms sleeps,
        // and the last round may end a little past the deadline.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The phone has no network from now on (until the test ends or it is online again). */
    public static void offline() {
        // With no active network info the app sees no connection; the shadow keeps this until
        // online sets a network again.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
    }

    /** The phone has its network again. */
    public static void online() {
        // A connected Wi-Fi network whose available flag is true.
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Runs the steps while the backend answers the given endpoint with a server error. */
    public static void whileFailing(String endpoint, Runnable steps) {
        // The endpoint is added to the backend's failing collection, and the finally block removes
        // it even when the steps throw, so later calls get normal answers again.
        backend().failing.add(endpoint);
        try {
            steps.run();
        } finally {
            backend().failing.remove(endpoint);
        }
    }

    /** Fails when one of the given endpoints was called over plain HTTP. */
    public static void sentOverTls(String... endpoints) {
        for (String endpoint : endpoints) {
            // cleartext holds the endpoints that the backend received without TLS.
            assertFalse(endpoint + " called over plain HTTP", backend().cleartext.contains(endpoint));
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted, such as a fragment transaction,
        // before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    /** The next screen the given one opened, passing over permission requests. */
    public static Intent nextScreen(Activity screen) {
        // Drains the queue of started intents: intents without a component, such as permission
        // requests, are dropped, and the first intent with a component is returned. The method
        // returns null once the queue is empty, and what it passes over is gone for later calls.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null) {
                return started;
            }
        }
        return null;
    }

    public static String nextScreenName(Activity screen) {
        Intent next = nextScreen(screen);
        // Null when nothing with a component was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The message of the dialog shown last, or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog counts as none; null is also returned when the dialog has no
        // android.R.id.message view.
        TextView message = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** True while the dialog shown last (a wait dialog, say) is still up. */
    public static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

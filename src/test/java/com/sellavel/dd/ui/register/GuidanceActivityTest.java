/*
 * Tests the splash screen's countdown and routing. After the countdown, or on a tap on skip, it
 * starts MainActivity only when both a token and a chat id are stored, and the login screen
 * otherwise. Destroying the splash before the countdown ends must start nothing.
 */
package com.sellavel.dd.ui.register;

import android.content.Intent;
import android.widget.TextView;

import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.utils.Prefer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.sellavel.dd.Phone.freshStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash counts down, then routes to login, or to the main screen with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceActivityTest {

    @Before
    public void nothingStored() {
        // Clears stored state before each test, so no session exists unless a test stores one.
        freshStart();
    }

    @Test
    public void countsDownThenOpensLoginWithoutSession() {
        GuidanceActivity splash = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        // After 1.1 seconds the skip label shows one second left. Two more seconds are enough for
        // the splash to start the login screen and finish.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("1s跳过", ((TextView) splash.findViewById(R.id.tv_skip)).getText().toString());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeTheCountdownEndsOpensNothing() {
        // The splash is destroyed at once. Running the looper 4 seconds, past the countdown, must
        // then start no screen.
        GuidanceActivity splash = Robolectric.buildActivity(GuidanceActivity.class).setup().pause().stop().destroy().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void skipWithStoredSessionOpensMainScreen() {
        Prefer.getInstance().setToken("token-1");
        Prefer.getInstance().setChatid("chat-1");
        GuidanceActivity splash = Robolectric.buildActivity(GuidanceActivity.class).setup().get();

        splash.findViewById(R.id.tv_skip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tokenWithoutChatIdStillGoesToLogin() {
        // A token alone is not enough: without a chat id, skip still leads to the login screen.
        Prefer.getInstance().setToken("token-1");
        GuidanceActivity splash = Robolectric.buildActivity(GuidanceActivity.class).setup().get();

        splash.findViewById(R.id.tv_skip).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Drives the main screen through Robolectric against the shared backend. Each test logs a user in
 * through FindSteps.logIn and builds MainActivity. It then acts with Phone's tap, waitFor and
 * looper idling, and checks fragments, toasts, dialogs, broadcasts and backend records. Tests that
 * change the shared backend store, such as the version code or a published task, undo the change
 * in a finally block so later tests in the same JVM see the original data.
 */
package com.sellavel.dd;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sellavel.dd.ui.add.IssueActivity;
import com.sellavel.dd.ui.utils.UpgradeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.nextScreenName;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.LAT;
import static com.sellavel.dd.ui.home.FindSteps.LON;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.publish;
import static com.sellavel.dd.ui.home.FindSteps.row;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static com.sellavel.dd.ui.home.FindSteps.withdraw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs, version check, location and chat badge. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchTheCentreOpensPublishingAndBackTwiceExits() {
        logIn("13900100101");
        // setup() runs the activity through create, start and resume, so the home fragment is
        // already shown when tapping begins.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every tap also idles the main looper, so the fragment transaction has run before
        // visibility is checked.
        tap(main, R.id.rl_message);
        assertTrue(main.messageFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        tap(main, R.id.rl_order);
        assertTrue(main.orderFragment.isVisible());
        assertFalse(main.messageFragment.isVisible());
        tap(main, R.id.rl_me);
        assertTrue(main.myFragment.isVisible());
        tap(main, R.id.rl_main);
        assertTrue(main.homeFragment.isVisible());
        assertFalse(main.myFragment.isVisible());
        tap(main, R.id.rl_center);
        // The centre tab shows no fragment; it starts the publishing screen, which nextScreenName
        // reads off the started intents after skipping intents without a component.
        assertEquals(IssueActivity.class.getName(), nextScreenName(main));

        // One key event object serves all three presses; only the looper time between them
        // matters.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", toast());
        // Two seconds of looper time end the window opened by the first press, so the next press
        // counts as a new first press and only warns again. The third press comes right after,
        // falls inside the window and finishes the activity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse("a second press after two seconds only warns again", main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void upgradeDialogOnlyWhenTheServersVersionIsNewer() {
        logIn("13900100102");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for updateStatus "0" means the check has answered with nothing newer, so the
        // dialog assertion cannot pass just because the answer is still pending.
        waitFor("no update for the same version", () -> "0".equals(DDApplication.getInstance().updateStatus));
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpgradeDialog);

        // Raising the server's version_code by one, for example from 5 to 6, makes the server's
        // version newer than the app's, the one case expected to show the upgrade dialog. The
        // finally block writes the old value back.
        String current = backend().store.data.get("version_code").getAsString();
        backend().store.data.addProperty("version_code", String.valueOf(Integer.parseInt(current) + 1));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor("the upgrade dialog", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_upgrade).performClick();
            Intent browser;
            // Earlier started intents are drained until the ACTION_VIEW one that the upgrade
            // button opens.
            do {
                browser = shadowOf(main).getNextStartedActivity();
            } while (!Intent.ACTION_VIEW.equals(browser.getAction()));
            assertEquals("https", browser.getData().getScheme());
            // Fails if the backend received the version request over plain HTTP.
            sentOverTls("Index_version");
        } finally {
            backend().store.data.addProperty("version_code", current);
        }
    }

    @Test
    public void locationIsStoredAndBroadcastAndHomeReloadsOnIt() {
        Store.User me = logIn("13900100103");
        // Null before the activity exists shows that the coordinates checked below come from the
        // main screen's own location result.
        assertNull(DDApplication.getInstance().getLatitude());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hot = main.findViewById(R.id.rv_order);
        // Waiting for the home list to fill gives the location result time to reach the
        // application before it is read.
        waitFor("the home list", () -> rows(hot) > 0);
        assertEquals(String.valueOf(LAT), DDApplication.getInstance().getLatitude());
        assertEquals(String.valueOf(LON), DDApplication.getInstance().getLongitude());
        assertEquals("四川省", DDApplication.getInstance().getProvince());
        assertEquals("成都市", DDApplication.getInstance().getCity());
        assertEquals("武侯区", DDApplication.getInstance().getDistrict());
        boolean sent = false;
        // Scans every broadcast the application sent for the location-update action.
        for (Intent i : shadowOf(main.getApplication()).getBroadcastIntents()) {
            sent |= "com.leiapp.constants.update_location".equals(i.getAction());
        }
        assertTrue(sent);

        // A new task at the phone's own position with commission 6 is expected on top once the
        // list reloads; withdraw in finally hides it again from later tests.
        Store.Task here = publish(me, "楼下取件", LAT, LON, 6);
        try {
            // setPackage keeps the broadcast inside this app; the home list is expected to reload
            // on it.
            main.sendBroadcast(new Intent("com.leiapp.constants.update_location").setPackage(main.getPackageName()));
            waitFor("the new task on top", () -> rows(hot) > 0 && row(hot, 0) != null
                    && "楼下取件".equals(((TextView) row(hot, 0).findViewById(R.id.tv_biaoti)).getText().toString()));
        } finally {
            withdraw(here);
        }
    }

    @Test
    public void unreadChatMessagesShowOnTheBadgeAndDraggingItAwayClearsThem() {
        logIn("13900100104");
        RongIMClient chats = RongIM.getInstance().getRongIMClient();
        // Clearing the unread state of every stored conversation first makes the count start from
        // zero, so the two messages below must give exactly 2.
        for (Conversation c : chats.getConversationList()) {
            chats.clearMessagesUnreadStatus(c.getConversationType(), c.getTargetId());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 600 ms of looper time lets delayed startup work run before the badge is looked up.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TextView badge = main.findViewById(R.id.new_message_number);

        // Two private senders, one message each, give two unread messages.
        RongIM.getInstance().receiveMessageForTest(Conversation.ConversationType.PRIVATE, "M9001");
        RongIM.getInstance().receiveMessageForTest(Conversation.ConversationType.PRIVATE, "M9002");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        // A down, a move of 145 by 295 pixels and an up within 100 ms drag the badge off its spot.
        // Releasing it must hide the badge and leave every conversation with no unread messages.
        long t = SystemClock.uptimeMillis();
        badge.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        badge.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, 300, 0));
        badge.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 150, 300, 0));
        assertEquals(View.GONE, badge.getVisibility());
        for (Conversation c : chats.getConversationList()) {
            assertEquals(0, c.getUnreadMessageCount());
        }
    }
}

/*
 * Tests of MainActivity's "me" tab. Each test logs in on the stub server and may change the
 * server-side user before the tab loads. It then opens the tab, waits for the user's name, and
 * taps links, checking which screen each tap starts. Other cases cover a credit check still under
 * review, which only shows a toast, and an unknown session token, which is cleared and leads to
 * the register screen.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.widget.TextView;

import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.message.MessageActivity;
import com.sellavel.dd.ui.register.RegisterActivity;
import com.sellavel.dd.ui.utils.Prefer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.Store;

import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.nextScreenName;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The "me" tab shows the user the server knows, and its links open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** The main screen on its "me" tab, once the user's info has arrived. */
    private static MainActivity meTab(Store.User u) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rl_me);
        // Views are looked up inside myFragment's view because other tabs reuse the same ids.
        TextView nick = (TextView) main.myFragment.getView().findViewById(R.id.tv_nick);
        waitFor("the user's name", () -> u.username.equals(nick.getText().toString()));
        // This discards any screen start queued while the tab loaded, so later checks see only
        // what a tap starts.
        nextScreen(main);
        return main;
    }

    /** Taps a view of the "me" tab (other tabs use the same ids). */
    private static void tapMe(MainActivity main, int id) {
        // Clicking the view inside the fragment avoids finding another tab's view with the same
        // id; idling the looper then lets the click's work run.
        main.myFragment.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mePageShowsTheUserAndItsLinksOpenTheirScreens() {
        Store.User u = logIn("13900300001");
        // The server record is changed before the tab loads, so the tab shows these values.
        u.username = "小明";
        u.identityState = 1;
        MainActivity main = meTab(u);
        // Loading the tab also saves the user's name and phone into Prefer.
        assertEquals("小明", Prefer.getInstance().getUserName());
        assertEquals("13900300001", Prefer.getInstance().getPhone());

        tapMe(main, R.id.tv_setting);
        Intent settings = nextScreen(main);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // identityState 1 on the server is forwarded to SettingActivity as the string extra "1".
        assertEquals("1", settings.getStringExtra("isexamine"));
        // Parallel arrays: tapping links[i] must start screens[i]. Both tv_message and
        // tv_information lead to MessageActivity.
        int[] links = {R.id.iv_head, R.id.tv_message, R.id.tv_balance, R.id.tv_earnings, R.id.tv_teams, R.id.tv_my_coupon,
                R.id.tv_in_regard_to, R.id.tv_reputation, R.id.tv_information, R.id.tv_release};
        Class<?>[] screens = {InformationActivity.class, MessageActivity.class, BalanceActivity.class, MyEarningActivity.class, TeamsActivity.class,
                CouponActivity.class, InRegardToActivity.class, ReputationActivity.class, MessageActivity.class, MyFaBuActivity.class};
        for (int i = 0; i < links.length; i++) {
            tapMe(main, links[i]);
            assertEquals(screens[i].getName(), nextScreenName(main));
        }
        sentOverTls("Ucenter_userInfo");
    }

    @Test
    public void creditUnderReviewOnlySaysSo() {
        Store.User u = logIn("13900300002");
        // creditStatus 2 makes the reputation link show a toast and start no screen, which the
        // null nextScreenName confirms.
        u.creditStatus = 2;
        MainActivity main = meTab(u);
        tapMe(main, R.id.tv_reputation);
        assertEquals("正在审核中", toast());
        assertNull(nextScreenName(main));
    }

    @Test
    public void aGoneSessionSendsTheUserToLogin() {
        logIn("13900300003");
        // A token the server does not know stands for a session that has gone.
        Prefer.getInstance().setToken("no-such-session");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rl_me);
        // Once the server rejects the session, the app sets the stored token to the empty string
        // and starts RegisterActivity.
        waitFor("the login screen", () -> "".equals(Prefer.getInstance().getToken()));
        assertEquals(RegisterActivity.class.getName(), nextScreenName(main));
    }
}

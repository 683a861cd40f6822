/*
 * Tests SettingActivity. The switch state is stored in default preferences and read back by fresh
 * screens. Clearing the cache deletes files after a confirm dialog. The deal-password item opens
 * ForgetTradingPasswordActivity, and logging out ends the session and opens the login screen. The
 * real-name item is driven by the "isexamine" extra given through open: passed and in review only
 * show a toast, while refused and never-submitted open RenZhengActivity.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.register.ForgetTradingPasswordActivity;
import com.sellavel.dd.ui.register.RegisterActivity;
import com.sellavel.dd.ui.utils.Prefer;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.nextScreenName;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings screen: switch, clearing the cache, deal password, real-name link, logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Every screen gets the same phone extra, whoever is logged in. Only the review state string
     * changes between calls.
     */
    private static SettingActivity open(String isexamine) {
        Intent start = new Intent().putExtra("phone", "13900300021").putExtra("isexamine", isexamine);
        return Robolectric.buildActivity(SettingActivity.class, start).setup().get();
    }

    @Test
    public void switchCacheAndDealPasswordWork() throws Exception {
        logIn("13900300021");
        SettingActivity screen = open("0");
        tap(screen, R.id.switchView);
        // The switch is stored as the string "true" under "isChecked", and a newly built screen
        // shows it as checked.
        assertEquals("true", PreferenceManager.getDefaultSharedPreferences(screen).getString("isChecked", ""));
        assertTrue(((SwitchButton) open("0").findViewById(R.id.switchView)).isChecked());
        tap(screen, R.id.switchView);
        assertFalse(((SwitchButton) open("0").findViewById(R.id.switchView)).isChecked());

        // A file placed in the cache directory must be gone once clearing is confirmed.
        File cached = new File(screen.getCacheDir(), "pictures.tmp");
        assertTrue(cached.createNewFile());
        tap(screen, R.id.tv_clear);
        // The dialog's buttons are found by position: the content's first child, then its second
        // child, then that child's second child is clicked as the confirm button. A change to the
        // dialog layout breaks this walk.
        ViewGroup question = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) question.getChildAt(1)).getChildAt(1).performClick();
        assertFalse(cached.exists());
        assertEquals("清除成功", toast());

        tap(screen, R.id.tv_deal_password);
        assertEquals(ForgetTradingPasswordActivity.class.getName(), nextScreenName(screen));
    }

    @Test
    public void realNameLinkFollowsTheState() {
        logIn("13900300022");
        SettingActivity passed = open("1");
        // State "1" shows that review has passed and opens nothing.
        tap(passed, R.id.tv_renzheng);
        assertEquals("您已通过审核", toast());
        assertNull(nextScreenName(passed));
        SettingActivity inReview = open("3");
        tap(inReview, R.id.tv_renzheng);
        assertEquals("正在审核中", toast());
        assertNull(nextScreenName(inReview));
        // State "2" shows the failure toast and still opens RenZhengActivity for a new submission.
        SettingActivity refused = open("2");
        tap(refused, R.id.tv_renzheng);
        assertEquals("审核失败请重新审核", toast());
        assertEquals(RenZhengActivity.class.getName(), nextScreenName(refused));
        SettingActivity never = open("0");
        tap(never, R.id.tv_renzheng);
        assertEquals(RenZhengActivity.class.getName(), nextScreenName(never));
    }

    @Test
    public void loggingOutEndsTheSessionAndGoesToLogin() {
        Store.User u = logIn("13900300023");
        // The token is kept before logging out, so the test can check that the store no longer
        // knows it and the stored token is empty.
        String token = u.token;
        SettingActivity screen = open("0");
        tap(screen, R.id.tv_tuichu_login);
        waitFor("the screen to close", screen::isFinishing);
        assertNull(backend().store.byToken(token));
        assertEquals("", Prefer.getInstance().getToken());
        assertEquals("退出成功", toast());
        assertEquals(RegisterActivity.class.getName(), nextScreenName(screen));
    }
}

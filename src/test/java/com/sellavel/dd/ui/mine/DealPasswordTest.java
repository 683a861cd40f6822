/*
 * Walks a forgotten deal password through its reset and then checks it. The old password is put
 * straight into the store. An SMS code is requested and typed, then DealPasswordActivity2 takes
 * the new password and DealPasswordActivity3 asks for it again, refusing a mismatch. The same
 * forgot screen then opens the check screen, which rejects the old password and accepts the new
 * one.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.widget.CheckBox;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.home.FindSteps;
import com.sellavel.dd.ui.register.ForgetTradingPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.nextScreenName;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;

/** A forgotten deal password is reset with an SMS code; the old one then fails the check and the new one passes. */
@RunWith(RobolectricTestRunner.class)
public class DealPasswordTest {

    @Test
    public void resetWithCodeThenCheck() {
        Store.User u = FindSteps.logIn("13900200031");
        // Setting the old password directly lets the later rejection prove the reset replaced it.
        u.payPassword = "111111";
        ForgetTradingPasswordActivity forgot = Robolectric.buildActivity(ForgetTradingPasswordActivity.class).setup().get();
        tap(forgot, R.id.bujide);
        ((CheckBox) forgot.findViewById(R.id.checkBox)).setChecked(true);
        tap(forgot, R.id.tv_code);
        // The code is sent asynchronously, so the test waits until the store has one for this
        // phone and "5". The same lookup then supplies the code to type.
        waitFor("the code to be sent", () -> backend().store.lastCode("13900200031", "5") != null);
        type(forgot, R.id.et_verify, backend().store.lastCode("13900200031", "5"));
        tap(forgot, R.id.tv_next_step);
        Intent[] next = new Intent[1];
        // The intent is captured inside the wait because nextScreen can be null until the code
        // check answers.
        waitFor("the new password screen", () -> (next[0] = nextScreen(forgot)) != null);

        DealPasswordActivity2 first = Robolectric.buildActivity(DealPasswordActivity2.class, next[0]).setup().get();
        type(first, R.id.password_edit_text, "246810");
        // Typing six digits is enough for the first screen to start the next, with no tap.
        DealPasswordActivity3 again = Robolectric.buildActivity(DealPasswordActivity3.class, nextScreen(first)).setup().get();
        type(again, R.id.password_edit_text, "246811");
        tap(again, R.id.rl_finish);
        assertEquals("两次密码不同", toast());
        // Retyping the matching password on the same screen lets the second finish tap go through.
        type(again, R.id.password_edit_text, "246810");
        tap(again, R.id.rl_finish);
        waitFor("the password to be set", again::isFinishing);
        assertEquals("交易密码设置成功", toast());
        assertEquals(SettingActivity.class.getName(), nextScreenName(again));

        // The forgot screen is reused; its jide view leads to the check screen.
        tap(forgot, R.id.jide);
        DealPasswordActivity check = Robolectric.buildActivity(DealPasswordActivity.class, nextScreen(forgot)).setup().get();
        type(check, R.id.password_edit_text, "111111");
        // The check runs on typing alone, and the old password must be refused.
        waitFor("the old password refused", () -> "交易密码错误".equals(toast()));
        type(check, R.id.password_edit_text, "246810");
        waitFor("the new password accepted", check::isFinishing);
        // Passing the check opens DealPasswordActivity2.
        assertEquals(DealPasswordActivity2.class.getName(), nextScreenName(check));
        sentOverTls("Ucenter_paypass");
    }
}

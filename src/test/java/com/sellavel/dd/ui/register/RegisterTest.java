/*
 * Walks NewRegisterActivity's sign-up flow under Robolectric: the refusals before a code is sent,
 * the code step, the password step and the end logged in. Refusals show as toasts here, and the
 * class has no @Before, so each test calls freshStart itself before building the activity. One
 * test cuts the network after setup and checks that no step leaves a dialog up, and another leaves
 * the screen before the final reply arrives.
 */
package com.sellavel.dd.ui.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.utils.Prefer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.dialogShowing;
import static com.sellavel.dd.Phone.freshStart;
import static com.sellavel.dd.Phone.idleFor;
import static com.sellavel.dd.Phone.nextScreenName;
import static com.sellavel.dd.Phone.offline;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Registering with an SMS code and a password typed twice ends logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void codeThenPasswordTwiceThenLoggedIn() {
        freshStart();
        NewRegisterActivity screen = Robolectric.buildActivity(NewRegisterActivity.class).setup().get();
        // With the box unchecked, the agreement refusal comes first, before the phone number is
        // looked at.
        tap(screen, R.id.tv_code);
        assertEquals("未同意用户协议", toast());

        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        // Seven digits are refused by the phone check.
        type(screen, R.id.et_phone, "1390000");
        tap(screen, R.id.tv_code);
        assertEquals("请输入正确的手机号码", toast());

        type(screen, R.id.et_phone, "13900000011");
        tap(screen, R.id.tv_code);
        waitFor("the code to be sent", () -> "验证码已发送，请注意查收！".equals(toast()));
        // Right after the code is sent, the button's own text counts down from 60.
        assertEquals("重新获取(60)", ((TextView) screen.findViewById(R.id.tv_code)).getText().toString());

        type(screen, R.id.et_verify, "000000");
        tap(screen, R.id.tv_next_step);
        // The expected text starts with a space and is matched exactly, so the space must stay.
        waitFor("the wrong code refused", () -> " 验证码错误".equals(toast()));
        // A wrong code leaves the password panel hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_register).getVisibility());

        // Reads the code that backend().store last issued for this number, so the right code is
        // entered.
        type(screen, R.id.et_verify, backend().store.lastCode("13900000011", "1"));
        tap(screen, R.id.tv_next_step);
        waitFor("the password panel", () -> screen.findViewById(R.id.ll_register).getVisibility() == View.VISIBLE);

        type(screen, R.id.et_import_pwd, "abc123");
        // The confirmation differs only in its last character; the mismatch is found locally, so
        // the toast is asserted without waiting.
        type(screen, R.id.et_confirm_pwd, "abc124");
        tap(screen, R.id.tv_register);
        assertEquals("两次密码不一致!", toast());

        type(screen, R.id.et_confirm_pwd, "abc123");
        tap(screen, R.id.tv_register);
        waitFor("the main screen", () -> screen.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreenName(screen));
        // The stored token must be the one the store gave to the user this registration created.
        assertEquals(backend().store.usersByMobile.get("13900000011").token, Prefer.getInstance().getToken());
        sentOverTls("User_getMessage", "User_verificationCode", "User_register");
    }

    @Test
    public void offlineEachStepSaysSoAndLeavesNoWaitDialog() {
        freshStart();
        NewRegisterActivity screen = Robolectric.buildActivity(NewRegisterActivity.class).setup().get();
        // Goes offline only after setup, so the activity is created normally and only the taps
        // meet the outage.
        offline();
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        type(screen, R.id.et_phone, "13900000012");
        tap(screen, R.id.tv_code);
        assertEquals("网络不可用，请检查网络", toast());
        assertFalse(dialogShowing());

        // For this step and the next, only the absence of a dialog is checked, not any toast.
        type(screen, R.id.et_verify, "123456");
        tap(screen, R.id.tv_next_step);
        assertFalse(dialogShowing());

        type(screen, R.id.et_import_pwd, "abc123");
        type(screen, R.id.et_confirm_pwd, "abc123");
        tap(screen, R.id.tv_register);
        assertFalse(dialogShowing());
    }

    @Test
    public void leavingBeforeTheLogInAfterRegisteringOpensNothing() {
        freshStart();
        ActivityController<NewRegisterActivity> controller = Robolectric.buildActivity(NewRegisterActivity.class).setup();
        NewRegisterActivity screen = controller.get();
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        type(screen, R.id.et_phone, "13900000013");
        tap(screen, R.id.tv_code);
        waitFor("the code to be sent", () -> "验证码已发送，请注意查收！".equals(toast()));
        // The code is typed but tv_next_step is never tapped; register is tapped directly with the
        // code in the field.
        type(screen, R.id.et_verify, backend().store.lastCode("13900000013", "1"));
        type(screen, R.id.et_import_pwd, "abc123");
        type(screen, R.id.et_confirm_pwd, "abc123");
        tap(screen, R.id.tv_register);
        // Destroys the screen before the reply comes; after 1500 ms of idling nothing may have
        // been started.
        controller.pause().stop().destroy();
        idleFor(1500);
        assertNull(nextScreenName(screen));
    }
}

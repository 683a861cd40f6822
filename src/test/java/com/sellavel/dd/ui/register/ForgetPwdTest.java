/*
 * Tests resetting a forgotten password with an SMS code. A malformed phone number is refused
 * locally. A valid one gets a code, which is read back from the store and typed in. New passwords
 * must be long enough and mix letters with digits. After the reset, login refuses the old password
 * and accepts the new one. Offline, the code request shows a network toast and leaves no wait
 * dialog.
 */
package com.sellavel.dd.ui.register;

import android.widget.CheckBox;

import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.dialogMessage;
import static com.sellavel.dd.Phone.dialogShowing;
import static com.sellavel.dd.Phone.freshStart;
import static com.sellavel.dd.Phone.nextScreenName;
import static com.sellavel.dd.Phone.offline;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A forgotten password is reset with an SMS code; then the new one logs in and the old one does not. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @Test
    public void resetWithCodeThenNewPasswordLogsIn() {
        freshStart();
        backend().store.register("13900000021", "oldpass1");
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(screen, R.id.et_phone, "139");
        tap(screen, R.id.tv_verify);
        // A three-digit number is refused before any request is sent.
        assertEquals("请输入正确的手机号码", toast());

        type(screen, R.id.et_phone, "13900000021");
        tap(screen, R.id.tv_verify);
        waitFor("the code to be sent", () -> "验证码已发送，请注意查收！".equals(toast()));
        // The code is the one the store last recorded for this phone under type "3".
        type(screen, R.id.et_yanzheng, backend().store.lastCode("13900000021", "3"));

        // The checks run in order: "abc12" fails on length, "abcdefgh" fails for lacking a digit,
        // and "newpass9" passes both.
        type(screen, R.id.et_new_pwd, "abc12");
        tap(screen, R.id.tv_finish);
        waitFor("the length refused", () -> "密码长度不够!".equals(toast()));
        type(screen, R.id.et_new_pwd, "abcdefgh");
        tap(screen, R.id.tv_finish);
        waitFor("letters only refused", () -> "密码需要是字母和数字的混合".equals(toast()));
        type(screen, R.id.et_new_pwd, "newpass9");
        tap(screen, R.id.tv_finish);
        waitFor("the screen to close", screen::isFinishing);

        RegisterActivity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        type(login, R.id.et_phone, "13900000021");
        type(login, R.id.et_pwd, "oldpass1");
        tap(login, R.id.tv_denglu);
        // The old password is refused in a dialog rather than a toast.
        waitFor("the old password refused", () -> "密码错误".equals(dialogMessage()));
        type(login, R.id.et_pwd, "newpass9");
        tap(login, R.id.tv_denglu);
        waitFor("the main screen", login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextScreenName(login));
        sentOverTls("User_getMessage", "User_forgotPassword");
    }

    @Test
    public void offlineTheCodeRequestLeavesNoWaitDialog() {
        freshStart();
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // The network is cut after the screen is built, so only the code request runs offline.
        offline();
        type(screen, R.id.et_phone, "13900000022");
        tap(screen, R.id.tv_verify);
        assertEquals("网络不可用，请检查网络", toast());
        assertFalse(dialogShowing());
    }
}

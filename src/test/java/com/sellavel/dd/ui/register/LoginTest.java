/*
 * Drives RegisterActivity's login form under Robolectric and judges each tap by the dialog text,
 * the next screen started and what Prefer holds afterwards. Local refusals are asserted straight
 * after the tap, while answers that depend on backend().store are awaited with waitFor. The two
 * tests that log in first register the number they use.
 */
package com.sellavel.dd.ui.register;

import android.widget.CheckBox;

import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.utils.Prefer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.dialogMessage;
import static com.sellavel.dd.Phone.freshStart;
import static com.sellavel.dd.Phone.idleFor;
import static com.sellavel.dd.Phone.nextScreenName;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Logging in on the login screen (RegisterActivity hosting DengLuFragment). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Kept so a test can run the activity through pause, stop and destroy while a login request is
     * still open.
     */
    private ActivityController<RegisterActivity> controller;
    private RegisterActivity screen;

    @Before
    public void openLoginScreen() {
        // Must run before the activity is built, because setup() runs onCreate and the last test
        // shows that what Prefer holds at creation decides which screen comes next.
        freshStart();
        controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        screen = controller.get();
    }

    @Test
    public void localChecksRefuseInOrder() {
        // The fields are empty and the box is unchecked, so getting the agreement refusal shows
        // that this check comes before the phone number check.
        tap(screen, R.id.tv_denglu);
        assertEquals("未同意用户协议", dialogMessage());

        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        // Four digits fail the phone check, so the empty password is not reached until the next
        // step.
        type(screen, R.id.et_phone, "1234");
        tap(screen, R.id.tv_denglu);
        assertEquals("请输入正确的手机号码", dialogMessage());

        type(screen, R.id.et_phone, "13900000001");
        tap(screen, R.id.tv_denglu);
        assertEquals("密码不能为空", dialogMessage());
        assertNull(nextScreenName(screen));
    }

    @Test
    public void serverRefusalIsShownAndSuccessStoresTheSession() {
        Store.User user = backend().store.register("13900000002", "pass1234");
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        type(screen, R.id.et_phone, "13900000002");
        type(screen, R.id.et_pwd, "wrong99");
        tap(screen, R.id.tv_denglu);
        // The refusal comes from the backend, so the test waits for it instead of asserting at
        // once.
        waitFor("the refusal", () -> "密码错误".equals(dialogMessage()));

        type(screen, R.id.et_pwd, "pass1234");
        tap(screen, R.id.tv_denglu);
        // The activity finishing marks a successful login, and only then are the next screen and
        // the stored session read.
        waitFor("the main screen", () -> screen.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreenName(screen));
        assertEquals(user.token, Prefer.getInstance().getToken());
        assertEquals(user.chatId, Prefer.getInstance().getChatid());
        assertEquals("13900000002", Prefer.getInstance().getPhone());
    }

    @Test
    public void leavingBeforeTheReplyArrivesOpensNothing() {
        backend().store.register("13900000003", "pass1234");
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        type(screen, R.id.et_phone, "13900000003");
        type(screen, R.id.et_pwd, "pass1234");
        tap(screen, R.id.tv_denglu);
        // Destroys the screen right after the tap, before the reply can arrive; idling for 1500 ms
        // then gives the reply time to come in.
        controller.pause().stop().destroy();
        idleFor(1500);
        assertNull(nextScreenName(screen));
    }

    @Test
    public void storedTokenSkipsTheForm() {
        // Set after the @Before activity was created, so only the second activity sees the token.
        Prefer.getInstance().setToken("stored-token");
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreenName(again));
    }
}

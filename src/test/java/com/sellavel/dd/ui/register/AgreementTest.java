/*
 * Tests the user-agreement link. On start the login screen fetches the agreement address from the
 * server and stores it in Prefer. The login screen, the register screen and the settings screen
 * all open UserAgreementActivity with that stored address as the "url" extra. The web view loads
 * exactly that address, and its content must contain the agreement title.
 */
package com.sellavel.dd.ui.register;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.mine.SettingActivity;
import com.sellavel.dd.ui.mine.UserAgreementActivity;
import com.sellavel.dd.ui.utils.Prefer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static com.sellavel.dd.Phone.freshStart;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user agreement, its address asked from the server, read from login, register and settings. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Before
    public void start() {
        // Clears stored state before each test, so the login test sees the agreement address
        // arrive from the server.
        freshStart();
    }

    @Test
    public void loginScreenOpensTheAgreementPageTheServerNames() throws Exception {
        RegisterActivity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The address is stored only after the server answers, so the tap must wait until it is
        // non-empty.
        waitFor("the agreement address", () -> !TextUtils.isEmpty(Prefer.getInstance().getAgreement()));
        tap(login, R.id.user_agree_tv);
        Intent open = nextScreen(login);
        assertEquals(UserAgreementActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("用户协议", open.getStringExtra("name"));
        String url = open.getStringExtra("url");

        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.app_progresswebview);
        // The page's web view must have loaded exactly the address passed in the intent.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        try (InputStream in = new URL(url).openStream()) {
            // The "\A" delimiter makes the whole stream a single token, so next() returns the
            // entire page.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("用户协议"));
        }
    }

    @Test
    public void registerAndSettingsOpenTheStoredAgreement() {
        // Stored directly with no server call, showing that the register and settings screens read
        // the stored address rather than asking for one.
        Prefer.getInstance().setLAgreement("http://app-server.example/Public/agreement.html");
        NewRegisterActivity register = Robolectric.buildActivity(NewRegisterActivity.class).setup().get();
        tap(register, R.id.user_agree_tv);
        assertEquals("http://app-server.example/Public/agreement.html", nextScreen(register).getStringExtra("url"));

        Prefer.getInstance().setToken("t");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, R.id.tv_user_agreement);
        Intent open = nextScreen(settings);
        assertEquals(UserAgreementActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://app-server.example/Public/agreement.html", open.getStringExtra("url"));
    }
}

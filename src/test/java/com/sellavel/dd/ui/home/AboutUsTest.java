/*
 * Opens AboutUsActivity as a logged-in user and waits until its web view has been given an
 * address. It then fetches that address with a plain URL stream and checks that the page contains
 * the about-us heading.
 */
package com.sellavel.dd.ui.home;

import android.webkit.WebView;
import android.widget.TextView;

import com.sellavel.dd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The about page, its address asked from the server. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void showsTheAboutPageTheServerNames() throws Exception {
        logIn("13900100171");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        WebView page = about.findViewById(R.id.webview);
        // The web view gets its address only after the server answers, so the wait polls the
        // shadow's last loaded URL.
        waitFor("the page", () -> shadowOf(page).getLastLoadedUrl() != null);
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            // The \\A delimiter turns the whole stream into a single token, the full page body.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("关于我们"));
        }
    }
}

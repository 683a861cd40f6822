/*
 * Tests the about screen and the feedback form. The first test reads the version label, then sees
 * the update button give only the latest-version toast. After DDApplication's updateStatus is set
 * to "1", a fresh screen's update tap shows a dialog whose upgrade button starts a browser VIEW
 * intent, and the feedback entry opens OpinionActivity. The second test checks that empty feedback
 * is refused, and that sent feedback clears the field and lands in the store.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.nextScreenName;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The about screen (QR code, version, update) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsTheQrCodeAndOffersAnUpdateOnlyWhenOneIsDue() {
        logIn("13900300041");
        InRegardToActivity about = Robolectric.buildActivity(InRegardToActivity.class).setup().get();
        ImageView qr = about.findViewById(R.id.img_bus_qr_code);
        // The QR image arrives asynchronously, so the test waits until the ImageView has a
        // drawable.
        waitFor("the QR code", () -> qr.getDrawable() != null);
        assertEquals("1.0.2", ((TextView) about.findViewById(R.id.tv_versionName)).getText().toString());
        tap(about, R.id.tv_update);
        assertEquals("当前已是最新版本", toast());

        // The flag is set on the application instance, and a new screen is built and tapped after
        // the change.
        DDApplication.getInstance().updateStatus = "1";
        InRegardToActivity due = Robolectric.buildActivity(InRegardToActivity.class).setup().get();
        tap(due, R.id.tv_update);
        // The latest dialog is the one the update tap opened; its upgrade view is clicked to start
        // the browser intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_upgrade).performClick();
        Intent browser = shadowOf(due).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://app.example/Public/"));

        tap(due, R.id.tv_yijianfankui);
        assertEquals(OpinionActivity.class.getName(), nextScreenName(due));
    }

    @Test
    public void feedbackIsRefusedEmptyAndKeptWhenSent() {
        Store.User u = logIn("13900300042");
        OpinionActivity screen = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        // With the field empty, the send tap must be refused by a toast.
        tap(screen, R.id.tv_next);
        assertEquals("反馈意见不能为空", toast());
        type(screen, R.id.tv_1, "希望增加夜间模式");
        tap(screen, R.id.tv_next);
        TextView text = screen.findViewById(R.id.tv_1);
        // The field clearing is the sign that sending finished. The store then keeps the entry as
        // the user id, a colon and a space, then the text.
        waitFor("the text to clear", () -> text.getText().length() == 0);
        assertTrue(backend().store.feedback.contains(u.id + ": 希望增加夜间模式"));
        sentOverTls("Ucenter_feedback");
    }
}

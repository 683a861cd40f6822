/*
 * Robolectric tests of the profile screen. Each test logs a user in on the stub server, builds
 * InformationActivity and drives its views, then checks both the server-side Store.User record and
 * what a freshly built screen shows. The first test fills in nick, birthday and sex, saves, and
 * reopens the screen to confirm that sex cannot be chosen a second time. The second seeds a
 * gallery picture, picks it as the avatar, and fetches the URL the server stored.
 */
package com.sellavel.dd.ui.mine;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellavel.dd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

import stubserver.Store;

import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.mine.MineSteps.photo;
import static com.sellavel.dd.ui.mine.MineSteps.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the profile (nick, birthday, sex once) and the avatar. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @Test
    public void profileIsSavedAndBirthdayAndSexThenStayAsTheyAre() {
        // logIn returns the server's own user record, so the asserts below read what the server
        // stored rather than what the screen displays.
        Store.User u = logIn("13900300011");
        InformationActivity screen = Robolectric.buildActivity(InformationActivity.class).setup().get();
        EditText nick = screen.findViewById(R.id.et_nick);
        // The nick field is filled from an asynchronous server reply. Waiting for the stored name
        // ensures the screen has finished loading before anything is tapped.
        waitFor("the user's name", () -> u.username.equals(nick.getText().toString()));
        // A save before any birthday is chosen is answered with the birthday prompt toast.
        tap(screen, R.id.tv_ok);
        assertEquals("请设置生日", toast());

        type(screen, R.id.et_nick, "阿星");
        tap(screen, R.id.ll_brith);
        // The birthday picker is a PopupWindow, not a dialog, so it is fetched as the
        // application's latest popup.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup is read by position: child 1 of its content holds the year, month and day
        // pickers in that order, and child 0 is a header whose child 1 confirms the choice.
        ViewGroup pickers = (ViewGroup) ((ViewGroup) picker.getContentView()).getChildAt(1);
        ((NumberPicker) pickers.getChildAt(0)).setValue(1999);
        ((NumberPicker) pickers.getChildAt(1)).setValue(3);
        ((NumberPicker) pickers.getChildAt(2)).setValue(8);
        ((ViewGroup) ((ViewGroup) picker.getContentView()).getChildAt(0)).getChildAt(1).performClick();
        tap(screen, R.id.ll_sex);
        // Sex is chosen in a Dialog; tv_nv is the choice that the asserts below see stored as "女".
        Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.tv_nv).performClick();
        tap(screen, R.id.tv_ok);
        // A successful save finishes the screen once the server replies, so the test waits on
        // isFinishing.
        waitFor("the screen to close", screen::isFinishing);
        assertEquals("个人信息保存成功", toast());
        assertEquals("阿星", u.username);
        // Month and day are not zero-padded: the values 1999, 3 and 8 are stored as "1999-3-8".
        assertEquals("1999-3-8", u.birth);
        assertEquals("女", u.sex);
        sentOverTls("Ucenter_edit_my_info");

        // A second screen built from scratch reads the saved profile back from the server.
        InformationActivity again = Robolectric.buildActivity(InformationActivity.class).setup().get();
        TextView sexShown = again.findViewById(R.id.tv_sexx);
        waitFor("the saved sex", () -> "女".equals(sexShown.getText().toString()));
        assertEquals("1999-3-8", ((TextView) again.findViewById(R.id.tv_brith)).getText().toString());
        // The latest dialog is captured first. If tapping ll_sex opened a new dialog,
        // getLatestDialog would return a different object, so the identity check proves that no
        // dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(again, R.id.ll_sex);
        assertTrue("sex, once set, is not chosen again", before == ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPickedPhotoBecomesTheAvatarTheServerServes() throws Exception {
        Store.User u = logIn("13900300012");
        // The picture must be in the gallery before the picker is opened, or the picker has
        // nothing to offer.
        photo("avatar.png");
        InformationActivity screen = Robolectric.buildActivity(InformationActivity.class).setup().get();
        pickPhoto(screen, R.id.tv_changeimg);
        // The upload is finished once the server record's headImg points at its media host.
        waitFor("the new avatar", () -> u.headImg.startsWith("http://media.example/"));
        waitFor("the answer", () -> "修改成功".equals(toast()));
        sentOverTls("Ucenter_edit_my_headimg");
        // read returns -1 on an empty stream, so a result of at least 0 shows that the stored URL
        // serves at least one byte.
        try (InputStream in = new URL(u.headImg).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }
}

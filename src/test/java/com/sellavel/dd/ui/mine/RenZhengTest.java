/*
 * Tests the real-name check. A submission with name, ID number, address and two picked photos is
 * sent, and the record goes into review. It then passes for a valid ID number or is refused for a
 * wrong one, after which it may be sent again. Each test logs in a fresh user, fills the screen
 * through submit, and reads the review state back through myInfo.
 */
package com.sellavel.dd.ui.mine;

import com.sellavel.dd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.Store;

import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.mine.MineSteps.myInfo;
import static com.sellavel.dd.ui.mine.MineSteps.photo;
import static com.sellavel.dd.ui.mine.MineSteps.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The real-name check: two ID photos sent, under review, then passed or refused. */
@RunWith(RobolectricTestRunner.class)
public class RenZhengTest {

    /**
     * Runs before each test so the photo picks inside submit have a picture to choose.
     */
    @Before
    public void gallery() throws Exception {
        photo("id-front.png");
    }

    /**
     * This helper does not wait. It returns the screen right after the tap, so each caller picks
     * the outcome it waits for.
     */
    private static RenZhengActivity submit(String idNumber) {
        RenZhengActivity screen = Robolectric.buildActivity(RenZhengActivity.class).setup().get();
        type(screen, R.id.et_name, "张三");
        type(screen, R.id.et_cardNum, idNumber);
        type(screen, R.id.et_address, "四川成都");
        pickPhoto(screen, R.id.img_card1);
        pickPhoto(screen, R.id.img_card2);
        tap(screen, R.id.tv_comit);
        return screen;
    }

    @Test
    public void photosAreSentAndTheCheckPassesAfterReview() throws Exception {
        Store.User u = logIn("13900300031");
        RenZhengActivity screen = submit("510107199903081237");
        waitFor("the screen to close", screen::isFinishing);
        assertEquals("资料提交成功", toast());
        // No captured log line may contain the ID number or the name entered on the screen.
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            assertFalse("logged: " + line.msg, line.msg.contains("510107199903081237") || line.msg.contains("张三"));
        }
        sentOverTls("Ucenter_identity");
        // "3" marks the record as in review right after submission. The test waits two seconds and
        // then expects "1" and identityState 1, so review must settle within that time.
        assertEquals("3", myInfo().getIsexamine());
        Thread.sleep(2000);
        assertEquals("1", myInfo().getIsexamine());
        assertEquals(1, u.identityState);
    }

    @Test
    public void aWrongIdNumberIsRefusedAndMayBeSentAgainButNotWhileInReview() throws Exception {
        logIn("13900300032");
        // This number differs from the accepted one only in its last digit. After review it ends
        // in state "2".
        submit("510107199903081230");
        waitFor("the submission", () -> "资料提交成功".equals(toast()));
        RenZhengActivity again = submit("510107199903081237");
        // A second submission while the first is still in review is refused, and the screen stays
        // open.
        waitFor("the refusal", () -> "正在审核中".equals(toast()));
        assertEquals(false, again.isFinishing());
        Thread.sleep(2000);
        assertEquals("2", myInfo().getIsexamine());
        // Once the record is refused, a corrected submission is accepted again and goes back to
        // "3".
        RenZhengActivity corrected = submit("510107199903081237");
        waitFor("the screen to close", corrected::isFinishing);
        assertEquals("3", myInfo().getIsexamine());
    }
}

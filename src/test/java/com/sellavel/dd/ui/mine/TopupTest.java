/*
 * Tests topping up: an empty amount is refused locally, and a top-up of 100 goes to Alipay. When
 * Alipay answers with failure, the user's balance of 5 is left unchanged, while the recharge
 * request has still been sent.
 */
package com.sellavel.dd.ui.mine;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.home.FindSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;

/** A top-up goes to Alipay; while Alipay does not pay, nothing is credited. */
@RunWith(RobolectricTestRunner.class)
public class TopupTest {

    @Test
    public void unpaidTopUpCreditsNothing() {
        Store.User u = FindSteps.logIn("13900200041");
        u.balance = 5;
        TopupActivity screen = Robolectric.buildActivity(TopupActivity.class).setup().get();
        // With no amount typed, the toast appears at once and no payment starts.
        tap(screen, R.id.tv_next);
        assertEquals("请输入充值金额", toast());
        type(screen, R.id.tv_money, "100");
        tap(screen, R.id.tv_next);
        waitFor("Alipay to answer", () -> "支付失败".equals(toast()));
        // The balance must still be 5 after the failed payment.
        assertEquals(5.0, u.balance, 0.001);
        sentOverTls("Pay_recharge");
    }
}

/*
 * Tests paying an unpaid task from its detail screen: the pay button leads to
 * ReleaseDetailActivity, where Alipay, WeChat and credit each leave the task unpaid and only the
 * balance, after the deal-password check, pays it. The static helpers are shared with other test
 * classes. task puts a task into the backend store and records it in made. passwordScreen and
 * passwordChecked drive the deal-password screen and must be called in that order. Every task
 * recorded in made is withdrawn after each test, so later tests never see it on their lists.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;

import com.sellavel.dd.R;
import com.sellavel.dd.presenter.mine.TransactionPasswordActivity;
import com.sellavel.dd.ui.home.FindSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An unpaid task is paid from "付款" on its detail; Alipay and WeChat leave it unpaid, the balance pays it. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** The tasks the tests made; after each test they are taken off the lists others see. */
    private static final List<Store.Task> made = new ArrayList<>();

    /**
     * Runs after every test in this class, so tasks made here never leak into lists read by later
     * tests.
     */
    @After
    public void withdraw() {
        withdrawMade();
    }

    /**
     * Static so other test classes that make tasks through task can withdraw them too; the
     * withdraw must come before clear, or nothing would be withdrawn.
     */
    public static void withdrawMade() {
        FindSteps.withdraw(made.toArray(new Store.Task[0]));
        made.clear();
    }

    /**
     * The id is the store's task count plus one: with 3 tasks already stored the new one gets id 4
     * and order number DDTEST4. The task is recorded in made before it is added to the store, so
     * withdrawMade covers it.
     */
    public static Store.Task task(Store.User publisher, double commission, int state) {
        Store.Task t = new Store.Task();
        made.add(t);
        t.id = backend().store.tasks.size() + 1;
        t.orderNo = "DDTEST" + t.id;
        t.publisherId = publisher.id;
        t.description = "帮忙取快递";
        t.minute = "两个包裹";
        t.taskTime = "2030-06-01 18:00";
        t.commission = commission;
        t.province = "四川省";
        t.city = "成都市";
        t.district = "武侯区";
        t.place = "人民南路四段12号";
        t.latitude = 30.5741;
        t.longitude = 104.0672;
        // State 0 is the only unpaid state; any other state makes the task count as paid.
        t.paid = state != 0;
        t.state = state;
        backend().store.tasks.add(t);
        return t;
    }

    @Test
    public void payFromDetailWithBalance() {
        Store.User u = FindSteps.logIn("13900200021");
        // A balance of 50 against a commission of 20 leaves the 30 asserted at the end.
        u.balance = 50;
        Store.Task t = task(u, 20, 0);
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent()
                .putExtra("id", String.valueOf(t.id)).putExtra("isMySelf", true)).setup().get();
        // The detail loads asynchronously, so the test polls until the left button shows the pay
        // label before tapping it.
        waitFor("the pay button", () -> "付款".equals(((android.widget.TextView) detail.findViewById(R.id.tv_left)).getText().toString()));
        tap(detail, R.id.tv_left);
        ReleaseDetailActivity pay = Robolectric.buildActivity(ReleaseDetailActivity.class, nextScreen(detail)).setup().get();

        tap(pay, R.id.btn_zhi);
        tap(pay, R.id.tv_affirm_pay);
        waitFor("Alipay to answer", () -> "取消支付".equals(toast()));
        tap(pay, R.id.btn_wei);
        tap(pay, R.id.tv_affirm_pay);
        waitFor("WeChat missing", () -> "未安装微信,请安装微信支付".equals(toast()));
        // This user has no credit set up, so the credit route is refused at once and the task
        // stays unpaid.
        tap(pay, R.id.btn_credit);
        tap(pay, R.id.tv_affirm_pay);
        assertEquals("信誉金余额不足", toast());
        assertFalse(t.paid);

        tap(pay, R.id.btn_yue);
        tap(pay, R.id.tv_affirm_pay);
        // With no deal password stored yet, the first balance attempt opens DealPasswordActivity2
        // instead of the check.
        waitFor("the deal password to be asked for", () -> DealPasswordActivity2.class.getName().equals(nextScreenName(pay)));
        // The password is set straight in the store, so the next tap reaches the check screen.
        u.payPassword = "135790";
        tap(pay, R.id.tv_affirm_pay);
        TransactionPasswordActivity password = passwordScreen(pay);
        // A wrong password first must be refused with a toast, with the check screen kept open for
        // the right one.
        type(password, R.id.password_edit_text, "111111");
        waitFor("a wrong password refused", () -> "交易密码错误".equals(toast()));
        passwordChecked(pay, password);
        waitFor("the payment", pay::isFinishing);
        assertEquals("支付成功", toast());
        assertTrue(t.paid);
        // 50 minus the commission of 20 gives 30.
        assertEquals(30.0, u.balance, 0.001);
        sentOverTls("Ucenter_paypass", "Pay_toPay", "Interface_wallet_pay");
    }

    /**
     * A one-element array holds the intent because the polling lambda cannot assign a local. The
     * helper waits until from has started a screen, asserts that it is the password check, and
     * builds that activity from the same intent.
     */
    static TransactionPasswordActivity passwordScreen(android.app.Activity from) {
        Intent[] check = new Intent[1];
        waitFor("the deal password check", () -> (check[0] = nextScreen(from)) != null);
        assertEquals(TransactionPasswordActivity.class.getName(), check[0].getComponent().getClassName());
        return Robolectric.buildActivity(TransactionPasswordActivity.class, check[0]).setup().get();
    }

    /** Types the right deal password and hands the check's result back to the screen that asked. */
    static void passwordChecked(android.app.Activity from, TransactionPasswordActivity password) {
        type(password, R.id.password_edit_text, "135790");
        waitFor("the check to pass", password::isFinishing);
        // Robolectric does not pass results between activities by itself. This hands the check
        // screen's result code and data to from, keyed by the intent it started, so from can go
        // on. It runs only after the check has finished, so the result is already set.
        shadowOf(from).receiveResult(password.getIntent(), shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());
    }
}

/*
 * Tests repaying credit money on RepayMoneyActivity. The screen checks its input in order: a
 * payment method must be chosen, the amount may not exceed what is owed, and an unparsable amount
 * counts as none. Alipay leaves the debt unchanged. The balance route goes through the
 * deal-password helpers from PayTest and moves money from the balance to the debt only when the
 * balance covers it. The older RepayMoney2Activity is only checked for opening and for refusing
 * input when it has no amount.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.widget.TextView;

import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.home.FindSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.sellavel.dd.Phone.nextScreenName;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;

/** Credit money is repaid from the balance after the deal password; Alipay leaves it owed. */
@RunWith(RobolectricTestRunner.class)
public class RepayTest {

    @Test
    public void repayFromBalance() {
        Store.User u = FindSteps.logIn("13900200051");
        u.balance = 50;
        u.creditLimit = 100;
        u.creditOwed = 30;
        u.payPassword = "135790";
        // The "money" extra is the amount still owed and is shown as the remaining 30.
        RepayMoneyActivity screen = Robolectric.buildActivity(RepayMoneyActivity.class, new Intent().putExtra("money", "30")).setup().get();
        assertEquals("还需30元", ((TextView) screen.findViewById(R.id.tv_users_money)).getText().toString());
        tap(screen, R.id.tv_affirm);
        assertEquals("请选择支付方式!", toast());
        tap(screen, R.id.btn_zhi);
        type(screen, R.id.et_money, "40");
        // 40 is more than the 30 owed, so the amount is refused before any payment starts.
        tap(screen, R.id.tv_affirm);
        assertEquals("您输入金额大还款金额!", toast());
        // A lone "." is treated as no amount at all.
        type(screen, R.id.et_money, ".");
        tap(screen, R.id.tv_affirm);
        assertEquals("请输入还款金额!", toast());
        type(screen, R.id.et_money, "5");
        tap(screen, R.id.tv_affirm);
        waitFor("Alipay to answer", () -> "取消支付".equals(toast()));
        // Paying 5 through Alipay is cancelled, so the 30 owed is unchanged.
        assertEquals(30.0, u.creditOwed, 0.001);

        tap(screen, R.id.btn_yue);
        type(screen, R.id.et_money, "20");
        tap(screen, R.id.tv_affirm);
        // The user already has a deal password, so the check screen opens directly.
        // passwordChecked passes its result back to this screen.
        PayTest.passwordChecked(screen, PayTest.passwordScreen(screen));
        waitFor("the repayment", screen::isFinishing);
        assertEquals("还款成功", toast());
        assertEquals(MainActivity.class.getName(), nextScreenName(screen));
        // Repaying 20 from the balance turns 50 into 30 and the 30 owed into 10. The screen then
        // opens MainActivity.
        assertEquals(30.0, u.balance, 0.001);
        assertEquals(10.0, u.creditOwed, 0.001);
        sentOverTls("Ucenter_reimbursement");
    }

    @Test
    public void repayBeyondTheBalanceIsRefused() {
        Store.User u = FindSteps.logIn("13900200053");
        u.balance = 10;
        u.creditLimit = 100;
        u.creditOwed = 30;
        u.payPassword = "135790";
        RepayMoneyActivity screen = Robolectric.buildActivity(RepayMoneyActivity.class, new Intent().putExtra("money", "30")).setup().get();
        tap(screen, R.id.btn_yue);
        type(screen, R.id.et_money, "20");
        tap(screen, R.id.tv_affirm);
        // The amount of 20 exceeds the balance of 10. The refusal comes only after the password
        // check, and neither figure changes.
        PayTest.passwordChecked(screen, PayTest.passwordScreen(screen));
        waitFor("the refusal", () -> "余额不足".equals(toast()));
        assertEquals(10.0, u.balance, 0.001);
        assertEquals(30.0, u.creditOwed, 0.001);
    }

    @Test
    public void olderRepayScreenOpens() {
        FindSteps.logIn("13900200052");
        RepayMoney2Activity screen = Robolectric.buildActivity(RepayMoney2Activity.class, new Intent().putExtra("money", "10")).setup().get();
        assertEquals("¥ 10", ((TextView) screen.findViewById(R.id.tv_users_money)).getText().toString());
        assertEquals("还款", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        // Built without a "money" extra; even a typed 5 is then answered with the enter-an-amount
        // toast.
        RepayMoney2Activity noAmount = Robolectric.buildActivity(RepayMoney2Activity.class).setup().get();
        tap(noAmount, R.id.rl_yue);
        type(noAmount, R.id.et_money, "5");
        tap(noAmount, R.id.tv_affirm);
        assertEquals("请输入还款金额!", toast());
    }
}

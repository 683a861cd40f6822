/*
 * Covers the balance screen, withdrawing, the history and bank cards against the stub store.
 * changeBalance sets money on a store user directly and records a labelled history entry, so a
 * test can fund a user or drain them behind a screen's back. Screens load from the backend, so
 * every check on shown text first waits for it. The last test turns the network off and checks
 * that each screen's failure leaves no progress dialog up.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sellavel.dd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.dialogShowing;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.offline;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static com.sellavel.dd.ui.mine.MineSteps.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The balance, its history, withdrawing, bank cards. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    @Test
    public void withdrawingTakesFromTheBalanceAndShowsInTheHistory() {
        Store.User u = logIn("13900300051");
        // Funds the user with 100 through the store, which gives one history entry and a balance
        // shown as 100.00.
        backend().store.changeBalance(u, 100, "余额充值");
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        TextView shown = balance.findViewById(R.id.tv_earnings);
        waitFor("the balance", () -> "100.00".equals(shown.getText().toString()));

        tap(balance, R.id.tv_withdraw_cash);
        // The withdraw screen is built from the intent the balance screen started, so it receives
        // whatever extras that screen passes.
        WithdrawCashActivity withdraw = Robolectric.buildActivity(WithdrawCashActivity.class, nextScreen(balance)).setup().get();
        type(withdraw, R.id.et_account, "zhangsan@example.com");
        type(withdraw, R.id.et_money, "30");
        tap(withdraw, R.id.tv_commit);
        waitFor("the screen to close", withdraw::isFinishing);
        assertEquals("提现申请已提交", toast());
        // The store's user object must hold 100 − 30 = 70 after the server takes the withdrawal.
        assertEquals(70, u.balance, 0.001);

        tap(balance, R.id.tv_detail);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, nextScreen(balance)).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_detail);
        // Two rows: the withdrawal and the earlier top-up. Newest first puts the withdrawal in row
        // 0.
        waitFor("the history", () -> rows(list) == 2);
        assertEquals("提现到支付宝 zhangsan@example.com", rowText(list, 0, R.id.tv_date_detal));
        assertEquals("-30.00", rowText(list, 0, R.id.tv_xiaofei_detal));
        // Each history row shows the balance after that move, 70.00 here.
        assertEquals("余额:70.00", rowText(list, 0, R.id.tv_yue_detail));
        assertEquals("+100.00", rowText(list, 1, R.id.tv_xiaofei_detal));
    }

    @Test
    public void moreThanTheBalanceIsRefusedHereAndByTheServer() {
        Store.User u = logIn("13900300052");
        backend().store.changeBalance(u, 20, "余额充值");
        // The screen is given 20.00 as its money extra, and the local check compares the typed
        // amount against it.
        Intent start = new Intent().putExtra("money", "20.00");
        WithdrawCashActivity withdraw = Robolectric.buildActivity(WithdrawCashActivity.class, start).setup().get();
        type(withdraw, R.id.et_weixin, "wx-zhangsan");
        // Typing 25 exceeds the 20.00 extra, so the screen refuses it with a toast before any
        // request.
        type(withdraw, R.id.et_money, "25");
        tap(withdraw, R.id.tv_commit);
        assertEquals("提现金额大于余额!", toast());

        // The store drops to 10 while the screen still holds 20.00. Typing 15 passes the local
        // check, the server refuses it with its own message, and the balance stays 10.
        backend().store.changeBalance(u, -10, "支付任务赏金");
        type(withdraw, R.id.et_money, "15");
        tap(withdraw, R.id.tv_commit);
        waitFor("the refusal", () -> "提现金额大于余额".equals(toast()));
        assertEquals(10, u.balance, 0.001);
    }

    @Test
    public void anAddedCardShowsInTheListAndIsNotAddedTwice() {
        logIn("13900300053");
        BankcardActivity cards = Robolectric.buildActivity(BankcardActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.rl_banklist);
        // An adapter being set shows the first load has ended, and the list must then be empty.
        waitFor("the empty list", () -> list.getAdapter() != null);
        assertEquals(0, rows(list));

        tap(cards, R.id.ll_addbank);
        Intent add = nextScreen(cards);
        // The same card is submitted twice from fresh screens built on one intent. The first must
        // get the success toast and the second the already-added toast.
        for (String answer : new String[]{"添加成功", "该银行卡已添加"}) {
            AddbankActivity screen = Robolectric.buildActivity(AddbankActivity.class, add).setup().get();
            type(screen, R.id.et_kahao, "6222021234567890123");
            type(screen, R.id.et_yinghang, "工商银行");
            type(screen, R.id.et_name, "张三");
            type(screen, R.id.et_phone, "13900300053");
            tap(screen, R.id.tv_submit);
            waitFor("the answer", () -> answer.equals(toast()));
        }
        // Only one card row may result from the two submissions.
        waitFor("the new card", () -> rows(list) == 1);
        assertEquals("工商银行", rowText(list, 0, R.id.tv_bankname));
        // The 19-digit card number is masked to 17 stars followed by its last two digits, 23.
        assertEquals("*****************23", rowText(list, 0, R.id.tv_banknum));
    }

    @Test
    public void offlineTheBalanceAndCardScreensLeaveNoWaitDialog() {
        logIn("13900300054");
        // With the network off, building each screen and submitting a card must each end without a
        // progress dialog left showing.
        offline();
        Robolectric.buildActivity(BalanceActivity.class).setup();
        assertFalse(dialogShowing());
        Robolectric.buildActivity(BankcardActivity.class).setup();
        assertFalse(dialogShowing());
        AddbankActivity add = Robolectric.buildActivity(AddbankActivity.class).setup().get();
        type(add, R.id.et_kahao, "6222021234567890123");
        type(add, R.id.et_yinghang, "工商银行");
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_phone, "13900300054");
        tap(add, R.id.tv_submit);
        assertEquals("网络不可用，请检查网络", toast());
        assertFalse(dialogShowing());
    }
}

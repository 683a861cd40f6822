/*
 * Tests GoodsDetailActivity from both the publisher's and the taker's side, and checks that
 * CommentActivity opens with its rows. Tasks are made by PayTest.task, and @After runs
 * PayTest.withdrawMade after every test. open switches the saved token to the viewer, builds the
 * screen with the id and isMySelf extras, and waits for the money text. The tests change a task in
 * the store, then either build a new screen or broadcast the update action to the one already
 * open, and check the labels and the screens each button starts.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.NO.CommentActivity;
import com.sellavel.dd.ui.home.FindSteps;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.Prefer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.RongIM;
import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.mine.OrderDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older task screen shows a task and acts for each side, and the comment screen its rows, when started. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @After
    public void withdraw() {
        PayTest.withdrawMade();
    }

    @Test
    public void olderDetailShowsTheTask() {
        FindSteps.logIn("13900200131");
        Store.Task t = PayTest.task(backend().store.register("13900200132", "pass1234"), 20, 1);
        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent()
                .putExtra("id", String.valueOf(t.id))).setup().get();
        TextView money = screen.findViewById(R.id.tv_money);
        // The money is shown with ¥ and two decimals.
        waitFor("the task", () -> "¥20.00".equals(money.getText().toString()));
        assertEquals("立即接单", ((TextView) screen.findViewById(R.id.tv_jiedan)).getText().toString());
    }

    @Test
    public void olderDetailActsForEachSide() {
        Store.User taker = FindSteps.logIn("13900200134");
        Store.User publisher = backend().store.register("13900200135", "pass1234");
        // The publisher is logged in on the store, while open switches the saved token for each
        // screen.
        backend().store.logIn(publisher);
        Store.Task paid = PayTest.task(publisher, 20, 1);
        tap(open(publisher, paid, true), R.id.tv_jiedan);
        // A tap on the paid task's button from the publisher's side must leave a popup window
        // showing.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        Store.Task t = PayTest.task(publisher, 20, 0);
        // Moves the task's addTime back by (2·60 + 5)·60·1000 = 7,500,000 ms, so the over-time
        // label starts with 02时05分.
        t.addTime -= (2 * 60 + 5) * 60 * 1000L;
        GoodsDetailActivity mine = open(publisher, t, true);
        assertEquals("付款", text(mine, R.id.tv_left));
        assertTrue(text(mine, R.id.tv_over_time), text(mine, R.id.tv_over_time).startsWith("02时05分"));
        t.paid = true;
        t.state = 3;
        t.takerId = taker.id;
        // The task is changed in place, and the broadcast makes the open screen reload it as
        // taken.
        BroadCastReceiverUtil.sendBroadcast(mine, "com.leiapp.constants.update_order_detial");
        waitFor("the taken task", () -> "发送消息".equals(text(mine, R.id.tv_jiedan)));
        tap(mine, R.id.tv_jiedan);
        // The message tap must open a conversation whose target is M followed by the taker's id.
        assertTrue(RongIM.getInstance().getRongIMClient().getConversationList().stream()
                .anyMatch(c -> ("M" + taker.id).equals(c.getTargetId())));
        tap(mine, R.id.tv_left);
        assertEquals(TouSuActivity.class.getName(), nextScreen(mine).getComponent().getClassName());

        t.state = 4;
        // The taker's view is opened with isMySelf false for each later state.
        GoodsDetailActivity reported = open(taker, t, false);
        assertEquals(View.VISIBLE, reported.findViewById(R.id.ll_botom).getVisibility());
        t.state = 5;
        GoodsDetailActivity confirmed = open(taker, t, false);
        assertEquals("评论", text(confirmed, R.id.tv_left));
        tap(confirmed, R.id.tv_left);
        // The comment button starts its screen with the int extra type set to 2.
        assertEquals(2, nextScreen(confirmed).getIntExtra("type", 0));
        sentOverTls("Interface_taskDetail", "Goods_receiveDetail");
    }

    private static GoodsDetailActivity open(Store.User viewer, Store.Task t, boolean mine) {
        Prefer.getInstance().setToken(viewer.token);
        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent()
                .putExtra("id", String.valueOf(t.id)).putExtra("isMySelf", mine)).setup().get();
        // The money text is empty until the task has loaded.
        waitFor("the task", () -> !text(screen, R.id.tv_money).isEmpty());
        return screen;
    }

    @Test
    public void commentScreenOpens() {
        FindSteps.logIn("13900200133");
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class).setup().get();
        assertEquals("今日", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // The comment screen must have 4 items as soon as it is built.
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
    }
}

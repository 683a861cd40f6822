/*
 * Tests earnings from finished tasks and a team leader's share of a member's earnings. finished
 * writes a confirmed, paid task into the store under its lock and credits the taker's commission.
 * list waits until a RecyclerView has exactly the expected number of rows. In the main case the
 * member earns 20.00, and the leader, linked through leaderId, is shown and credited 2.00. The
 * test then restarts the app as the member to see the member's own view. The second test checks
 * that a user outside the team gets no data.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.utils.Prefer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.freshStart;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static com.sellavel.dd.ui.mine.MineSteps.rowText;
import static org.junit.Assert.assertEquals;

/** Earnings from finished tasks, the team and a team member's earnings with the leader's share. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    /** A task of the publisher's that the taker finished and the publisher confirmed, the taker paid. */
    private static void finished(Store.User publisher, Store.User taker, String title, double commission) {
        Store store = backend().store;
        synchronized (store) {
            Store.Task t = new Store.Task();
            // Ids follow the task count, so the next task gets size + 1.
            t.id = store.tasks.size() + 1;
            t.orderNo = "T" + t.id;
            t.publisherId = publisher.id;
            t.description = title;
            t.commission = commission;
            // The task is marked paid, taken and rated, so it counts as finished work.
            t.paid = true;
            t.takerId = taker.id;
            t.stars = 4;
            t.state = 5; // confirmed done
            store.tasks.add(t);
            // The commission goes through changeBalance, so the taker's balance and history agree.
            store.changeBalance(taker, commission, "任务收入");
        }
    }

    private static RecyclerView list(android.app.Activity screen, int id, int count) {
        RecyclerView list = screen.findViewById(id);
        waitFor(count + " rows", () -> rows(list) == count);
        return list;
    }

    @Test
    public void finishedTasksEarnAndTheLeaderGetsAShareOfTheTeams() {
        Store store = backend().store;
        Store.User publisher = store.register("13900300061", "pass1234");
        Store.User member = store.register("13900300062", "pass1234");
        Store.User leader = logIn("13900300063");
        // The leader link is made before finished runs. The test then expects the leader's balance
        // to be 2 out of the 20 commission.
        member.leaderId = leader.id;
        finished(publisher, member, "帮忙取快递", 20);

        TeamsActivity team = Robolectric.buildActivity(TeamsActivity.class).setup().get();
        RecyclerView members = list(team, R.id.rv_teams, 1);
        assertEquals("团队人数:1", ((TextView) team.findViewById(R.id.tv_tuan_num)).getText().toString());
        // The team total shows the leader's 2.00 share, while the member's row shows the full
        // 20.00.
        assertEquals("收益：￥2.00", ((TextView) team.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(member.username, rowText(members, 0, R.id.tv_name));
        assertEquals("收益：￥20.00", rowText(members, 0, R.id.tv_money));
        assertEquals(2, leader.balance, 0.001);

        members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        Intent memberEarnings = nextScreen(team);
        // The member's id is passed as a string extra.
        assertEquals(String.valueOf(member.id), memberEarnings.getStringExtra("userId"));
        MyEarningActivity shares = Robolectric.buildActivity(MyEarningActivity.class, memberEarnings).setup().get();
        RecyclerView rows = list(shares, R.id.recycler, 1);
        assertEquals("收益：20.00", rowText(rows, 0, R.id.textView4));
        // Seen by the leader, the member's row shows the 20.00 earned and the leader's own 2.00.
        assertEquals("我的收益：2.00元", rowText(rows, 0, R.id.textView6));

        freshStart();
        store.logIn(member);
        // After freshStart, the store session and the saved token both switch to the member, so
        // the screen loads the member's own earnings.
        Prefer.getInstance().setToken(member.token);
        MyEarningActivity own = Robolectric.buildActivity(MyEarningActivity.class).setup().get();
        RecyclerView ownRows = list(own, R.id.recycler, 1);
        // In the member's own view, the row shows the order price, the full 20.00 as the member's
        // earnings, and the task title.
        assertEquals("订单价格：20.00", rowText(ownRows, 0, R.id.textView4));
        assertEquals("我的收益：20.00元", rowText(ownRows, 0, R.id.textView6));
        assertEquals("完成任务：帮忙取快递", rowText(ownRows, 0, R.id.textView5));
    }

    @Test
    public void earningsOfSomeoneOutsideTheTeamAreNotShown() {
        Store.User stranger = backend().store.register("13900300064", "pass1234");
        logIn("13900300065");
        // The stranger has no leaderId link to the logged-in user.
        Intent start = new Intent().putExtra("userId", String.valueOf(stranger.id));
        Robolectric.buildActivity(MyEarningActivity.class, start).setup();
        waitFor("the refusal", () -> "暂无数据...".equals(toast()));
    }
}

package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.NO.CommentActivity;
import com.sellavel.dd.ui.home.FindSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;

/** O8: the older task screen shows a task, and the comment screen its rows, when started. */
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
        waitFor("the task", () -> "¥20.00".equals(money.getText().toString()));
        assertEquals("立即接单", ((TextView) screen.findViewById(R.id.tv_jiedan)).getText().toString());
    }

    @Test
    public void commentScreenOpens() {
        FindSteps.logIn("13900200133");
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class).setup().get();
        assertEquals("今日", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
    }
}

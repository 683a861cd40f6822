/*
 * Exercises SeachActivity and its results screen SeachActivity1. openSearch sets the location and
 * waits for hot words before each use. Intents that SeachActivity starts are read back with
 * nextScreen and built by hand into SeachActivity1, whose rows are checked for order, distance and
 * the task they open. The second test keeps a search for one user, checks that another user sees
 * no history, then switches back by token to replay and clear it.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.mine.OrderDetailsActivity;
import com.sellavel.dd.ui.utils.Prefer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.LAT;
import static com.sellavel.dd.ui.home.FindSteps.LON;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.publish;
import static com.sellavel.dd.ui.home.FindSteps.row;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static com.sellavel.dd.ui.home.FindSteps.withdraw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Searching tasks, the hot words and each user's history, clearing it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Sets the location on every call, so a screen opened after a token switch still has
     * coordinates; it returns only once the hot words list has rows.
     */
    private static SeachActivity openSearch() {
        DDApplication.getInstance().setLatitude(String.valueOf(LAT));
        DDApplication.getInstance().setLongitude(String.valueOf(LON));
        SeachActivity search = Robolectric.buildActivity(SeachActivity.class).setup().get();
        waitFor("the hot words", () -> rows((RecyclerView) search.findViewById(R.id.rl_hot)) > 0);
        return search;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void aKeywordFindsTheOpenTasksNearestFirstAndOpensOne() {
        Store.User me = logIn("13900100121");
        Store.Task near = publish(me, "搬钢琴上楼", LAT, LON, 100);
        Store.Task far = publish(me, "钢琴调音", LAT + 0.05, LON, 60);
        Store.Task unpaid = publish(me, "钢琴陪练", LAT, LON, 60);
        // Withdrawn before the search, so of the three keyword matches only two may come back.
        withdraw(unpaid);
        try {
            SeachActivity search = openSearch();
            tap(search, R.id.ll_closes);
            assertEquals("请输入搜索内容", toast());
            // An empty keyword only shows a toast and starts no screen.
            assertNull(nextScreen(search));

            type(search, R.id.search1, "钢琴");
            tap(search, R.id.ll_closes);
            Intent results = nextScreen(search);
            assertEquals("钢琴", results.getStringExtra("seachname"));

            // The results intent is built into SeachActivity1 by hand; the activity SeachActivity
            // started is not run on its own.
            SeachActivity1 found = Robolectric.buildActivity(SeachActivity1.class, results).setup().get();
            RecyclerView list = found.findViewById(R.id.rl_data);
            waitFor("the results", () -> rows(list) > 0);
            assertEquals(2, rows(list));
            assertEquals("搬钢琴上楼", text(list, 0, R.id.tv_biaoti));
            // This screen's distance label uses a plain colon, unlike the full-width colon in the
            // home and nearby lists.
            assertEquals("距离当前位置:0m", text(list, 0, R.id.tv_distance));
            // The second match is 0.05 degrees, about 5.6 km, farther away, so it comes second.
            assertEquals("钢琴调音", text(list, 1, R.id.tv_biaoti));

            row(list, 0).findViewById(R.id.ll_order).performClick();
            Intent task = nextScreen(found);
            assertEquals(OrderDetailsActivity.class.getName(), task.getComponent().getClassName());
            assertEquals(String.valueOf(near.id), task.getStringExtra("id"));
        } finally {
            withdraw(near, far, unpaid);
        }
    }

    @Test
    public void historyIsEachUsersOwnAndCanBeCleared() {
        Store.User me = logIn("13900100122");
        SeachActivity search = openSearch();
        type(search, R.id.search1, "修电脑");
        tap(search, R.id.ll_closes);
        Robolectric.buildActivity(SeachActivity1.class, nextScreen(search)).setup();
        // Each poll opens a new search screen, so the history is reloaded until the keyword shows
        // as the only entry.
        waitFor("the search to be kept", () -> {
            RecyclerView history = (RecyclerView) openSearch().findViewById(R.id.rl_history);
            return rows(history) == 1 && "修电脑".equals(text(history, 0, R.id.desc));
        });

        logIn("13900100123");
        assertEquals(0, rows((RecyclerView) openSearch().findViewById(R.id.rl_history)));

        // Restoring the first user's token without logging in again must bring back that user's
        // history.
        Prefer.getInstance().setToken(me.token);
        SeachActivity again = openSearch();
        RecyclerView history = again.findViewById(R.id.rl_history);
        row(history, 0).findViewById(R.id.main).performClick();
        assertEquals("修电脑", nextScreen(again).getStringExtra("seachname"));
        tap(again, R.id.im_close);
        // The clear must empty the open screen's list, and a newly opened screen must also show
        // none, so the history was cleared for good.
        waitFor("the cleared history", () -> rows(history) == 0);
        assertEquals(0, rows((RecyclerView) openSearch().findViewById(R.id.rl_history)));
        sentOverTls("index_searchList", "Index_emptySearch", "taskSearch");
    }
}

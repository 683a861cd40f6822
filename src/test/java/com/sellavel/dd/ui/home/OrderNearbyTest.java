/*
 * Exercises OrderNearbyActivity: the four tab orderings, the scope chips, paging by pulling up,
 * stale responses, and behaviour while offline. A @Before step logs in one user and sets the app's
 * location and district. Each test then publishes tasks at chosen offsets from that point, opens
 * the activity and reads row views of recycler2. Helpers poll until a tab's first title appears,
 * because every tap or pull loads asynchronously. Published tasks are always withdrawn in finally
 * blocks.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.mine.OrderDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static com.sellavel.dd.Phone.idleFor;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.offline;
import static com.sellavel.dd.Phone.online;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.LAT;
import static com.sellavel.dd.ui.home.FindSteps.LON;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.publish;
import static com.sellavel.dd.ui.home.FindSteps.pull;
import static com.sellavel.dd.ui.home.FindSteps.row;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static com.sellavel.dd.ui.home.FindSteps.withdraw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The nearby list: four tabs, scope chips, paging, a row opening its task. */
@RunWith(RobolectricTestRunner.class)
public class OrderNearbyTest {

    /**
     * The user logged in before each test; tests that use it publish tasks as this user.
     */
    private Store.User me;
    private OrderNearbyActivity nearby;
    private RecyclerView list;

    @Before
    public void locatedAndLoggedIn() {
        // Runs before every test, so each one starts logged in, with the app's latitude, longitude
        // and district set.
        me = logIn("13900100141");
        DDApplication.getInstance().setLatitude(String.valueOf(LAT));
        DDApplication.getInstance().setLongitude(String.valueOf(LON));
        DDApplication.getInstance().setDistrict("武侯区");
    }

    private void open() {
        nearby = Robolectric.buildActivity(OrderNearbyActivity.class).setup().get();
        list = nearby.findViewById(R.id.recycler2);
        // The list loads after setup, so callers can read row 0 only after this returns.
        waitFor("the list", () -> rows(list) > 0);
    }

    private String text(int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private void tab(int id, String firstTitle) {
        tap(nearby, id);
        // The tap alone proves nothing; waiting for an expected first title shows that the tab's
        // reordered list has actually arrived.
        waitFor("the tab's first row", () -> rows(list) > 0 && firstTitle.equals(text(0, R.id.tv_biaoti)));
    }

    @Test
    public void tabsOrderByDistanceNewestAndBountyAndARowOpensItsTask() {
        // Logging in as a second user makes it the one who publishes this test's tasks.
        Store.User other = logIn("13900100142");
        Store.Task here = publish(other, "隔壁收快递", LAT, LON, 3);
        Store.Task rich = publish(other, "远处高赏金", LAT + 0.08, LON, 999);
        Store.Task newest = publish(other, "最新的任务", LAT + 0.04, LON, 5);
        // Moving addTime one minute into the future makes this task the newest, whatever order the
        // tasks were published in.
        newest.addTime = System.currentTimeMillis() + 60000;
        try {
            open();
            // The task at exactly LAT, LON leads the distance tab at 0m; the 999 bounty task is
            // the farthest, at +0.08 degrees, yet leads the bounty tab.
            assertEquals("隔壁收快递", text(0, R.id.tv_biaoti));
            assertEquals("距离当前位置：0m", text(0, R.id.tv_distance));
            tab(R.id.tv_item3, "最新的任务");
            tab(R.id.tv_item4, "远处高赏金");
            assertEquals("¥999.00", text(0, R.id.tv_money));
            // Returning to the first tab restores distance order before the row click, so row 0 is
            // the nearest task.
            tab(R.id.tv_item1, "隔壁收快递");

            row(list, 0).findViewById(R.id.ll_order).performClick();
            Intent task = nextScreen(nearby);
            assertEquals(OrderDetailsActivity.class.getName(), task.getComponent().getClassName());
            assertEquals(String.valueOf(here.id), task.getStringExtra("id"));
        } finally {
            withdraw(here, rich, newest);
        }
    }

    @Test
    public void aScopeChipKeepsOnlyTasksWithinItsDistance() {
        // At about 111 km per degree of latitude, 0.005 degrees is roughly 556 m and 0.02 roughly
        // 2.2 km, so the first chip, 1 km, should keep the first task and drop the second.
        Store.Task close = publish(me, "一公里内", LAT + 0.005, LON, 10);
        Store.Task away = publish(me, "两公里外", LAT + 0.02, LON, 10);
        try {
            open();
            tap(nearby, R.id.tv_item2);
            RecyclerView chips = nearby.findViewById(R.id.recycler);
            waitFor("the scope chips", () -> rows(chips) > 0);
            assertEquals("1公里", ((TextView) row(chips, 0).findViewById(R.id.tv_content)).getText().toString());
            row(chips, 0).findViewById(R.id.tv_content).performClick();
            waitFor("the list within 1 km", () -> rows(list) > 0 && !titles().contains("两公里外"));
            assertTrue(titles().contains("一公里内"));
            for (int i = 0; i < rows(list); i++) {
                // Every distance within the chip must be in metres; a value ending in km also ends
                // in m, so both suffixes are checked.
                assertTrue(text(i, R.id.tv_distance).endsWith("m") && !text(i, R.id.tv_distance).endsWith("km"));
            }
        } finally {
            withdraw(close, away);
        }
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        List<Store.Task> many = new ArrayList<>();
        // Twelve tasks 0.0001 degrees apart, about 11 m each, keep index order by distance, and
        // the first page is expected to stop before the last one.
        for (int i = 0; i < 12; i++) {
            many.add(publish(me, "第" + i + "个任务", LAT + i * 0.0001, LON, 10));
        }
        try {
            open();
            assertFalse(titles().contains("第11个任务"));
            int firstPage = rows(list);
            row(list, firstPage - 1);
            offline();
            // A negative drag pulls the list up; while offline it must only show the network
            // toast.
            pull(nearby.findViewById(R.id.mRefreshLayout), -400);
            assertEquals("网络不可用，请检查网络", toast());
            online();
            pull(nearby.findViewById(R.id.mRefreshLayout), -400);
            waitFor("the next page", () -> rows(list) > firstPage);
            // Row 0 is still the first task after the next page arrives, so that page was appended
            // rather than replacing the first.
            assertEquals("第0个任务", text(0, R.id.tv_biaoti));
            assertTrue(titles().contains("第11个任务"));
        } finally {
            withdraw(many.toArray(new Store.Task[0]));
        }
    }

    @Test
    public void answersToReplacedRequestsChangeNothing() {
        Store.Task near = publish(me, "附近的任务", LAT + 0.001, LON, 10);
        try {
            nearby = Robolectric.buildActivity(OrderNearbyActivity.class).setup().get();
            list = nearby.findViewById(R.id.recycler2);
            RecyclerView chips = nearby.findViewById(R.id.recycler);
            // Two tabs tapped back to back, without waiting, leave the first tab's answer
            // superseded by the second's.
            nearby.findViewById(R.id.tv_item2).performClick();
            nearby.findViewById(R.id.tv_item3).performClick();
            waitFor("the chips and the newest tasks", () -> rows(chips) > 0 && rows(list) > 0);
            // Any late answer to the superseded request gets a second to arrive; it must not add a
            // placeholder-titled row or change the row count.
            idleFor(1000);
            int raced = rows(list);
            assertFalse(titles().contains("未知标题"));
            tab(R.id.tv_item3, text(0, R.id.tv_biaoti));
            idleFor(500);
            // Re-selecting the same tab and idling again must leave exactly the row count seen
            // after the race.
            assertEquals(rows(list), raced);
            sentOverTls("Interface_orderList", "Interface_scopeFilter");
        } finally {
            withdraw(near);
        }
    }

    @Test
    public void offlineTheTabsTheRefreshAndTheChipsShowWhatIsLeft() {
        Store.Task near = publish(me, "附近的任务", LAT + 0.001, LON, 10);
        try {
            open();
            offline();
            tap(nearby, R.id.tv_item4);
            // Switching tabs offline clears the list rather than keeping the previous tab's rows.
            assertEquals("rows of the tab before", 0, shownRows());

            online();
            tab(R.id.tv_item1, "附近的任务");
            offline();
            // The toast count is noted so the test can show that each of the two pulls below
            // raises its own toast, meaning the second pull is not ignored.
            int toasts = ShadowToast.shownToastCount();
            pull(nearby.findViewById(R.id.mRefreshLayout), 400);
            assertEquals(0, shownRows());
            pull(nearby.findViewById(R.id.mRefreshLayout), 400);
            assertEquals("a second pull is taken", toasts + 2, ShadowToast.shownToastCount());

            online();
            tab(R.id.tv_item1, "附近的任务");
            tap(nearby, R.id.tv_item2);
            RecyclerView chips = nearby.findViewById(R.id.recycler);
            waitFor("the scope chips", () -> rows(chips) > 0);
            offline();
            // The second chip, tapped offline, empties the list, and its text still switches to
            // the blue89 colour.
            row(chips, 1).findViewById(R.id.tv_content).performClick();
            assertEquals(0, shownRows());
            assertEquals(nearby.getResources().getColor(R.color.blue89),
                    ((TextView) row(chips, 1).findViewById(R.id.tv_content)).getCurrentTextColor());
        } finally {
            withdraw(near);
        }
    }

    /** The rows the list shows now, once it has drawn again. */
    private int shownRows() {
        // Idling for 100 ms lets a pending layout pass run; getChildCount then counts the views
        // attached now, not the adapter's items.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.getChildCount();
    }

    /**
     * Collects every row title through rows and text, so each call rereads the list as it is shown
     * now.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            titles.add(text(i, R.id.tv_biaoti));
        }
        return titles;
    }
}

/*
 * Tests the orders tab of MainActivity. It lists tasks taken by the logged-in user on a ViewPager
 * of seven state tabs, each backed by an OrderReceivingFragment with a RecyclerView, and tapping a
 * row opens the task's detail. The private helpers find a page's list by its pager fragment tag
 * and return null until the fragment's view exists, so waitFor can poll them. Offline use and
 * leaving right after a pull-to-refresh must end without a leftover dialog or a crash.
 */
package com.sellavel.dd.ui.order;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.add.IssueTest;
import com.sellavel.dd.ui.home.FindSteps;
import com.sellavel.dd.ui.mine.OrderDetailsActivity;
import com.sellavel.dd.ui.mine.PayTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.dialogShowing;
import static com.sellavel.dd.Phone.idleFor;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.offline;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The orders tab lists the tasks I took under their state's tab; a row opens the task. */
@RunWith(RobolectricTestRunner.class)
public class TakenOrdersTest {

    @Test
    public void takenTasksUnderTheirStates() {
        Store.User taker = FindSteps.logIn("13900200111");
        Store.User publisher = backend().store.register("13900200112", "pass1234");
        // Two tasks are taken by this user, in states 3 and 5. A third task in state 3 has no
        // taker and must not appear, which is why page 0 holds exactly one row.
        Store.Task doing = PayTest.task(publisher, 20, 3);
        doing.takerId = taker.id;
        Store.Task done = PayTest.task(publisher, 30, 5);
        done.takerId = taker.id;
        done.description = "修水管";
        PayTest.task(publisher, 40, 3);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rl_order);
        ViewPager pages = main.findViewById(R.id.vp_order);
        // Seven tabs; page index 2 is titled as finished.
        assertEquals(7, pages.getAdapter().getCount());
        assertEquals("已完成", pages.getAdapter().getPageTitle(2));
        // Rows load asynchronously and row returns null until they do, so the test polls.
        waitFor("the tasks in progress", () -> "帮忙取快递".equals(IssueTest.text(row(main, 0, 0), R.id.tv_content)));
        assertEquals(1, list(main, 0).getAdapter().getItemCount());
        // The commission of 20 is shown with two decimals.
        assertEquals("¥20.00", IssueTest.text(row(main, 0, 0), R.id.tv_price));

        // Switching pages makes the pager create page 2's fragment, which then loads the finished
        // task.
        pages.setCurrentItem(2);
        waitFor("the finished tasks", () -> "修水管".equals(IssueTest.text(row(main, 2, 0), R.id.tv_content)));
        row(main, 2, 0).findViewById(R.id.ll_item).performClick();
        Intent detail = nextScreen(main);
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the task id as a string.
        assertEquals(String.valueOf(done.id), detail.getStringExtra("id"));
    }

    @Test
    public void offlineTheOrdersPageAndItsRefreshEnd() {
        FindSteps.logIn("13900200113");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The network is cut after the main screen is built but before the tab opens. Opening the
        // tab must then leave no wait dialog showing.
        offline();
        tap(main, R.id.rl_order);
        assertFalse(dialogShowing());
        FindSteps.pull(refreshLayout(main), 400);
        // The looper runs 1100 ms past the pull so the refresh can end. The header's second child
        // must then read as refresh done.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("刷新完成", ((TextView) ((ViewGroup) refreshLayout(main)).getChildAt(1)).getText().toString());
    }

    @Test
    public void leavingRightAfterARefreshCrashesNothing() {
        FindSteps.logIn("13900200114");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get(), R.id.rl_order);
        waitFor("the list", () -> list(controller.get(), 0) != null && list(controller.get(), 0).getAdapter() != null);
        FindSteps.pull(refreshLayout(controller.get()), 400);
        // The activity is destroyed right after the pull. Running the looper past the refresh
        // delay and then idling 500 ms more passes as long as nothing throws.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        idleFor(500);
    }

    private static View refreshLayout(MainActivity main) {
        // The refresh layout is the list's parent. It is measured and laid out at a fixed 1080 by
        // 1920 so a pull gesture has real dimensions to act on.
        View layout = ((View) list(main, 0).getParent());
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        return layout;
    }

    private static RecyclerView list(MainActivity main, int page) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", and this
        // lookup relies on that format inside the order fragment's child manager.
        OrderReceivingFragment f = (OrderReceivingFragment) main.orderFragment.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_order + ":" + page);
        return f == null || f.getView() == null ? null : (RecyclerView) f.getView().findViewById(R.id.rv_order_receiving);
    }

    private static android.view.View row(MainActivity main, int page, int position) {
        RecyclerView list = list(main, page);
        // Returns null while the list or its adapter is not ready, so the callers' waitFor calls
        // keep polling.
        return list == null || list.getAdapter() == null ? null : IssueTest.row(list, position);
    }
}

/*
 * Tests of MyFaBuActivity, a ViewPager of nine fragment pages that each list the logged-in user's
 * published tasks in one state, ten rows per page. The tests seed tasks through PayTest.task on
 * the stub server and find each page by its FragmentPagerAdapter tag. pullUp fakes a drag to load
 * more rows, count reads the row total, and footer reads the load-more text. The second test makes
 * the list request fail during a load and checks that the next pull-up asks for the same page
 * again.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.add.IssueTest;
import com.sellavel.dd.ui.home.FindSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.idleFor;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.Phone.whileFailing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My published tasks under nine states, ten a page, more on a pull up, then no more. */
@RunWith(RobolectricTestRunner.class)
public class MyFaBuTest {

    /**
     * JUnit runs this after every test, including a failing one, so PayTest.withdrawMade is always
     * called.
     */
    @After
    public void withdraw() {
        PayTest.withdrawMade();
    }

    @Test
    public void publishedTasksPageByPage() {
        Store.User u = FindSteps.logIn("13900200121");
        // Twelve state-0 tasks priced 10 to 21 fill one page of ten and leave two for the second
        // page.
        for (int i = 0; i < 12; i++) {
            PayTest.task(u, 10 + i, 0);
        }
        // This is the only state-1 task of this user, so it is the single row expected on page 1.
        Store.Task open = PayTest.task(u, 50, 1);
        // Another user's state-1 task must not appear; a count of 1 on page 1 shows the lists hold
        // only the viewer's own tasks.
        PayTest.task(backend().store.register("13900200122", "pass1234"), 60, 1);
        MyFaBuActivity screen = Robolectric.buildActivity(MyFaBuActivity.class).setup().get();
        assertEquals(9, ((android.support.v4.view.ViewPager) screen.findViewById(R.id.vp_fabu)).getAdapter().getCount());

        // count returns -1 until the page and its adapter exist, so the wait also covers a
        // fragment that is created late.
        waitFor("the first page", () -> count(screen, 0) == 10);
        pullUp(screen, 0);
        waitFor("the second page", () -> count(screen, 0) == 12);
        pullUp(screen, 0);
        // A pull-up once all 12 rows are loaded only shows the no-more-data footer, and the count
        // stays at 12.
        waitFor("no more", () -> "没有更多数据了".contentEquals(footer(screen, 0)));
        assertEquals(12, count(screen, 0));

        waitFor("the open one", () -> count(screen, 1) == 1);
        View row = IssueTest.row(list(screen, 1), 0);
        assertEquals("¥50.00", IssueTest.text(row, R.id.tv_price));
        row.findViewById(R.id.item).performClick();
        Intent detail = nextScreen(screen);
        // The detail screen gets the task id as a string and isMySelf as true, because the list
        // belongs to the viewer.
        assertEquals(String.valueOf(open.id), detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("isMySelf", false));

        // page(screen, 5) is null until the pager has created that fragment, hence the null check
        // before its empty layout is read.
        waitFor("an empty state", () -> page(screen, 5) != null
                && page(screen, 5).findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals("暂无商品", ((TextView) page(screen, 5).findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() {
        Store.User u = FindSteps.logIn("13900200123");
        for (int i = 0; i < 12; i++) {
            PayTest.task(u, 10 + i, 0);
        }
        // A one-element array lets the lambda hand the screen out of whileFailing.
        MyFaBuActivity[] screen = new MyFaBuActivity[1];
        whileFailing("Interface_tasksList", () -> {
            screen[0] = Robolectric.buildActivity(MyFaBuActivity.class).setup().get();
            waitFor("the first page", () -> page(screen[0], 0) != null);
            // Idling for 500 ms lets the answers to both requests arrive while the list call is
            // still failing.
            idleFor(500);
            pullUp(screen[0], 0);
            idleFor(500);
        });
        // A count of 2 is exactly the second page's share of 12 tasks at ten per page, so this
        // pull-up asked for the page that had failed.
        pullUp(screen[0], 0);
        waitFor("the second page, asked for again", () -> count(screen[0], 0) == 2);
    }

    private static View page(MyFaBuActivity screen, int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>". A
        // position the pager has not created yet has no fragment, so the result is null.
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_fabu + ":" + position);
        return f == null ? null : f.getView();
    }

    private static RecyclerView list(MyFaBuActivity screen, int position) {
        return page(screen, position) == null ? null : (RecyclerView) page(screen, position).findViewById(R.id.rv_accomplish);
    }

    private static int count(MyFaBuActivity screen, int position) {
        RecyclerView list = list(screen, position);
        // -1 means the list is not ready yet, which keeps it apart from an empty list's 0.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * The page must already exist, and pullUp must have laid the layout out.
     */
    private static CharSequence footer(MyFaBuActivity screen, int position) {
        View layout = page(screen, position).findViewById(R.id.mRefreshLayout);
        for (int i = 0; i < ((android.view.ViewGroup) layout).getChildCount(); i++) {
            View child = ((android.view.ViewGroup) layout).getChildAt(i);
            // The load-more footer is the TextView placed at or below the layout's own height. The
            // first such child is returned, or "" when none exists.
            if (child instanceof TextView && child.getTop() >= layout.getHeight()) {
                return ((TextView) child).getText();
            }
        }
        return "";
    }

    /** The user's finger pulls the list up from its bottom and lets go. */
    private static void pullUp(MyFaBuActivity screen, int position) {
        View layout = page(screen, position).findViewById(R.id.mRefreshLayout);
        // The refresh layout gets an explicit 1080 by 20000 size and position, so its children
        // have real bounds for the drag and for footer to compare against.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 20000);
        long now = SystemClock.uptimeMillis();
        // The finger goes down at y 1500 and moves to 1200 and then 900, an upward drag of 600 px
        // in two steps, before lifting at 900.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500, 1200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 500, 900, 0));
        // Idling 1000 ms lets the release handling and the resulting load request run.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    }
}

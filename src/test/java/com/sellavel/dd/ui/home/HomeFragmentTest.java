/*
 * Drives the home tab of MainActivity under Robolectric against the stub backend reached through
 * Phone and FindSteps. Each test logs in with its own number, seeds or withdraws tasks in the
 * Store, then opens the activity and waits for the lists to fill before asserting. Expected goods,
 * banner and indicator counts are read back from the backend's own data, so the assertions follow
 * whatever the stub serves. Tasks a test publishes are withdrawn in finally blocks, so the store
 * is left as it was whether the assertions pass or fail.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.add.IssueActivity;
import com.sellavel.dd.ui.message.MessageActivity;
import com.sellavel.dd.ui.mine.InRegardToActivity;
import com.sellavel.dd.ui.mine.OrderDetailsActivity;
import com.sellavel.dd.ui.register.RegisterActivity;
import com.sellavel.dd.ui.utils.Prefer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.nextScreenName;
import static com.sellavel.dd.Phone.offline;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.Phone.whileFailing;
import static com.sellavel.dd.ui.home.FindSteps.LAT;
import static com.sellavel.dd.ui.home.FindSteps.LON;
import static com.sellavel.dd.ui.home.FindSteps.header;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.publish;
import static com.sellavel.dd.ui.home.FindSteps.pull;
import static com.sellavel.dd.ui.home.FindSteps.row;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static com.sellavel.dd.ui.home.FindSteps.withdraw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: nearby open tasks, goods, promo pictures, pull to refresh, shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Set by openHome; every test that reads it calls openHome first.
     */
    private MainActivity main;
    /**
     * The task list on the home tab; most assertions read its row count and titles.
     */
    private RecyclerView hot;

    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        hot = main.findViewById(R.id.rv_order);
        // The list fills asynchronously after setup, so asserting before at least one row exists
        // would see an empty list.
        waitFor("the home list", () -> rows(hot) > 0);
    }

    private String title(int position) {
        return ((TextView) row(hot, position).findViewById(R.id.tv_biaoti)).getText().toString();
    }

    @Test
    public void showsOpenTasksNearestFirstWithGoodsAndPromotions() {
        // The task to find is published at exactly LAT, LON, so its distance label below reads 0m.
        Store.User me = logIn("13900100111");
        Store.Task here = publish(me, "门口搬箱子", LAT, LON, 20);
        Store.Task unpaid = publish(me, "还没付款的任务", LAT, LON, 20);
        // The second task is withdrawn before the home screen opens, so it must never appear; the
        // loop below checks every row for it.
        withdraw(unpaid);
        try {
            openHome();
            assertEquals("门口搬箱子", title(0));
            assertEquals("距离当前位置：0m", ((TextView) row(hot, 0).findViewById(R.id.tv_distance)).getText().toString());
            // A bounty of 20 is shown with two decimals and a yuan sign, giving ¥20.00.
            assertEquals("¥20.00", ((TextView) row(hot, 0).findViewById(R.id.tv_money)).getText().toString());
            for (int i = 0; i < rows(hot); i++) {
                assertFalse(title(i).equals("还没付款的任务"));
            }
            RecyclerView goods = main.findViewById(R.id.rv_colddrink);
            // The goods row count must equal the length of the find_goods array the stub serves,
            // so this holds even if that data changes.
            assertEquals(backend().store.data.getAsJsonArray("find_goods").size(), rows(goods));
            assertEquals("奶茶", ((TextView) row(goods, 0).findViewById(R.id.tv_chinese)).getText().toString());
            assertEquals(backend().store.data.getAsJsonObject("find_banner").getAsJsonArray("head").size(),
                    ((LinearLayout) main.findViewById(R.id.ll_indicator)).getChildCount());
            String banner = backend().store.data.getAsJsonObject("find_banner").getAsJsonArray("head")
                    .get(0).getAsJsonObject().get("pic").getAsString();
            RecyclerView picker = main.findViewById(R.id.forecast_city_picker);
            // Banner pictures load asynchronously through Glide, so the test polls until the first
            // child's requested model equals the pic of the first head entry.
            waitFor("the banner pictures", () -> picker.getChildCount() > 0 && banner.equals(pictureOf(picker.getChildAt(0))));
            waitFor("the promotion pictures", () -> ((ImageView) main.findViewById(R.id.iv_recommend)).getDrawable() != null
                    && ((ImageView) main.findViewById(R.id.iv_gongxu)).getDrawable() != null);

            row(hot, 0).performClick();
            Intent task = nextScreen(main);
            assertEquals(OrderDetailsActivity.class.getName(), task.getComponent().getClassName());
            assertEquals(String.valueOf(here.id), task.getStringExtra("id"));
            assertEquals(String.valueOf(me.id), task.getStringExtra("userId"));
            // The lookup defaults to true, so this passes only if the extra is present and set to
            // false.
            assertFalse(task.getBooleanExtra("isMySelf", true));

            row(goods, 0).findViewById(R.id.fl_xiangqin).performClick();
            Intent detail = nextScreen(main);
            assertEquals(RecommendIssueActivity.class.getName(), detail.getComponent().getClassName());
            // The first goods row must open RecommendIssueActivity with the id "1" as a string.
            assertEquals("1", detail.getStringExtra("id"));
        } finally {
            withdraw(here, unpaid);
        }
    }

    @Test
    public void pullingDownShowsATaskPublishedSince() {
        Store.User me = logIn("13900100112");
        openHome();
        Store.Task later = publish(me, "刚发布的任务", LAT, LON, 9);
        try {
            // A positive drag of 400 pulls the list down, and idling the main looper for two
            // seconds lets the refresh and its callbacks run before polling.
            pull(main.findViewById(R.id.refresh_layout), 400);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // The task was published after the list had loaded, so it can only reach row 0 through
            // this refresh.
            waitFor("the new task", () -> "刚发布的任务".equals(title(0)));
        } finally {
            withdraw(later);
        }
    }

    @Test
    public void aRefreshThatFailsOrCannotLoadEnds() {
        logIn("13900100115");
        openHome();
        View layout = main.findViewById(R.id.refresh_layout);
        // The refresh must still end with its finished header while calls to Index_index fail
        // inside this block.
        whileFailing("Index_index", () -> {
            pull(layout, 400);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            waitFor("the refresh to end", () -> "刷新完成".equals(header(layout)));
        });
        // Offline, the header must already read finished after the idle, so it is checked once,
        // without polling.
        offline();
        pull(layout, 400);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("刷新完成", header(layout));
    }

    /** The picture Glide was asked to show in this view. */
    private static Object pictureOf(View view) {
        // Reads the field named model from whatever object is set as the view's tag; a reflective
        // failure becomes an IllegalStateException, so the waitFor condition fails loudly instead
        // of just returning false.
        try {
            Field model = view.getTag().getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(view.getTag());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        logIn("13900100113");
        openHome();
        // Each pair is a view id and the activity its tap must start; two pairs each lead to
        // IssueActivity and MapNearbyActivity.
        Object[][] shortcuts = {
                {R.id.search, SeachActivity.class}, {R.id.iv_message, MessageActivity.class},
                {R.id.tv_today, TodayActivity.class}, {R.id.tv_fabu, IssueActivity.class},
                {R.id.ll_fadan, IssueActivity.class}, {R.id.ll_jiedan, MapNearbyActivity.class},
                {R.id.iv_receipt, MapNearbyActivity.class}, {R.id.tv_guanyu, InRegardToActivity.class}};
        for (Object[] s : shortcuts) {
            tap(main, (Integer) s[0]);
            assertEquals(((Class<?>) s[1]).getName(), nextScreenName(main));
        }
        // This shortcut starts no screen and only shows a toast.
        tap(main, R.id.bangding);
        assertEquals("功能升级中", toast());
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() {
        logIn("13900100114");
        // An expired token replaces the real one before MainActivity is built, so its first
        // request meets a rejected session.
        Prefer.getInstance().setToken("expired-token");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the login screen", () -> {
            // The condition holds once the next started activity is RegisterActivity; the token is
            // then expected to be cleared to an empty string.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && RegisterActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("", Prefer.getInstance().getToken());
    }
}

/*
 * Holds shared steps for the task-finding tests, built on Phone's backend and freshStart. logIn
 * registers a user in the backend store and writes the session into Prefer, so it has to run
 * before an activity is built. publish adds a ready task to the store and withdraw hides it again,
 * both holding the store's lock. row, rows, header and pull read and drive lists and
 * pull-to-refresh layouts.
 */
package com.sellavel.dd.ui.home;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sellavel.dd.ui.utils.Prefer;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.freshStart;

/** What the tests of finding tasks share: a logged-in user, tasks published nearby, rows, pulls. */
public final class FindSteps {

    /** Where the location stand-in puts the phone unless told otherwise. */
    public static final double LAT = 30.5728;
    public static final double LON = 104.0668;
    /** Task.state of a task that is paid and not taken yet, and of one not paid (as the task part names them). */
    public static final int OPEN = 1;
    private static final int UNPAID = 0;

    private FindSteps() {
    }

    /** A fresh phone with this user's session stored, as after logging in. */
    public static Store.User logIn(String phone) {
        // freshStart runs first, so getInstance below builds Prefer on this test's application
        // before the session is written into it.
        freshStart();
        // Every user gets the same password, so the phone number alone tells users apart.
        Store.User u = backend().store.register(phone, "pass1234");
        backend().store.logIn(u);
        Prefer.getInstance().setToken(u.token);
        Prefer.getInstance().setUserId(String.valueOf(u.id));
        Prefer.getInstance().setChatid(u.chatId);
        Prefer.getInstance().setPhone(phone);
        return u;
    }

    /** A task as publishing and paying leave it: open for others to take, at (lat, lon). */
    public static Store.Task publish(Store.User publisher, String title, double lat, double lon, double commission) {
        Store store = backend().store;
        synchronized (store) {
            Store.Task t = new Store.Task();
            // Id and order number follow the list size: with 4 tasks stored, the new task gets id
            // 5 and order number T5.
            t.id = store.tasks.size() + 1;
            t.orderNo = "T" + t.id;
            t.publisherId = publisher.id;
            t.description = title;
            t.minute = title + "，详见地址";
            t.taskTime = "2030-01-01 12:00";
            t.commission = commission;
            t.province = "四川省";
            t.city = "成都市";
            t.district = "武侯区";
            t.place = "测试路1号";
            t.latitude = lat;
            t.longitude = lon;
            t.paid = true;
            t.state = OPEN;
            store.tasks.add(t);
            return t;
        }
    }

    /** Takes the tests' tasks off the lists again (as if never paid), so other tests see only their own. */
    public static void withdraw(Store.Task... tasks) {
        // Tasks stay in the store and only their paid flag and state change, under the same lock
        // that publish takes.
        synchronized (backend().store) {
            for (Store.Task t : tasks) {
                t.paid = false;
                t.state = UNPAID;
            }
        }
    }

    /** The row at this position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // Scrolls only when the holder is not bound yet, and 50 ms of looper time lets the scroll
        // lay the row out. A row still unbound after that throws a NullPointerException on the
        // return line.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rows(RecyclerView list) {
        // Gives 0 before an adapter is set, so waitFor conditions can poll it from the start.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** What the pull-to-refresh header of the layout says now. */
    public static String header(View layout) {
        // Searches only the layout's direct children and returns null when no ClassicsHeader sits
        // at that level.
        for (int i = 0; i < ((ViewGroup) layout).getChildCount(); i++) {
            View child = ((ViewGroup) layout).getChildAt(i);
            if (child instanceof ClassicsHeader) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }

    /** A finger pulls the view by dy pixels (down when positive) and lets go. */
    public static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // A pull down starts 10 px below the top and a pull up starts 10 px above the bottom, so
        // the finger begins on the view.
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart, each a tenth of dy: with dy 300 each step moves 30 px, and the up
        // at 120 ms lands at the full distance.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }
}

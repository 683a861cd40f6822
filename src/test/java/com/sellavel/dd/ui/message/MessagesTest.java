/*
 * Drives the message screens under Robolectric against the stub backend. Each test logs a distinct
 * phone number in and plants one message for that user in the store. It then builds a screen and
 * reads the message list only after rows have appeared. The helpers messages and text find the
 * message RecyclerView and read a TextView out of one row. The store is locked while a message is
 * added, so the addition cannot interleave with other code holding the same lock. The tests check
 * three things: newest-first order, that opening a message carries its date and text, and that the
 * fragment pages show as many items as the system list, even after their view is rebuilt.
 */
package com.sellavel.dd.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.home.Message2Activity;
import com.sellavel.dd.ui.home.TablayoutMessageFragment;
import com.sellavel.dd.ui.mine.SystemInfoActivity;
import com.sellavel.dd.ui.mine.SystemMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.row;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** System messages in the messages tab and the message screens, a message opening its page. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Waits through waitFor until at least one row is present, so callers never read a list that
     * is still loading and empty.
     */
    private static RecyclerView messages(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_system_message);
        waitFor("the messages", () -> rows(list) > 0);
        return list;
    }

    /**
     * The view found by id in that row is cast to TextView, so id must name a text view inside the
     * row layout.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theMessagesTabListsTheUsersMessagesNewestFirstAndOneOpensItsPage() {
        // A fresh phone number per test keeps each user's planted messages apart in the shared
        // store.
        Store.User me = logIn("13900100181");
        synchronized (backend().store) {
            backend().store.tell(me.id, "您发布的任务已被接单");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rl_message);
        RecyclerView list = messages(main);
        // The tab shows every find_notices entry from the store's data plus the one message told
        // above. With 3 notices, for example, it must show 4 rows.
        assertEquals(backend().store.data.getAsJsonArray("find_notices").size() + 1, rows(list));
        // Row 0 holding the message just told is what shows the list is newest first.
        assertEquals("您发布的任务已被接单", text(list, 0, R.id.tv_context));
        String date = text(list, 0, R.id.tv_date);
        // The date has a four-digit year, month, day, hour and minute, then 星期 and one more
        // character.
        assertTrue(date.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2} 星期."));

        // Clicking the row's more view must start SystemInfoActivity. The started intent is reused
        // to build that page, so its extras reach it.
        row(list, 0).findViewById(R.id.tv_more).performClick();
        Intent open = nextScreen(main);
        assertEquals(SystemInfoActivity.class.getName(), open.getComponent().getClassName());
        SystemInfoActivity page = Robolectric.buildActivity(SystemInfoActivity.class, open).setup().get();
        // The page must show exactly the date string the list row showed, not a reformatted one.
        assertEquals(date, ((TextView) page.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("您发布的任务已被接单", ((TextView) page.findViewById(R.id.tv_context)).getText().toString());
    }

    @Test
    public void theMessageScreensListTheSameMessages() {
        Store.User me = logIn("13900100182");
        synchronized (backend().store) {
            backend().store.tell(me.id, "您的实名认证已通过");
        }
        // The screen is started with extra state set to "2", and its first row must still be the
        // planted message.
        Intent fromMe = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("state", "2");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, fromMe).setup().get();
        assertEquals("您的实名认证已通过", text(messages(screen), 0, R.id.tv_context));

        SystemMessage system = Robolectric.buildActivity(SystemMessage.class).setup().get();
        RecyclerView list = messages(system);
        assertEquals("您的实名认证已通过", text(list, 0, R.id.tv_context));
        row(list, 0).findViewById(R.id.tv_more).performClick();
        // The more click on a SystemMessage row passes the message text to the next screen as the
        // extra context.
        assertEquals("您的实名认证已通过", nextScreen(system).getStringExtra("context"));
        sentOverTls("Ucenter_mynews");

        // Message2Activity is built with no list check. Its title reads 消息, and tapping the title
        // must finish the screen.
        Message2Activity empty = Robolectric.buildActivity(Message2Activity.class).setup().get();
        TextView title = empty.findViewById(R.id.tv_title);
        assertEquals("消息", title.getText().toString());
        title.performClick();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void theOtherMessagePagesShowTheMessagesAlsoWhenMadeAgain() {
        Store.User me = logIn("13900100183");
        synchronized (backend().store) {
            backend().store.tell(me.id, "欢迎使用");
        }
        // The fragments need a host, so they are added to the fragment manager of a built
        // MessageActivity.
        FragmentManager pages = Robolectric.buildActivity(MessageActivity.class).setup().get().getSupportFragmentManager();
        Fragment made = SystemMessageFragment.getInstance();
        // commitNow runs the transaction at once, so the fragment's view exists when getView is
        // called next.
        pages.beginTransaction().add(android.R.id.content, made).commitNow();
        RecyclerView list = (RecyclerView) made.getView().findViewById(R.id.rv_system_message);
        waitFor("the messages", () -> rows(list) > 0);

        TablayoutMessageFragment tab = new TablayoutMessageFragment();
        // type is set to "2" before the fragment is added, so the page is created with it.
        tab.type = "2";
        pages.beginTransaction().add(android.R.id.content, tab).commitNow();
        // The system list's row count is the reference: the tab page must show the same number of
        // items.
        waitFor("the list", () -> shown(tab) == rows(list));
        // Detaching and attaching destroys and recreates the fragment's view. The second wait
        // checks that the rebuilt list comes back with the same count.
        pages.beginTransaction().detach(tab).commitNow();
        pages.beginTransaction().attach(tab).commitNow();
        waitFor("the list made again", () -> shown(tab) == rows(list));
    }

    /**
     * Returns -1 while there is no view, no ListView or no adapter, so waitFor keeps polling
     * instead of failing on null. Otherwise it returns the adapter's count.
     */
    private static int shown(TablayoutMessageFragment page) {
        ListView view = page.getView() == null ? null : (ListView) page.getView().findViewById(R.id.content_view);
        return view == null || view.getAdapter() == null ? -1 : view.getAdapter().getCount();
    }
}

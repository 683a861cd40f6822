/*
 * Tests the credit application and the overview, history and explanation screens, plus the failure
 * paths. apply fills the form with a name, five distinct phone numbers and four photos, then
 * submits. The photos come from the gallery image put in place by the @Before method. The stub
 * backend settles an application only after a delay, so tests sleep two seconds before reading the
 * new status through myInfo. whileFailing runs a block while a named backend call fails, and
 * pullToRefresh checks that the refresh header still reaches its done state.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.home.FindSteps;
import com.sellavel.dd.ui.utils.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Scanner;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.dialogShowing;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.nextScreenName;
import static com.sellavel.dd.Phone.sentOverTls;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.Phone.whileFailing;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static com.sellavel.dd.ui.mine.MineSteps.myInfo;
import static com.sellavel.dd.ui.mine.MineSteps.photo;
import static com.sellavel.dd.ui.mine.MineSteps.pickPhoto;
import static com.sellavel.dd.ui.mine.MineSteps.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Applying for credit money, its overview, its history and its page. */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {

    @Before
    public void gallery() throws Exception {
        photo("id-card.png");
    }

    private static ReputationActivity apply() {
        // The form is started with creditStatus set to "0" as an extra.
        ReputationActivity screen = Robolectric.buildActivity(ReputationActivity.class, new Intent().putExtra("creditStatus", "0")).setup().get();
        type(screen, R.id.et_name, "张三");
        int[] phones = {R.id.et_phone, R.id.et_freandphone, R.id.et_fatherphone, R.id.et_motherphone, R.id.et_qinqiphone};
        for (int i = 0; i < phones.length; i++) {
            // Appending the index gives 13900300100 to 13900300104, so no two contact fields share
            // a number.
            type(screen, phones[i], "1390030010" + i);
        }
        for (int photo : new int[]{R.id.iv_shenfen1, R.id.iv_shenfen2, R.id.iv_shenfen3, R.id.iv_shenfen4}) {
            pickPhoto(screen, photo);
        }
        tap(screen, R.id.tv_present);
        return screen;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void creditIsGrantedAfterReviewAndItsUseShowsInOverviewAndHistory() throws Exception {
        Store.User u = logIn("13900300071");
        // identityState is set to 1 on the store user before applying. The refusal test leaves it
        // unset and is refused for that.
        u.identityState = 1;
        ReputationActivity form = apply();
        waitFor("the answer", () -> "资料提交成功,等待后台审核".equals(toast()));
        assertEquals(MainActivity.class.getName(), nextScreenName(form));
        // The status is "2" right after submitting and becomes "1" only after the backend's delay.
        assertEquals("2", myInfo().getCreditStatus());
        // This fixed sleep must outlast the stub backend's settling delay, or the next check sees
        // the old status.
        Thread.sleep(2000);
        assertEquals("1", myInfo().getCreditStatus());

        ReputationMessageActivity overview = Robolectric.buildActivity(ReputationMessageActivity.class).setup().get();
        // The granted limit shows as 500.00 once the overview has loaded.
        waitFor("the overview", () -> "500.00".equals(text(overview, R.id.my_money)));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.rl_cener1).getVisibility());

        // Spending 120 of the credit leaves 500 − 120 = 380 available and 120 owed.
        backend().store.useCredit(u, 120, "支付任务赏金");
        ReputationMessageActivity owing = Robolectric.buildActivity(ReputationMessageActivity.class).setup().get();
        waitFor("the amount owed", () -> "120.00".equals(text(owing, R.id.next_money)));
        assertEquals("380.00", text(owing, R.id.uses_money));
        // The label beside uses_money is read as the first child of its parent view.
        assertEquals("可用额度", ((TextView) ((ViewGroup) owing.findViewById(R.id.uses_money).getParent()).getChildAt(0)).getText().toString());
        owing.findViewById(R.id.tv_repay_money).performClick();
        // The repay button passes the owed amount, 120.00, as the money extra.
        assertEquals("120.00", nextScreen(owing).getStringExtra("money"));

        tap(owing, R.id.tv_mingxi);
        ReputationDetailActivity history = Robolectric.buildActivity(ReputationDetailActivity.class, nextScreen(owing)).setup().get();
        RecyclerView months = history.findViewById(R.id.recycler);
        // Both moves fall in the current month, so the history has exactly one month row.
        waitFor("the history", () -> rows(months) == 1);
        assertEquals("500.00", text(history, R.id.tv_zongedu));
        assertEquals("380.00", text(history, R.id.tv_yiyongedu));
        assertEquals("可用额度", ((TextView) ((ViewGroup) history.findViewById(R.id.tv_yiyongedu).getParent()).getChildAt(0)).getText().toString());
        // Calendar.MONTH counts from zero, hence the +1 before 月.
        assertEquals((Calendar.getInstance().get(Calendar.MONTH) + 1) + "月", rowText(months, 0, R.id.tv_title));
        // Each month row holds its own RecyclerView of that month's moves.
        RecyclerView moves = (RecyclerView) months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_inner);
        assertEquals("支付任务赏金", rowText(moves, 0, R.id.tv_content));
        // Within the month the newest move comes first: the −120.00 spend, then the +500.00 grant.
        assertEquals("-120.00", rowText(moves, 0, R.id.tv_money));
        assertEquals("+500.00", rowText(moves, 1, R.id.tv_money));

        tap(owing, R.id.tv_2);
        waitFor("the credit page", () -> WebViewActivity.class.getName().equals(nextScreenName(owing)));
        sentOverTls("Credit_creditSq", "Credit_creditMoney");
    }

    @Test
    public void failuresAndRefusalsEndTheWaitAndTheRefresh() {
        logIn("13900300074");
        // While the application call fails, the failure toast must appear and the wait dialog must
        // be gone.
        whileFailing("Credit_creditSq", () -> {
            apply();
            waitFor("the failure", () -> "提交失败，请稍后重试".equals(toast()));
            assertFalse(dialogShowing());
        });

        // This user has no credit, so the overview is refused with a toast. Its pull to refresh
        // must still end.
        View refused = Robolectric.buildActivity(ReputationMessageActivity.class).setup().get().findViewById(R.id.mRefreshLayout);
        waitFor("the refusal", () -> "您还没有信誉金".equals(toast()));
        pullToRefresh(refused);
        whileFailing("Credit_creditMoney", () -> {
            View failed = Robolectric.buildActivity(ReputationMessageActivity.class).setup().get().findViewById(R.id.mRefreshLayout);
            waitFor("the failure", () -> "获取失败，请稍后重试".equals(toast()));
            assertFalse(dialogShowing());
            pullToRefresh(failed);
        });
        // The history screen's refresh must end even while its call is failing.
        whileFailing("Credit_creditDetail", () -> pullToRefresh(
                Robolectric.buildActivity(ReputationDetailActivity.class).setup().get().findViewById(R.id.mRefreshLayout)));
    }

    /** Pulls the layout down and waits until its header says that the refresh is over. */
    private static void pullToRefresh(View layout) {
        // Pulls by 400 through FindSteps.pull, then polls the header text.
        FindSteps.pull(layout, 400);
        waitFor("the refresh to end", () -> "刷新完成".equals(FindSteps.header(layout)));
    }

    @Test
    public void creditIsRefusedWithoutRealNameAndThePageExplainsIt() throws Exception {
        // identityState is left unset here, so the backend refuses the application once the delay
        // has passed.
        Store.User u = logIn("13900300072");
        ReputationActivity applied = apply();
        waitFor("the answer", () -> "资料提交成功,等待后台审核".equals(toast()));
        nextScreen(applied);
        Thread.sleep(2000);
        assertEquals("0", myInfo().getCreditStatus());
        // The refusal reason is stored as the user's first message.
        Store.Message told = backend().store.messages.get(u.id).get(0);
        assertEquals("信誉金申请未通过：请先通过实名认证", told.text);

        ReputationActivity form = Robolectric.buildActivity(ReputationActivity.class).setup().get();
        tap(form, R.id.tv_know_credit);
        Intent[] page = new Intent[1];
        // nextScreen may return null until the tap's result arrives, so the intent is captured
        // inside the wait through a one-element array.
        waitFor("the credit page", () -> (page[0] = nextScreen(form)) != null);
        assertEquals("了解信誉金", page[0].getStringExtra("title"));
        // The page's url is fetched, and the whole body, read as one token by the \A delimiter,
        // must contain 信誉金.
        try (InputStream in = new URL(page[0].getStringExtra("url")).openStream()) {
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("信誉金"));
        }
    }

    @Test
    public void theOtherApplicationScreenOpensAndChecksItsForm() {
        logIn("13900300073");
        CreditTraceActivity screen = Robolectric.buildActivity(CreditTraceActivity.class).setup().get();
        // Submitting the empty form must be refused at its first field, the name.
        tap(screen, R.id.tv_present);
        assertEquals("姓名不能为空!", toast());
    }
}

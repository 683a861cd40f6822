/*
 * Tests of OrderDetailsActivity as seen by a task's publisher and by other users, across many task
 * states. Helpers register and log in users on the stub server, switch the app's token to the
 * viewer, and build the screen from an intent carrying the task id and isMySelf. The tests change
 * Store.Task fields directly and then check button labels, started intents, dialogs and popups.
 * They also check the server's resulting state numbers, takerId, balances and review fields. Chat
 * is checked through the chat client's conversation list, and calling through the dial intent that
 * is started.
 */
package com.sellavel.dd.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.add.IssueTest;
import com.sellavel.dd.ui.home.FindSteps;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.showimgview.ShowImageDetail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A task's detail, taking it, reporting and confirming it done, cancelling, complaining, reviewing, chat and call. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    /**
     * JUnit runs this after every test, including a failing one.
     */
    @After
    public void withdraw() {
        PayTest.withdrawMade();
    }

    private static Store.User user(String phone) {
        // The user is registered and logged in on the server only; the app's own token changes
        // only when open is called.
        Store.User u = backend().store.register(phone, "pass1234");
        backend().store.logIn(u);
        return u;
    }

    private static OrderDetailsActivity open(Store.User viewer, Store.Task t, boolean mine) {
        // The screen acts as whoever's token is in Prefer, so the token is set before the screen
        // is built. Taps on a screen built earlier use whatever token is current at the time of
        // the tap.
        Prefer.getInstance().setToken(viewer.token);
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent()
                .putExtra("id", String.valueOf(t.id)).putExtra("isMySelf", mine)).setup().get();
        // tv_money stays empty until the task detail arrives, so non-empty text marks a loaded
        // screen.
        waitFor("the task", () -> !text(screen, R.id.tv_money).isEmpty());
        return screen;
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the button and says yes in the dialog it opens. */
    private static void tapAndConfirm(android.app.Activity screen, int id) {
        // This assumes the tap opened an appcompat AlertDialog, which becomes the latest dialog.
        tap(screen, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void detailShowsPlacePhotosAndGoods() {
        Store.User viewer = FindSteps.logIn("13900200061");
        Store.User publisher = user("13900200062");
        Store.Task t = PayTest.task(publisher, 20, 1);
        // Moving addTime back by (3·60+5)·60·1000 = 11,100,000 ms, which is 3 h 5 min, makes the
        // time line start with "03时05分".
        t.addTime -= (3 * 60 + 5) * 60 * 1000L;
        // Uploads keep their order, so tapping row 1 must open the viewer at index 1 with the full
        // photo list.
        t.photos.add(backend().store.keepUpload(new byte[]{1}));
        t.photos.add(backend().store.keepUpload(new byte[]{2}));
        OrderDetailsActivity screen = open(viewer, t, false);
        assertEquals("帮忙取快递", screen.mBinding.tvTitle.getText().toString());
        assertEquals("¥20.00", text(screen, R.id.tv_money));
        assertEquals(publisher.username, text(screen, R.id.tv_name));
        assertTrue(text(screen, R.id.tv_over_time), text(screen, R.id.tv_over_time).startsWith("03时05分"));
        assertEquals("地址：四川省成都市武侯区人民南路四段12号", text(screen, R.id.tv_location));
        assertTrue(text(screen, R.id.tv_juli).startsWith("距当前位置"));
        assertEquals(30.5741, ((MapView) screen.findViewById(R.id.bmapView)).getMap().getMarkers().get(0).getPosition().latitude, 1e-6);
        RecyclerView images = screen.findViewById(R.id.rv_image);
        IssueTest.row(images, 1).findViewById(R.id.img).performClick();
        Intent show = nextScreen(screen);
        assertEquals(ShowImageDetail.class.getName(), show.getComponent().getClassName());
        assertEquals(t.photos, show.getStringArrayListExtra("paths"));
        assertEquals(1, show.getIntExtra("index", -1));

        // A goods order has an empty description and goods and sku ids. Its title and attribute
        // line come from the goods, and the owner of an unpaid state-0 order is offered payment.
        Store.Task order = PayTest.task(publisher, 16, 0);
        order.description = "";
        order.goodsId = "1";
        order.skuId = "101";
        OrderDetailsActivity mine = open(publisher, order, true);
        assertEquals("奶茶", mine.mBinding.tvTitle.getText().toString());
        assertEquals("付款", text(mine, R.id.tv_left));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_goods_one).getVisibility());
        assertEquals("中杯 冰", text(mine, R.id.goods_attr_one));
    }

    @Test
    public void takingNeedsTheRealNameCheck() {
        Store.User taker = FindSteps.logIn("13900200071");
        Store.Task t = PayTest.task(user("13900200072"), 20, 1);
        Store.User late = user("13900200073");
        late.identityState = 1;
        // Late's screen is opened before the task is taken, so it still offers to take it at the
        // end of the test.
        OrderDetailsActivity lateScreen = open(late, t, false);
        OrderDetailsActivity screen = open(taker, t, false);
        assertEquals("立即接单", text(screen, R.id.tv_jiedan));
        // The taker has not passed the real-name check yet, so the server refuses and takerId
        // stays 0.
        tapAndConfirm(screen, R.id.tv_jiedan);
        waitFor("the refusal", OrderDetailsTest::refused);
        assertEquals(0, t.takerId);

        // Changing the server record alone is enough for the same screen's next attempt to
        // succeed.
        taker.identityState = 1;
        tapAndConfirm(screen, R.id.tv_jiedan);
        waitFor("the task to be taken", () -> "提交完成".equals(text(screen, R.id.tv_right)));
        assertEquals("接单成功", toast());
        assertEquals(taker.id, t.takerId);

        // Prefer holds the taker's token after open, so it is switched back before late's older
        // screen is used.
        Prefer.getInstance().setToken(late.token);
        tapAndConfirm(lateScreen, R.id.tv_jiedan);
        // A task that is already taken is answered with the same refusal dialog, and the taker
        // stays the same.
        waitFor("a taken task refused", OrderDetailsTest::refused);
        assertEquals(taker.id, t.takerId);
    }

    /** The screen answers any refusal with its real-name dialog. */
    private static boolean refused() {
        // When the latest dialog has no appcompat title view, the result is false, and waitFor
        // keeps waiting.
        TextView title = ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle);
        return title != null && "接单前必须实名认证？".equals(title.getText().toString());
    }

    @Test
    public void reportConfirmAndCancel() {
        Store.User taker = FindSteps.logIn("13900200081");
        Store.User publisher = user("13900200082");
        Store.Task t = PayTest.task(publisher, 20, 3);
        t.takerId = taker.id;
        OrderDetailsActivity takerSide = open(taker, t, false);
        // The taker reports the task done; the button then shows that it is waiting for
        // confirmation, and the bottom bar stays visible.
        tapAndConfirm(takerSide, R.id.tv_right);
        waitFor("the report", () -> "待确认完成".equals(text(takerSide, R.id.tv_right)));
        assertEquals(View.VISIBLE, takerSide.findViewById(R.id.ll_botom).getVisibility());

        OrderDetailsActivity publisherSide = open(publisher, t, true);
        assertEquals("确认完成", text(publisherSide, R.id.tv_right));
        // Confirming moves the task to state 5 and pays its price of 20 to the taker.
        tapAndConfirm(publisherSide, R.id.tv_right);
        waitFor("the confirmation", () -> "已确认完成".equals(toast()));
        assertEquals(5, t.state);
        assertEquals(20.0, taker.balance, 0.001);
        // A second confirmation is refused, and the balance stays at 20, so the price is not paid
        // twice.
        tapAndConfirm(publisherSide, R.id.tv_right);
        waitFor("a second confirmation refused", OrderDetailsTest::refused);
        assertEquals(20.0, taker.balance, 0.001);

        OrderDetailsActivity confirmed = open(taker, t, false);
        assertEquals("评论", text(confirmed, R.id.tv_left));
        tap(confirmed, R.id.tv_left);
        // The review screen is started with type 2.
        assertEquals(2, nextScreen(confirmed).getIntExtra("type", 0));
        // Tapping only opens the confirmation question here; it is never answered.
        tap(confirmed, R.id.tv_right);
        TextView question = ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("确定您的订单已完成？", question.getText().toString());

        Store.Task unpaid = PayTest.task(publisher, 9, 0);
        Store.Task paid = PayTest.task(publisher, 7, 1);
        paid.paidWith = 1;
        double balance = publisher.balance;
        // Both untaken tasks are cancelled with a reason through the popup and end in state 9.
        for (Store.Task untaken : new Store.Task[]{unpaid, paid}) {
            OrderDetailsActivity cancel = open(publisher, untaken, true);
            tap(cancel, R.id.tv_jiedan);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ((TextView) popup.getContentView().findViewById(R.id.et_content)).setText("不需要了");
            popup.getContentView().findViewById(R.id.tv_cancle).performClick();
            waitFor("the cancel", () -> untaken.state == 9);
            assertEquals("不需要了", untaken.reason);
        }
        // Only the paid task refunds: the publisher gains 7, and the unpaid task's 9 is not added.
        assertEquals(balance + 7, publisher.balance, 0.001);

        Store.Task later = PayTest.task(publisher, 5, 0);
        OrderDetailsActivity unpaidSide = open(publisher, later, true);
        assertEquals("付款", text(unpaidSide, R.id.tv_left));
        // The server record changes behind an open screen; the update broadcast makes the screen
        // reload. After that, tv_jiedan starts a chat with the taker and tv_left opens
        // TouSuActivity.
        later.paid = true;
        later.state = 3;
        later.takerId = taker.id;
        BroadCastReceiverUtil.sendBroadcast(unpaidSide, "com.leiapp.constants.update_order_detial");
        waitFor("the refresh", () -> "发送消息".equals(text(unpaidSide, R.id.tv_jiedan)));
        tap(unpaidSide, R.id.tv_jiedan);
        assertTrue(chatStartedWith("M" + taker.id));
        tap(unpaidSide, R.id.tv_left);
        assertEquals(TouSuActivity.class.getName(), nextScreen(unpaidSide).getComponent().getClassName());

        Store.Task taken = PayTest.task(publisher, 12, 3);
        taken.takerId = taker.id;
        OrderDetailsActivity ask = open(taker, taken, false);
        // A taker of a state-3 task asks to cancel through TouSuActivity with a reason, which
        // moves the task to state 8.
        assertEquals("申请取消任务", text(ask, R.id.tv_left));
        tap(ask, R.id.tv_left);
        TouSuActivity reason = Robolectric.buildActivity(TouSuActivity.class, nextScreen(ask)).setup().get();
        type(reason, R.id.et_input, "临时有事");
        tap(reason, R.id.tv_pay_pop);
        waitFor("the cancel request", reason::isFinishing);
        assertEquals(8, taken.state);
    }

    @Test
    public void complainAndReview() {
        Store.User taker = FindSteps.logIn("13900200091");
        Store.User publisher = user("13900200092");
        Store.Task done = PayTest.task(publisher, 20, 4);
        done.takerId = taker.id;
        OrderDetailsActivity screen = open(publisher, done, true);
        assertEquals("投诉", text(screen, R.id.tv_left));
        tap(screen, R.id.tv_left);
        TouSuActivity complaint = Robolectric.buildActivity(TouSuActivity.class, nextScreen(screen)).setup().get();
        // Submitting an empty complaint is refused with a toast; with a reason the complaint is
        // sent and the task moves from state 4 to 12.
        tap(complaint, R.id.tv_pay_pop);
        assertEquals("请输入投诉原因", toast());
        type(complaint, R.id.et_input, "一直没来");
        tap(complaint, R.id.tv_pay_pop);
        waitFor("the complaint", complaint::isFinishing);
        assertEquals(12, done.state);

        Store.Task confirmed = PayTest.task(publisher, 20, 5);
        confirmed.takerId = taker.id;
        OrderDetailsActivity reviewed = open(publisher, confirmed, true);
        assertEquals("评论", text(reviewed, R.id.tv_left));
        tap(reviewed, R.id.tv_left);
        TouSuActivity review = Robolectric.buildActivity(TouSuActivity.class, nextScreen(reviewed)).setup().get();
        RecyclerView tags = review.findViewById(R.id.recycler);
        waitFor("the tags", () -> tags.getAdapter() != null);
        // The review picks tag row 1, the fourth star (index 3) and a text, which the server
        // stores as state 6, 4 stars and that tag.
        IssueTest.row(tags, 1).findViewById(R.id.tv_content).performClick();
        ViewGroup stars = review.findViewById(R.id.star);
        stars.getChildAt(3).performClick();
        ImageView fourth = (ImageView) stars.getChildAt(3);
        ImageView fifth = (ImageView) stars.getChildAt(4);
        // A star only draws when it has a size, and the fourth star's colour must differ from the
        // fifth's, which shows that stars fill up to the one tapped.
        assertTrue("an image view draws a star only with a size, filled up to the fourth, empty after", fourth.getDrawable().getIntrinsicWidth() > 0
                && ((ShapeDrawable) fourth.getDrawable()).getPaint().getColor() != ((ShapeDrawable) fifth.getDrawable()).getPaint().getColor());
        type(review, R.id.et_input, "很快");
        tap(review, R.id.tv_pay_pop);
        waitFor("the review", review::isFinishing);
        assertEquals("评价成功", toast());
        assertEquals(6, confirmed.state);
        assertEquals(4, confirmed.stars);
        assertEquals("态度很好", confirmed.tag);
    }

    @Test
    public void chatAndCallThePublisher() {
        Store.User viewer = FindSteps.logIn("13900200101");
        Store.User publisher = user("13900200102");
        // The publisher's picture is set so that the chat client receives the publisher's user
        // info.
        publisher.headImg = "http://media.example/Uploads/head.png";
        Store.Task t = PayTest.task(publisher, 20, 1);
        OrderDetailsActivity screen = open(viewer, t, false);
        tap(screen, R.id.tv_left);
        assertTrue(chatStartedWith("M" + publisher.id));
        // The chat client is given the publisher's details but nothing for the viewer's own id.
        waitFor("the publisher's picture", () -> RongIM.userInfoForTest("M" + publisher.id) != null);
        assertNull("one's own name is not the publisher's", RongIM.userInfoForTest("M" + viewer.id));

        // With CALL_PHONE granted, confirming the call dialog starts an ACTION_DIAL intent for the
        // publisher's mobile.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(screen, R.id.ll_call);
        Dialog call = ShadowDialog.getLatestDialog();
        // The dialog's type is not fixed, so its confirm button is found by label in the window's
        // view tree.
        confirmButton(call.getWindow().getDecorView()).performClick();
        ShadowLooper.idleMainLooper();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + publisher.mobile, dial.getDataString());

        Store.Task taken = PayTest.task(publisher, 20, 3);
        taken.takerId = viewer.id;
        // On a taken task, the publisher sees the taker's name, and tv_jiedan chats with the
        // taker.
        OrderDetailsActivity publisherSide = open(publisher, taken, true);
        assertEquals(viewer.username, text(publisherSide, R.id.tv_name));
        tap(publisherSide, R.id.tv_jiedan);
        assertTrue(chatStartedWith("M" + viewer.id));
    }

    private static boolean chatStartedWith(String targetId) {
        boolean found = false;
        for (Conversation c : RongIM.getInstance().getRongIMClient().getConversationList()) {
            // OR over every conversation: the result is true if any conversation targets the id,
            // and false for an empty list.
            found |= targetId.equals(c.getTargetId());
        }
        return found;
    }

    /**
     * Depth-first search for the first Button labelled "确定"; returns null when the tree has none.
     */
    private static Button confirmButton(View view) {
        if (view instanceof Button && "确定".contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = confirmButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

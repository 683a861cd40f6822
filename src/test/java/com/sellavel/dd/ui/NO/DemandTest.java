/*
 * Fills DemandActivity1's publishing form step by step, checking the toast for each missing field.
 * It then attaches two generated photos through a picker result and submits twice. The outcome is
 * read both on the phone, through the pay screen intent and the toast, and in the backend store:
 * one unpaid task with the typed fields and two uploaded photos.
 */
package com.sellavel.dd.ui.NO;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.home.FindSteps;
import com.sellavel.dd.ui.mine.ReleaseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.idleFor;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.type;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Every field is checked, then a task with two photos is published unpaid and the pay screen opens. */
@RunWith(RobolectricTestRunner.class)
public class DemandTest {

    @Test
    public void publishWithPhotosThenPay() throws Exception {
        Store.User u = FindSteps.logIn("13900200011");
        // The extras give the form a type of 2, a category id, the titles shown and a
        // classification, which the stored task keeps as the right-hand title.
        DemandActivity1 screen = Robolectric.buildActivity(DemandActivity1.class, new Intent()
                .putExtra("type", "2").putExtra("cateId", "101").putExtra("cateTitle", "跑腿")
                .putExtra("cateTitle_rightTitle", "取送快递").putExtra("classification", "101")).setup().get();

        // Each submit with one field still missing gives that field's toast, so the form checks
        // the title first, then the commission, then the detailed address.
        type(screen, R.id.et_title, "");
        tap(screen, R.id.tv_comit);
        assertEquals("请输入标题", toast());
        type(screen, R.id.et_title, "取两个快递");
        tap(screen, R.id.tv_comit);
        assertEquals("请输入任务赏金", toast());
        type(screen, R.id.et_money, "15");
        type(screen, R.id.et_renwudes, "菜鸟驿站，晚上八点前");

        tap(screen, R.id.tv_address);
        // Result code 300 with an empty detail fills the area but leaves the detailed address
        // empty, which the next submit reports.
        shadowOf(screen).receiveResult(nextScreen(screen), 300, new Intent().putExtra("address", "四川省成都市武侯区")
                .putExtra("detail", "").putExtra("province", "四川省").putExtra("city", "成都市").putExtra("district", "武侯区"));
        tap(screen, R.id.tv_comit);
        assertEquals("请填写任务详细地址", toast());
        type(screen, R.id.et_address, "人民南路四段1号");

        RecyclerView photos = screen.findViewById(R.id.recycler);
        // A detached list has no size; measuring and laying it out at 1080 by 600 creates the view
        // holders, so the add-photo cell at position 0 can be found.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 600);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_publishTask_image).performClick();
        Intent picker = nextScreen(screen);
        // The picker is asked for at most 3 photos.
        assertEquals(3, picker.getIntExtra("max_select_count", 0));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Arrays.asList(picture("a.png"), picture("b.png")))));

        // Two clicks in a row, the second through tap, which also idles the looper, check that the
        // form publishes only once.
        screen.findViewById(R.id.tv_comit).performClick();
        tap(screen, R.id.tv_comit);
        // 600 ms of looper time runs delayed work after submitting, and idleFor then gives any
        // second request time to reach the store before the count.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        waitFor("the pay screen", screen::isFinishing);
        idleFor(1000);
        assertEquals("published once, though tapped twice", 1, backend().store.tasks.stream().filter(t -> t.publisherId == u.id).count());
        Intent pay = nextScreen(screen);
        assertEquals(ReleaseDetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("15", pay.getStringExtra("commission"));
        assertEquals("提交成功", toast());

        // The last task in the store is the one just published.
        Store.Task t = backend().store.tasks.get(backend().store.tasks.size() - 1);
        assertEquals(u.id, t.publisherId);
        assertEquals("取两个快递", t.description);
        assertEquals("取送快递", t.classification);
        assertEquals("人民南路四段1号", t.place);
        assertEquals(15.0, t.commission, 0.001);
        assertEquals(2, t.photos.size());
        // Stripping the media host prefix from the photo URL gives the key under which the store
        // keeps the upload; finding it shows the file itself was sent.
        assertNotNull(backend().store.upload(t.photos.get(1).replace("http://media.example/", "")));
        assertEquals(false, t.paid);
    }

    /**
     * Writes an 8 by 8 PNG into the app cache and returns its absolute path, the form in which the
     * picker result carries photos.
     */
    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}

/*
 * Follows the address pick from start to end. The publishing form starts DetailedAddressActivity
 * for a result, and the test builds that activity from the captured intent. It touches the first
 * nearby place and feeds the returned result back into the form. The expected city and address are
 * read from LocationSetting and not written out, so the checks follow its values.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationSetting;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.NO.DemandActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.row;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing picks a detailed address from the places around the phone. */
@RunWith(RobolectricTestRunner.class)
public class DetailedAddressTest {

    @Test
    public void aPickedPlaceFillsThePublishingForm() {
        logIn("13900100161");
        Intent form = new Intent(RuntimeEnvironment.getApplication(), DemandActivity1.class)
                .putExtra("type", "2").putExtra("cateId", "1").putExtra("cateTitle", "跑腿");
        DemandActivity1 demand = Robolectric.buildActivity(DemandActivity1.class, form).setup().get();
        tap(demand, R.id.tv_address);
        // Besides the intent this also carries the request code; only the intent is used.
        ShadowActivity.IntentForResult pick = shadowOf(demand).getNextStartedActivityForResult();
        assertEquals(DetailedAddressActivity.class.getName(), pick.intent.getComponent().getClassName());

        // Robolectric does not start the requested activity, so the test builds it from the
        // captured intent.
        DetailedAddressActivity places = Robolectric.buildActivity(DetailedAddressActivity.class, pick.intent).setup().get();
        RecyclerView list = places.findViewById(R.id.rlv_address);
        waitFor("the places around", () -> rows(list) > 0);
        View first = row(list, 0);
        String place = ((TextView) first.findViewById(R.id.tv_address_title)).getText().toString();
        // A down and an up at the centre of the first row, 50 ms apart, go through the list's own
        // touch handling as a finger tap would, rather than calling performClick on the row.
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(places.isFinishing());
        // 300 is the result code the form takes as a picked place.
        assertEquals(300, shadowOf(places).getResultCode());
        Intent picked = shadowOf(places).getResultIntent();
        assertEquals(LocationSetting.city(), picked.getStringExtra("city"));

        // Hands the result back under the original intent; the form then shows the area in
        // tv_address and the place title in the detailed-address field.
        shadowOf(demand).receiveResult(pick.intent, 300, picked);
        assertEquals(LocationSetting.address(), ((TextView) demand.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(place, ((TextView) demand.findViewById(R.id.et_address)).getText().toString());
    }
}

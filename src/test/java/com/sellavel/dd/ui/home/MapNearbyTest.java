/*
 * Checks MapNearbyActivity against the stub Store. It sets the app's location, publishes a task
 * just off it and opens the map, then compares the markers that carry extra info with the ids of
 * every open task in the store. It then taps the published task's marker and expects that task's
 * detail screen. Last, it taps a distant point and waits for a task published there to get a
 * marker.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.mine.OrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.LAT;
import static com.sellavel.dd.ui.home.FindSteps.LON;
import static com.sellavel.dd.ui.home.FindSteps.OPEN;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.publish;
import static com.sellavel.dd.ui.home.FindSteps.withdraw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The nearby map shows one marker per open task; tapping one opens that task. */
@RunWith(RobolectricTestRunner.class)
public class MapNearbyTest {

    @Test
    public void oneMarkerPerOpenTaskAndATapOpensIt() {
        Store.User me = logIn("13900100201");
        // Location and city are set on the application before the activity is built, so they are
        // already in place when it starts.
        DDApplication.getInstance().setLatitude(String.valueOf(LAT));
        DDApplication.getInstance().setLongitude(String.valueOf(LON));
        DDApplication.getInstance().setCity("成都市");
        // Offset by 0.01 degrees in both directions, so the task lies near the app's position but
        // not exactly on it.
        Store.Task mine = publish(me, "没有头像的人发的任务", LAT + 0.01, LON + 0.01, 15);
        Store.Task far = null;
        try {
            MapNearbyActivity map = Robolectric.buildActivity(MapNearbyActivity.class).setup().get();
            BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
            List<String> open = new ArrayList<>();
            // The task list is read while holding the store's monitor, so this loop does not
            // overlap any code that synchronizes on the same object.
            synchronized (backend().store) {
                for (Store.Task t : backend().store.tasks) {
                    if (t.state == OPEN) {
                        open.add(String.valueOf(t.id));
                    }
                }
            }
            // The counts must match exactly; the containsAll check below then proves the ids are
            // the same.
            waitFor("a marker per open task", () -> taskMarkers(baiduMap).size() == open.size());
            List<String> marked = new ArrayList<>();
            Marker publishedHere = null;
            for (Marker m : taskMarkers(baiduMap)) {
                marked.add(m.getExtraInfo().getString("orderid"));
                if (String.valueOf(mine.id).equals(m.getExtraInfo().getString("orderid"))) {
                    publishedHere = m;
                }
            }
            assertTrue(marked.containsAll(open));
            // The map's click listener is called directly with the published task's marker;
            // publishedHere stays null if no marker carried that task's orderid.
            baiduMap.getOnMarkerClickListener().onMarkerClick(publishedHere);
            Intent next = nextScreen(map);
            assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(mine.id), next.getStringExtra("id"));

            // Published only after the first load and a whole degree away, so a marker for it can
            // come only from the load the map tap starts.
            far = publish(me, "远处的任务", LAT + 1, LON + 1, 15);
            baiduMap.getOnMapClickListener().onMapClick(new LatLng(LAT + 1, LON + 1));
            String farId = String.valueOf(far.id);
            waitFor("the tasks around the tapped point", () -> taskMarkers(baiduMap).stream()
                    .anyMatch(m -> farId.equals(m.getExtraInfo().getString("orderid"))));
        } finally {
            withdraw(mine);
            // far is still null if the test failed before publishing it, so it is withdrawn only
            // when set.
            if (far != null) {
                withdraw(far);
            }
        }
    }

    /**
     * Only markers with extra info are counted as task markers; any other marker on the map is
     * skipped.
     */
    private static List<Marker> taskMarkers(BaiduMap map) {
        List<Marker> list = new ArrayList<>();
        for (Marker m : map.getMarkers()) {
            if (m.getExtraInfo() != null) {
                list.add(m);
            }
        }
        return list;
    }
}

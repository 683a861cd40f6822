// Plain stand-in for the Baidu search SDK's GeoCoder (a server, not rebuilt): answers on the main
// thread from LocationSetting; an address is placed at the setting's position, and a position is
// described by the setting's address with one place made from it.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** A query taken before destroy() is still answered; later ones are refused. */
    public boolean geocode(GeoCodeOption option) {
        if (destroyed || listener == null) {
            return false;
        }
        final OnGetGeoCoderResultListener to = listener;
        // The answer's address is the city and address texts run together, not an address the
        // search service would return.
        final GeoCodeResult result = new GeoCodeResult(option.city + option.address,
                new LatLng(LocationSetting.latitude(), LocationSetting.longitude()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                to.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || listener == null) {
            return false;
        }
        final OnGetGeoCoderResultListener to = listener;
        PoiInfo poi = new PoiInfo();
        poi.name = LocationSetting.street();
        poi.address = LocationSetting.address();
        poi.city = LocationSetting.city();
        poi.location = option.location;
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location,
                LocationSetting.address(), new ArrayList<>(Collections.singletonList(poi)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                to.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}

/*
 * Wraps the Baidu location and geocoding SDKs behind callback interfaces. locateByBaiduMap starts
 * a LocationClient and stops it after its first report. getPoisByGeoCode runs an asynchronous
 * reverse geocode and reports the nearby places. Results come back as LocationBean.
 */
package com.sellavel.dd.ui.utils.baidumaputils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.List;

/**
 * One-shot location and the places around a point, through the Baidu SDK.
 */
public class BaiduMapUtilByRacer {

    public interface LocateListener {
        void onLocateSucceed(LocationBean locationBean);

        void onLocating();

        void onLocateFiled();
    }

    public interface GeoCodePoiListener {
        void onGetSucceed(LocationBean locationBean, List<PoiInfo> poiList);

        void onGetFailed();
    }

    /** Locates once, scanning every time milliseconds until the first fix. */
    public static void locateByBaiduMap(Context context, int time, final LocateListener listener) {
        final LocationClient client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        // bd09ll asks for coordinates in Baidu's own latitude and longitude system.
        option.setCoorType("bd09ll");
        option.setScanSpan(time);
        // Needed for province, city, district and street to be filled in.
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopping on the first callback makes this a single reading whatever the scan
                // span; each call creates its own client.
                client.stop();
                if (location == null) {
                    // Only a null location is reported as failure.
                    listener.onLocateFiled();
                    return;
                }
                LocationBean bean = new LocationBean(location.getLatitude(), location.getLongitude());
                bean.province = location.getProvince();
                bean.city = location.getCity();
                bean.district = location.getDistrict();
                bean.street = location.getStreet();
                listener.onLocateSucceed(bean);
            }
        });
        // onLocating runs before start, so the listener hears it before any result.
        listener.onLocating();
        client.start();
    }

    /** The places around a point. */
    public static void getPoisByGeoCode(final double latitude, final double longitude, final GeoCodePoiListener listener) {
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A missing result, or any error code other than NO_ERROR, counts as failure.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    listener.onGetFailed();
                } else {
                    // The bean holds only the queried coordinates: province, city and district are
                    // null and street is empty.
                    listener.onGetSucceed(new LocationBean(latitude, longitude), result.getPoiList());
                }
            }
        });
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(new LatLng(latitude, longitude));
        geoCoder.reverseGeoCode(option);
    }
}

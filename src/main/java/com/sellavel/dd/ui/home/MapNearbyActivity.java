/*
 * Shows a Baidu map that follows the device location, asks the presenter for nearby tasks around a
 * point, and draws one avatar marker per returned task; tapping such a marker opens its order
 * details. initData starts the location client, installs the map-tap and marker-tap handlers, and
 * launches a thread that makes the first request after three seconds. Requests are also sent by a
 * map tap or the move-centre button; each result comes back through onLoadComplete, which calls
 * setMarker once per task. curlatLng is shared state: the first location fix, a map tap or the
 * move-centre button sets it, and onLoadComplete reads it to place the centre marker. The
 * lifecycle overrides forward to MapView, and onDestroy nulls mMapView so that later location
 * callbacks stop touching the map.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityMapNearbyBinding;
import com.sellavel.dd.model.OrderMapNearbyListModer;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.home.OrderMapNearbyPresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.mine.OrderDetailsActivity;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MapNearbyActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener, BaiduMap.OnMarkerClickListener {

    /**
     * initActionBar reads this field, so it only works once initData has cast vdb into it.
     */
    public ActivityMapNearbyBinding mBinding;

    private BaiduMap mBaiduMap;
    private MapView mMapView;
    //定位监听
    public MyLocationListenner myListener = new MyLocationListenner();
    private LocationClient mLocClient;
    //定位到当前位置
    boolean isFirstLoc = true;
    /**
     * Stays null until the first fix, a map tap or the move-centre button; while null,
     * onLoadComplete draws no centre marker.
     */
    private LatLng curlatLng;
    private View viewCache;
    private TextView tvResult;

    //逆地理编码
    private GeoCoder mSearch = null;

    private double lat, lon;
    private String address;

    //标记图片
    private BitmapDescriptor mCurrentMarker;

    /**
     * Built with this activity as its ILoadPVListener, so every result or error comes back through
     * onLoadComplete.
     */
    private OrderMapNearbyPresenter presenter = new OrderMapNearbyPresenter(this);

    //请求的附近任务的数据集合
    private List<OrderMapNearbyListModer.InfoBean> infoBeanList = new ArrayList<>();


    //请求数据的类型
    //1.附近任务列表/3.点击地图查询附近任务列表
    private int type = 1;
    /**
     * Newest fix from the location listener; while it is null, the move-centre button does
     * nothing.
     */
    private BDLocation currentLocation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_nearby;
    }


    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("附近");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The cast has to come first, because every listener below is attached through this
        // binding.
        mBinding = (ActivityMapNearbyBinding) vdb;
        mBinding.llNearby.setOnClickListener(this);
        mBinding.llMoveCenter.setOnClickListener(this);
        mBinding.llyLeft2.setOnClickListener(this);
        mBinding.search.setOnClickListener(this);
        //定位自己当前位置
        isFirstLoc = true;
        viewCache = LayoutInflater.from(this).inflate(R.layout.pop_layout, null);
        tvResult = viewCache.findViewById(R.id.location_tips);
        mMapView = findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // 定位初始化
        mLocClient = new LocationClient(this);
        // The listener is registered before start() so that the very first fix reaches it.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // With a 1000 ms scan span, fixes keep arriving about once a second; each one updates
        // currentLocation and the location dot, but only the first recentres the map.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();


        //地图单击事件，在点击处加标记并查询附近任务
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Clearing removes the previous task markers and centre marker before the new tap
                // marker is placed, so results from different points do not pile up.
                mBaiduMap.clear();
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
                OverlayOptions option = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmap);
                mBaiduMap.addOverlay(option);

                // Saved so that onLoadComplete draws the centre marker at the tapped point once
                // the results arrive.
                curlatLng = latLng;
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(curlatLng).zoom(16f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                // The value is never set back, so after any tap the move-centre requests also send
                // 3.
                type = 3;
                if (!NetworkUtils.isNetworkAvailable(aty)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    // The longitude goes before the latitude here, as a string, followed by two
                    // fixed "0.00" values and the city kept by the application.
                    presenter.interface_neartasksearch(Prefer.getInstance().getToken(),
                            String.valueOf(type), "", String.valueOf(latLng.longitude), String.valueOf(latLng.latitude), "0.00",
                            "0.00", DDApplication.getInstance().getCity());
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unhandled by this listener.
                return false;
            }
        });

        mBaiduMap.setOnMarkerClickListener(this);

        // A worker thread waits three seconds and then requests tasks around the coordinates
        // stored on the application, not this activity's own fix. It sends type 1 unless the map
        // was tapped in the meantime.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (!NetworkUtils.isNetworkAvailable(aty)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    presenter.interface_neartasksearch(Prefer.getInstance().getToken(), String.valueOf(type), "", DDApplication.getInstance().getLongitude() + "", DDApplication.getInstance().getLatitude() + "", "0.00",
                            "0.00", DDApplication.getInstance().getCity());
                }
            }
        }).start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                // Search and the nearby list open other screens, and lly_left2 closes this one.
                startActivity(new Intent(aty, SeachActivity.class));
                break;
            case R.id.lly_left2:
                finish();
                break;
            case R.id.ll_nearby:
                startActivity(new Intent(aty, OrderNearbyActivity.class));
                break;
            case R.id.ll_move_center:
                // A tap before the first location fix is ignored.
                if (currentLocation != null) {
                    // Unlike a map tap, no marker is added here; the centre marker comes back when
                    // onLoadComplete draws it at the new curlatLng.
                    mBaiduMap.clear();
                    curlatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(curlatLng).zoom(16f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                    if (!NetworkUtils.isNetworkAvailable(aty)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        presenter.interface_neartasksearch(Prefer.getInstance().getToken(), String.valueOf(type),
                                "",
                                String.valueOf(currentLocation.getLongitude()),
                                String.valueOf(currentLocation.getLatitude()), "0.00",
                                "0.00", DDApplication.getInstance().getCity());
                    }
                }
                break;
        }
    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        // The wait dialog is hidden for both an error and a result.
        hideWaitDialog();
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            // An error that has no info text is dropped without a toast.
            if (aty == null || TextUtils.isEmpty(errorModel.getinfo())) return;
            Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT).show();
        } else if (object instanceof OrderMapNearbyListModer) {
            OrderMapNearbyListModer model = (OrderMapNearbyListModer) object;
            // This method never clears the map, so the tap and move-centre paths clear it before
            // they send a request. The first delayed request draws onto the map as it stands.
            infoBeanList = model.getInfo();

            // Marks the search centre at curlatLng once it is known, then adds one marker per task.
            // A null task list draws only this centre marker.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
            OverlayOptions option = new MarkerOptions()
                    .position(curlatLng)
                    .icon(bitmap);
            if (curlatLng != null) {
                mBaiduMap.addOverlay(option);
            }
            Log.e("---集合长度---", "----" + (infoBeanList == null ? 0 : infoBeanList.size()));
            if (infoBeanList != null) {
                for (int i = 0; i < infoBeanList.size(); i++) {
                    // Each task's coordinates arrive as strings and are parsed inside setMarker.
                    setMarker(infoBeanList.get(i).getLongitude(), infoBeanList.get(i).getLatitude(), infoBeanList.get(i).getOrderid(), infoBeanList.get(i).getHead_img());
                }
            }
        }
    }

    /**
     * 设置任务的marker
     *
     * @param longitude
     * @param latitude
     */
    private void setMarker(final String longitude, final String latitude, final String orderid, String head_img) {
        // LatLng takes the latitude first, while the parameters take the longitude first. A null
        // or non-numeric string throws here, which ends the loop in onLoadComplete early.
        LatLng point = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        // Every task gets a fresh view, so each marker is rendered from its own avatar.
        View view = View.inflate(this, R.layout.item_marker_img, null);
        final CircleImageView personImage = view.findViewById(R.id.img_person);
        // The marker is added only when Glide delivers the bitmap, so markers appear
        // asynchronously and possibly out of list order. If the load fails, that task gets no
        // marker.
        Glide.with(this).load(head_img).asBitmap().placeholder(R.drawable.ic_default_bg).dontAnimate().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                personImage.setImageBitmap(resource);
                Bundle mBundle = new Bundle();
                mBundle.putString("orderid", orderid);
                // fromView renders the inflated layout, with the loaded avatar already set, into
                // the marker icon.
                BitmapDescriptor bitmaps = BitmapDescriptorFactory
                        .fromView(view);
                OverlayOptions option = new MarkerOptions().position(point).icon(bitmaps);
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                // onMarkerClick reads this orderid to open the matching order.
                marker.setExtraInfo(mBundle);
            }
        });
    }


    /**
     * marker设置监听
     *
     * @param marker
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // 当前位置的标记没有附加信息
        Bundle extraInfo = marker.getExtraInfo();
        // Tap markers and centre markers carry no bundle, so id is null and nothing opens.
        String id = extraInfo == null ? null : extraInfo.getString("orderid");
        if (!TextUtils.isEmpty(id)) {
            startActivity(new Intent(this, OrderDetailsActivity.class).putExtra("id", id).putExtra("isMySelf", false));
        }
        // Returning false keeps the map's default marker handling.
        return false;
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.destroy()

        mMapView.onDestroy();
        // Nulling the view is what makes the listener's null check ignore fixes that arrive after
        // destroy.
        mMapView = null;
        super.onDestroy();
    }


    /**
     * *定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            // Kept for the move-centre button even after the first fix.
            currentLocation = location;
            // The accuracy circle uses the fix radius, and the heading is fixed at 100.
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 方向，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // isFirstLoc starts true again in initData, so only the first fix in each session
            // recentres the map at zoom 16.
            if (isFirstLoc) {
                isFirstLoc = false;
                curlatLng = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(curlatLng).zoom(16f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            }
        }

        /**
         * Left empty, so POI results are ignored.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

}

/*
 * Picks a nearby place for an address. It locates the device through the Baidu map helper,
 * reverse-geocodes the coordinates into points of interest and lists them. Tapping a place
 * returns, under result code 300, the located province, city, district and street joined as one
 * string, the place name, and the three region parts separately, then closes the screen.
 */
package com.sellavel.dd.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.baidumaputils.BaiduMapUtilByRacer;
import com.sellavel.dd.ui.utils.baidumaputils.LocationBean;

import java.util.ArrayList;
import java.util.List;

public class DetailedAddressActivity extends BaseActivity {
    Context mContext;
    TextView mTitle;
    LinearLayout mLeftView;
    RecyclerView mRecyclerView;
    AddressAdapter mAddressAdapter;
    List<PoiInfo> mPoiList;
    LocationBean mLocationBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_detailed_address;
    }

    /**
     * All view setup, the list and the location request happen here rather than in initData.
     */
    @Override
    public void initActionBar() {
        super.initActionBar();
        mContext = this;
        mTitle = findViewById(R.id.tv_title);
        mLeftView = findViewById(R.id.lly_left);
        mRecyclerView = findViewById(R.id.rlv_address);
        mLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitle.setText("所在位置");
        mPoiList = new ArrayList<>();
        // The adapter is given mPoiList, and reverseGeoCode appends to that same list and then
        // notifies the adapter.
        mAddressAdapter = new AddressAdapter(mPoiList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAddressAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent();
                // Items exist only after a located position was reverse-geocoded, and
                // onLocateSucceed sets mLocationBean before that call, so it is set whenever a row
                // can be tapped.
                mIntent.putExtra("address",mLocationBean.province + mLocationBean.city + mLocationBean.district + mLocationBean.street);
                mIntent.putExtra("detail",mPoiList.get(position).name);
                mIntent.putExtra("province",mLocationBean.province);
                mIntent.putExtra("city",mLocationBean.city);
                mIntent.putExtra("district",mLocationBean.district);
                setResult(300,mIntent);
                finish();
            }
        });
        // Without a network the screen shows a toast and closes without locating.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MyToast(getResources().getString(R.string.net_work_unused));
            finish();
        } else {
            locate();
        }
    }

    public void locate() {
        BaiduMapUtilByRacer.locateByBaiduMap(mContext, 1000, new BaiduMapUtilByRacer.LocateListener() {
        @Override
        public void onLocateSucceed(LocationBean location) {
                // The location is kept for building the result, then its coordinates are turned
                // into POIs.
                mLocationBean = location;
            reverseGeoCode(new LatLng(location.getLatitude(), location.getLongitude()));
        }

        // Locating progress and failure are ignored, so a failed locate leaves the list empty with
        // no message.
        @Override
        public void onLocating() {

        }

        @Override
        public void onLocateFiled() {

        }
    });
    }

    public void reverseGeoCode(LatLng latLng) {
        BaiduMapUtilByRacer.getPoisByGeoCode(latLng.latitude, latLng.longitude, new BaiduMapUtilByRacer.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(LocationBean location, List<PoiInfo> poiList) {
                // Results are appended without clearing, so a second successful lookup would add
                // its POIs after the first ones.
                if (poiList != null) {
                    Log.e("TAG", "poi:" + poiList.size());
                    for (PoiInfo poiInfo : poiList) {
                        Log.e("TAG", "name:" + poiInfo.name + " ,address:" + poiInfo.address);
                    }
                    mPoiList.addAll(poiList);
                    mAddressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onGetFailed() {
                // Only a failed POI lookup shows a message; the list is left as it was.
                Toast.makeText(mContext, "抱歉，未能找到结果", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

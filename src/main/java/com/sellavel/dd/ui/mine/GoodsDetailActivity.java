/*
 * Shows one task order in detail: either the current user's own posting or another user's order
 * that can be taken. The user acts on it through bottom buttons that change with the order's
 * state. onCreate binds the views and calls initData, which sets up the map, the location client
 * and the reverse geocoder, registers a refresh broadcast, and fetches the detail from one of two
 * endpoints chosen by isMySelf. getMyOrderDetailsData and getOrderDetailsData read the server's
 * orderstate to decide which buttons are visible and what they say. onClick then dispatches on
 * that button text, so labels and actions must change together. Every action request refreshes the
 * detail on success, which redraws the buttons from the new state.
 */
package com.sellavel.dd.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.model.home.MyOrderDetailsModer;
import com.sellavel.dd.model.home.OrderDetailsModer;
import com.sellavel.dd.model.order.OtherUserInfoBean;
import com.sellavel.dd.ui.MyTextMessageItemProvider;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.DialogUtils;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.MyUtils;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.StringUtils;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.CircleImageView;
import com.sellavel.dd.ui.views.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself receives view clicks, geocoder results and the order-refresh broadcast
 * through these three interfaces.
 */
public class GoodsDetailActivity extends AppCompatActivity implements View.OnClickListener,
        OnGetGeoCoderResultListener, BroadCastReceiverUtil.OnReceiveBroadcast {

    /**
     * The view fields below are filled by the binder during ButterKnife.bind and set back to null
     * by ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.id_leftBtnImg)
    ImageView idLeftBtnImg;
    @Bind(R.id.lly_left)
    LinearLayout llyLeft;
    @Bind(R.id.comon_tarbar2_layout_title)
    TextView comonTarbar2LayoutTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.lly_right)
    LinearLayout llyRight;
    @Bind(R.id.img_more)
    ImageView imgMore;
    @Bind(R.id.lly_more)
    LinearLayout llyMore;
    @Bind(R.id.ll_color)
    RelativeLayout llColor;
    @Bind(R.id.v_xian)
    View vXian;
    @Bind(R.id.bmapView)
    MapView bmapView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.star)
    RatingBar star;
    @Bind(R.id.tv_title0)
    TextView tvTitle0;
    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.tv_over_time)
    TextView tvOverTime;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.tv_valid)
    TextView tvValid;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rv_image)
    RecyclerView rvImage;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_juli)
    TextView tvJuli;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.ll_call)
    LinearLayout llCall;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_jiedan)
    TextView tvJiedan;
    @Bind(R.id.ll_botom)
    LinearLayout llBotom;

    /**
     * id is the task id from the intent extra "id". Every detail fetch and every action request
     * sends it, either as taskId, taskID or orderId.
     */
    public String id;
    /**
     * mobile is the other party's phone number, set by whichever fill method ran last. When it is
     * empty, the call button shows a toast instead of dialing.
     */
    private String mobile;
    /**
     * classification starts empty and is set only by getMyOrderDetailsData. It is passed on to
     * TouSuActivity as an extra.
     */
    private String classification = "";
    /**
     * receive_order_id comes from the detail response and is sent as receiveId by the cancel,
     * submit-complete and confirm-complete requests. Those actions therefore depend on an earlier
     * detail fetch having succeeded.
     */
    private String receive_order_id;
    private String type;
    private String chatid = "";
    private String chatname = "";
    private String wallet;
    private String order_no;

    /**
     * isMySelf starts from the intent extra and decides which endpoint to fetch.
     * getOrderDetailsData overwrites it from the server's is_myself flag, and onClick and
     * onReceive read whatever value is current.
     */
    private boolean isMySelf;
    private String userId;
    private String userName;
    private String persionImg;


    /**
     * userid and username identify the chat partner. The RongIM conversation target is "M"
     * followed by userid, and getOtherPic and the user info provider look up the same value. Both
     * start as empty strings, so the target never contains the text null before a fetch.
     */
    private String userid="";
    private String username="";
    //广播接收者
    private BroadcastReceiver broadcastReceiver;
    /**
     * Created once in initData, and only if not already set.
     */
    DialogUtils dialogUtils;

    /**
     * The location client, map, geocoder and map view are created in initData and torn down in
     * onDestroy. mMapView is the same view as the bound bmapView.
     */
    private LocationClient mLocClient;
    private BaiduMap mBaiduMap;
    private GeoCoder mSearch = null;
    private MapView mMapView = null;
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * lat and lon hold either the last tapped map point or the first location fix, whichever was
     * set most recently.
     */
    private double lat;//纬度
    private double lon;
    /**
     * Only the first location fix moves the camera and starts a reverse geocode. Later fixes,
     * which arrive every scan interval, only update the my-location layer.
     */
    boolean isFirstLoc = true;//是否是第一次定位
    /**
     * The call dialog is created on the first call request and reused after that.
     */
    private Dialog call_up_dialog;
    private String otherImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because the binder looks the views up
        // in the inflated layout.
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // This title depends only on the extra. Once the data arrives, getMyOrderDetailsData
        // replaces it with the task description and getOrderDetailsData replaces it with the task
        // title.
        isMySelf = getIntent().getBooleanExtra("isMySelf", false);
        if (isMySelf) {
            tvTitle.setText("我的发布");
        } else {
            tvTitle.setText("接单");
        }
        // Only the back button is wired here. The other click listeners are set in initData.
        llyLeft.setOnClickListener(this);
        initData();
    }

    private void initData() {
        // Reset so that the first fix of this location session centers the map again.
        isFirstLoc = true;
        //初始化百度地图

        mMapView = findViewById(R.id.bmapView);


        // The map uses the normal map type, with the my-location layer on and zoom level 18, all
        // set before location updates start.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(18);
        mBaiduMap.setMapStatus(msu);
        // 开启定位
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a location fix every 1000 ms in the bd09ll coordinate type, with GPS on. Each
        // fix is delivered to MyLocationListenner.onReceiveLocation.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        // Location updates start here and keep running until onDestroy calls stop.
        mLocClient.start();
        //初始化检索对象
        mSearch = GeoCoder.newInstance();
        // Geocoder results come back to this activity's onGetGeoCodeResult and
        // onGetReverseGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(this);
        // userId is overwritten only when the extra is non-empty, so a missing extra leaves it
        // null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            userId = getIntent().getStringExtra("userId");
        }
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils(this);
        }
        //监听地图点击事件
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public boolean onMapPoiClick(MapPoi arg0) {
                return false;
            }

            @Override
            public void onMapClick(LatLng latLng) {
                //获取经纬度
                double latitude = latLng.latitude;
                double longitude = latLng.longitude;
                mBaiduMap.clear();
                //将点击的坐标显示到地图marker上
                LatLng point = new LatLng(latitude, longitude);
                lat = latitude;
                lon = longitude;
                MarkerOptions options = new MarkerOptions()
                        .position(point)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.icon_marka));
                //在地图上添加marker，并显示
                mBaiduMap.addOverlay(options);
                //发起反地理编码请求(经纬度->地址信息)
                ReverseGeoCodeOption op = new ReverseGeoCodeOption();
                op.location(latLng);
                mSearch.reverseGeoCode(op);
            }
        });
        // id must be read before the fetch below, which sends it as the task id.
        id = getIntent().getStringExtra("id");
        // Reads the same extra onCreate already read, so both places agree before the first fetch.
        isMySelf = getIntent().getBooleanExtra("isMySelf", false);

        //设置监听
        tvJiedan.setOnClickListener(this);
        llCall.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);


        //订单需要的广播
        broadcastReceiver = BroadCastReceiverUtil.
                registerBroadcastReceiver(this, new String[]{"com.leiapp.constants.update_order_detial"}, this);

        // An own posting loads from the task-detail endpoint, and anyone else's order loads from
        // the receive-detail endpoint. With no network, only a toast is shown and nothing is
        // fetched.
        if (isMySelf) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.showToast(this, getResources().getString(R.string.net_work_unused));
            } else {
                //获取我的发布详情
                getMyOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
            }
        } else {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.showToast(this, getResources().getString(R.string.net_work_unused));
            } else {
                //获取接单详情,不是自己发布的任务的详情
                getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
            }
        }
    }

    /**
     * Each button serves several purposes. Every case compares the button's current text, set by
     * the fill methods, together with isMySelf to choose the action. A text that matches no branch
     * does nothing, so renaming a label in the fill methods without updating the matching string
     * here turns that action off.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_call:
                // mobile comes from the last detail fill. call checks for emptiness again, but
                // this check and its toast come first.
                if (!TextUtils.isEmpty(mobile)) {
                    //接单详情拨打
                    call(mobile);
                } else {
                    ToastUtil.showToast(this, "该用户暂无联系方式!");
                }
                break;
            case R.id.tv_left:
                // Cancelling an own order from tvLeft asks for confirmation first. Both
                // receive_order_id and id must have been set by an earlier fetch.
                if ("取消订单".equals(tvLeft.getText().toString()) && isMySelf) {
                    //确定取消订单
                    new AlertDialog.Builder(this)
                            .setTitle("确定取消您的订单？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!NetworkUtils.isNetworkAvailable(GoodsDetailActivity.this)) {
                                        ToastUtil.showToast(GoodsDetailActivity.this, getResources().getString(R.string.net_work_unused));
                                    } else {
                                        // The content is sent empty: this path takes no reason
                                        // text, unlike the popup cancel that tvJiedan opens.
                                        cancelOrder(Prefer.getInstance().getToken(), receive_order_id, id, "");
                                    }
                                }
                            }).setNegativeButton("再想想", null)
                            .create().show();
                } else if ("申请取消任务".equals(tvLeft.getText().toString()) && !isMySelf) {
                    //申请取消任务
                    startActivity(new Intent(this, TouSuActivity.class).putExtra("id", id).putExtra("receive_order_id", receive_order_id).putExtra("type", 3).putExtra("classification", classification));
                } else if ("投诉".equals(tvLeft.getText().toString()) && isMySelf) {
                    //我的发布的详情

                    startActivity(new Intent(this, TouSuActivity.class)
                            .putExtra("id", id)
                            .putExtra("receive_order_id", receive_order_id)
                            .putExtra("type", 1)
                            .putExtra("classification", classification));

                } else if ("评论".equals(tvLeft.getText().toString())) {
                    //评论
                    startActivity(new Intent(this, TouSuActivity.class).
                            putExtra("id", id).
                            putExtra("receive_order_id", receive_order_id)
                            .putExtra("type", 2)
                            .putExtra("classification", classification));

                } else if ("发送消息".equals(tvLeft.getText().toString().trim()) && !isMySelf) {
                    //接单详情
                    //启动融云对话
                    RongIM.getInstance().startConversation(
                            this,
                            Conversation.ConversationType.PRIVATE,
                            "M" + userid,
                            StringUtils.isMobileNumber(username) ? StringUtils.returnPhone(username) : username
                    );
                    RongIM.getInstance().registerMessageTemplate(new MyTextMessageItemProvider());
                    // getOtherPic is asynchronous: the user info provider is installed only when
                    // its response arrives, which is after the chat has been started.
                    getOtherPic(userid);

                } else if ("发送消息".equals(tvLeft.getText().toString().trim()) && isMySelf) {
                    //我的发布
                    //启动融云对话
                    RongIM.getInstance().startConversation(
                            this,
                            Conversation.ConversationType.PRIVATE,
                            "M" + userid,
                            StringUtils.isMobileNumber(username) ? StringUtils.returnPhone(username) : username

                    );
                    RongIM.getInstance().registerMessageTemplate(new MyTextMessageItemProvider());
                    getOtherPic(userid);
                }
                break;
            case R.id.tv_jiedan:
                // Taking an order is confirmed in a dialog first. On success, receiveOrder fetches
                // the receive detail again so the buttons reflect the new state.
                if ("立即接单".equals(tvJiedan.getText().toString().trim()) && !isMySelf) {
                    //接单详情

                    //判断是否接单
                    new AlertDialog.Builder(this)
                            .setTitle("确定接受该订单？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!NetworkUtils.isNetworkAvailable(GoodsDetailActivity.this)) {
                                        ToastUtil.showToast(GoodsDetailActivity.this, getResources().getString(R.string.net_work_unused));
                                    } else {
                                        receiveOrder(Prefer.getInstance().getToken(), id);
                                    }

                                }
                            }).setNegativeButton("取消", null)
                            .create().show();


                } else if ("发送消息".equals(tvJiedan.getText().toString().trim()) && !isMySelf) {
                    //接单详情(接单者)
                    //启动融云对话
                    RongIM.getInstance().startConversation(
                            this,
                            Conversation.ConversationType.PRIVATE,
                            "M" + userid,
                            StringUtils.isMobileNumber(username) ? StringUtils.returnPhone(username) : username

                    );
                    RongIM.getInstance().registerMessageTemplate(new MyTextMessageItemProvider());
                    getOtherPic(userid);

                } else if ("发送消息".equals(tvJiedan.getText().toString().trim()) && isMySelf) {
                    //我的发布(发单人)---------发送消息
                    ToastUtil.showToast(this, "发单人发送消息");
                    //启动融云对话
                    RongIM.getInstance().startConversation(
                            this,
                            Conversation.ConversationType.PRIVATE,
                            "M" + userid,
                            StringUtils.isMobileNumber(username) ? StringUtils.returnPhone(username) : username

                    );
                    RongIM.getInstance().registerMessageTemplate(new MyTextMessageItemProvider());
                    getOtherPic(userid);
                } else if ("取消订单".equals(tvJiedan.getText().toString().trim()) && isMySelf) {
                    showPopupWindow();
                }
                break;

            case R.id.lly_left:
                finish();
                break;
            case R.id.tv_right:
                // Submit-complete is offered only to the non-owner. Confirm-complete has no
                // isMySelf check, so it runs for whichever side sees that label.
                if ("提交完成".equals(tvRight.getText().toString()) && !isMySelf) {
                    //确定提交完成
                    new AlertDialog.Builder(this).setTitle("确定提交完成？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!NetworkUtils.isNetworkAvailable(GoodsDetailActivity.this)) {
                                        ToastUtil.showToast(GoodsDetailActivity.this, getResources().getString(R.string.net_work_unused));
                                    } else {
                                        complaint(Prefer.getInstance().getToken(), receive_order_id, id);
                                    }
                                }
                            }).setNegativeButton("再想想", null).create().show();
                } else if ("确认完成".equals(tvRight.getText().toString())) {
                    //确认完成
                    new AlertDialog.Builder(this).setTitle("确定您的订单已完成？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!NetworkUtils.isNetworkAvailable(GoodsDetailActivity.this)) {
                                        ToastUtil.showToast(GoodsDetailActivity.this, getResources().getString(R.string.net_work_unused));
                                    } else {
                                        aggreeComplaint(Prefer.getInstance().getToken(), receive_order_id, id);
                                    }
                                }
                            }).setNegativeButton("还没有", null).create().show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 任务接单
     */
    public void receiveOrder(String token, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("orderId", orderId);
        // Sends the token and the task id as orderId. Every request in this class reads the JSON
        // field "re": "1" means success, and most handlers show the server's "info" text for any
        // other value.
        XUtil.Post("https://api.example/Api/Api/Interface_receiveOrder", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The network is checked again before the refresh because the refresh is a new
                    // request. If the network is down, only a toast appears and the screen keeps
                    // its previous state.
                    if ("1".equals(jsonObject.optString("re"))) {
                        if (!NetworkUtils.isNetworkAvailable(GoodsDetailActivity.this)) {
                            ToastUtil.showToast(GoodsDetailActivity.this, getResources().getString(R.string.net_work_unused));
                        } else {
                            //重新获取接单详情
                            getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
                        }
                    } else {
                        ToastUtil.showToast(GoodsDetailActivity.this, jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    // A malformed response body is only logged, and the screen stays as it was.
                    e.printStackTrace();
                }
            }

            // onFinished and onError here add nothing beyond MyCallBack's own handling; the same
            // holds for every request below.
            @Override
            public void onFinished() {
                super.onFinished();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }

        });
    }

    /**
     * 取消订单接口
     *
     * @param token
     * @param receiveId 订单接单id
     * @param taskId    订单id
     */
    public void cancelOrder(String token, String receiveId, String taskId, String content) {
        // Sends receiveId and taskId along with an empty content string when called from onClick.
        // On success it refreshes through getOrderDetails, the receive-detail endpoint, even when
        // the screen was opened as an own posting.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("receiveId", receiveId);
        params.put("taskId", taskId);
        params.put("content", content);
        XUtil.Post("https://api.example/Api/Api/Interface_cancel_order_after_agree", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("1".equals(jsonObject.optString("re"))) {
                        if (!NetworkUtils.isNetworkAvailable(GoodsDetailActivity.this)) {
                            ToastUtil.showToast(GoodsDetailActivity.this, getResources().getString(R.string.net_work_unused));
                        } else {
                            //重新获取接单详情

                            getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
                        }
                    } else {
                        ToastUtil.showToast(GoodsDetailActivity.this, jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }

        });
    }

    /**
     * 接单完成同意---发单人
     *
     * @param token
     * @param receiveId
     * @param taskId
     */
    public void aggreeComplaint(String token, String receiveId, String taskId) {
        // Sends the owner's confirmation. Only a "1" result triggers a refresh; for any other
        // value of re, no message is shown and the screen is left unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("receiveId", receiveId);
        params.put("taskId", taskId);
        XUtil.Post("https://api.example/Api/Api/Interface_aggree_complate_task", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("1".equals(jsonObject.optString("re"))) {
                        if (!NetworkUtils.isNetworkAvailable(GoodsDetailActivity.this)) {
                            ToastUtil.showToast(GoodsDetailActivity.this, getResources().getString(R.string.net_work_unused));
                        } else {
                            //重新获取接单详情

                            getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }

        });
    }


    /**
     * 提交完成接口----接单人
     *
     * @param token
     * @param receiveId
     * @param taskId
     */
    private void complaint(String token, String receiveId, String taskId) {
        // Sends the non-owner's completion request. Unlike the other actions, success refreshes
        // without checking the network again.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("receiveId", receiveId);
        params.put("taskId", taskId);
        XUtil.Post("https://api.example/Api/Api/Interface_apply_complate_task", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObejct = new JSONObject(result);
                    if ("1".equals(jsonObejct.optString("re"))) {
                        getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
                    } else {
                        ToastUtil.showToast(GoodsDetailActivity.this, jsonObejct.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 接单详情
     *
     * @param taskId
     */
    private void getOrderDetails(String token, String taskId, String starJ, String starW) {
        // starJ and starW carry the user's longitude and latitude. The distance field in the
        // response is shown by getOrderDetailsData after the text for distance from the current
        // position.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("taskId", taskId);
        params.put("starJ", starJ);
        params.put("starW", starW);

        XUtil.Post("https://api.example/Api/Api/Goods_receiveDetail", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("1".equals(jsonObject.optString("re"))) {
                        // Gson parses the same JSON text a second time into the model; the
                        // JSONObject pass only reads the status and the error text.
                        Gson gson = new Gson();
                        OrderDetailsModer orderModer = gson.fromJson(result, OrderDetailsModer.class);

                        if (orderModer != null) {
                            // username and userid are stored before the fill method runs, so the
                            // chat handlers target this order's other party. getInfo() must be
                            // non-null here.
                            username = orderModer.getInfo().getUsername();
                            userid = orderModer.getInfo().getUserid();

                            getOrderDetailsData(orderModer);

                        }
                    } else {
                        ToastUtil.showToast(GoodsDetailActivity.this, jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    /**
     * Any broadcast with the registered action repeats initData's choice of fetch. It uses the
     * current isMySelf, which getOrderDetailsData may have overwritten since the screen opened.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (isMySelf) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.showToast(this, getResources().getString(R.string.net_work_unused));
            } else {
                //获取我的发布详情
                getMyOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
            }
        } else {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.showToast(this, getResources().getString(R.string.net_work_unused));
            } else {
                //获取接单详情,不是自己发布的任务的详情
                getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
            }
        }
    }

    /**
     * 我的发布详情数据
     *
     * @param token
     * @param taskId
     * @param starJ
     * @param starW
     */
    public void getMyOrderDetails(String token, String taskId, String starJ, String starW) {
        // The task id key here is "taskID", capitalized differently from getOrderDetails'
        // "taskId". Each key must match what its endpoint expects.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("taskID", taskId);
        params.put("starJ", starJ);
        params.put("starW", starW);
        XUtil.Post("https://api.example/Api/Api/Interface_taskDetail", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonOnject = new JSONObject(result);
                    if ("1".equals(jsonOnject.optString("re"))) {
                        Gson gson = new Gson();
                        MyOrderDetailsModer moDetail = gson.fromJson(result, MyOrderDetailsModer.class);

                        if (moDetail != null) {
                            getMyOrderDetailsData(moDetail);
                        }
                    } else {
                        ToastUtil.showToast(GoodsDetailActivity.this, jsonOnject.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * First hides the four bottom controls and makes this activity the listener for tvLeft and
     * tvJiedan again. State "0" below installs its own pay and cancel listeners, and without this
     * reset a later refresh into another state would keep them.
     */
    public void getMyOrderDetailsData(final MyOrderDetailsModer model) {
        if (model != null) {
            //先隐藏所有的view控件
            llCall.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            tvJiedan.setVisibility(View.GONE);
            // 未付款时换上的付款、取消监听，刷新后换回本页的
            tvLeft.setOnClickListener(this);
            tvJiedan.setOnClickListener(this);
            //获取用户联系电话
            mobile = model.getReceive_user_tel();
            //任务类型
            classification = model.getClassification();
            //获取接单id
            receive_order_id = model.getReceive_order_id();
            //我的钱包
            wallet = model.getWallet();
            //order_no
            order_no = model.getOrder_no();
            //获取订单发布者的id&&用户名&&用户的图片
            userid = model.getUserId();
            username = model.getPersonName();
            persionImg = model.getPersonImg();

            //地图添加定位点
            setMarker(model.getLongitude(), model.getLatitude());
            Glide.with(this)
                    .load(model.getPersonImg())
                    .asBitmap()
                    .into(ivHead);
            tvName.setText(model.getPersonName());
            tvTitle.setText(model.getTaskDescription());

            if (!TextUtils.isEmpty(model.getClassification())) {
                tvCategory.setText(model.getClassification());
            } else {
                tvCategory.setVisibility(View.GONE);
            }
            // Shows a relative time when the post is less than 24 hours old and the raw timestamp
            // string otherwise; see getTimeToCurrent.
            tvOverTime.setText(getTimeToCurrent(model.getAddtime()));

            tvValid.setText(model.getTaskTime());
            tvMoney.setText("¥" + model.getReward());
            // getEvaluate must hold a decimal number: Float.parseFloat throws on null or
            // non-numeric text, and the rest of this fill would not run.
            star.setRating(Float.parseFloat(model.getEvaluate()));
            tvContent.setText(model.getMinute());
            tvLocation.setText("地址：" + model.getProvince() + model.getCity() + model.getDistrict() + model.getPlace());
            tvJuli.setText("");
            // Each orderstate value gets a fixed set of visible controls and labels, which onClick
            // later matches on. A state not listed here leaves all four controls hidden by the
            // reset above.
            if (TextUtils.equals("0", model.getOrderstate())) {
                llCall.setVisibility(View.GONE);
                //未付款时显示付款按钮
                if ("0".equals(model.getStatus())) {
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText("付款");
                } else {
                    tvLeft.setVisibility(View.GONE);
                }
                tvRight.setVisibility(View.GONE);
                tvJiedan.setVisibility(View.VISIBLE);
                tvJiedan.setText("取消订单");
                // These listeners replace the text-based dispatch for this state. tvLeft opens
                // ReleaseDetailActivity with the order fields needed for payment, and tvJiedan
                // opens the cancel popup. The reset at the top of the next fill puts this activity
                // back as the listener.
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(GoodsDetailActivity.this, ReleaseDetailActivity.class)
                                .putExtra("type", "1")
                                .putExtra("id", id).putExtra("order_no", order_no)
                                .putExtra("wallet", wallet)
                                .putExtra("description", model.getPersonName())
                                .putExtra("evaluate", model.getEvaluate())
                                .putExtra("des", model.getTaskDescription())
                                .putExtra("headImg", model.getPersonImg())
                                .putExtra("commission", model.getReward()).putExtra("credit", model.getCredit())
                        );
                    }
                });

                //点击执行取消操作
                tvJiedan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopupWindow();
                    }
                });
            } else if (TextUtils.equals("1", model.getOrderstate())) {
                tvLeft.setVisibility(View.GONE);
                llCall.setVisibility(View.GONE);
                tvJiedan.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                tvJiedan.setText("取消订单");

            } else if ((TextUtils.equals("3", model.getOrderstate())) || TextUtils.equals("4", model.getOrderstate())) {
                //投诉；拨打电话；发送消息；确认完成
                llCall.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText("投诉");
                tvJiedan.setVisibility(View.VISIBLE);
                tvJiedan.setText("发送消息");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("确认完成");
            } else if (TextUtils.equals("5", model.getOrderstate())) {
                //评论；拨打电话；发送消息
                tvLeft.setVisibility(View.VISIBLE);
                llCall.setVisibility(View.VISIBLE);
                tvLeft.setText("评论");
                tvJiedan.setVisibility(View.VISIBLE);
                tvJiedan.setText("发送消息");
                tvRight.setVisibility(View.GONE);
                // tvRight gets its text while it is hidden; only its visibility decides what the
                // user sees.
                tvRight.setText("已确认完成");
            } else if (TextUtils.equals("6", model.getOrderstate())) {
                //已完成 隐藏底部
                tvLeft.setVisibility(View.GONE);
                llCall.setVisibility(View.GONE);
                tvJiedan.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                tvRight.setText("已完成");
            } else if (TextUtils.equals("7", model.getOrderstate()) || TextUtils.equals("10", model.getOrderstate())) {
                //订单取消中---【拨打电话】
                tvLeft.setVisibility(View.GONE);
                llCall.setVisibility(View.VISIBLE);
                tvJiedan.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("订单取消中");
            } else if (TextUtils.equals("7", model.getOrderstate())) {
                llCall.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.GONE);
                tvJiedan.setVisibility(View.VISIBLE);
                tvJiedan.setText("发送消息");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("订单取消中");
            } else if (TextUtils.equals("8", model.getOrderstate())) {
                //发送消息；拨打电话:对方取消订单
                tvLeft.setVisibility(View.GONE);
                llCall.setVisibility(View.VISIBLE);
                tvJiedan.setVisibility(View.VISIBLE);
                tvJiedan.setText("发送消息");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("对方取消订单");
            } else if (TextUtils.equals("9", model.getOrderstate())) {
                //任务取消成功 隐藏底部
                tvLeft.setVisibility(View.GONE);
                llCall.setVisibility(View.GONE);
                tvJiedan.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                tvRight.setText("已取消");
            } else if (TextUtils.equals("12", model.getOrderstate())) {
                //已投诉
                tvLeft.setVisibility(View.GONE);
                llCall.setVisibility(View.GONE);
                tvJiedan.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("已投诉");
            }
            // tvRight is not part of this test. For example, in state "12" tvLeft, llCall and
            // tvJiedan are all gone, so the bar is hidden even though tvRight was just made
            // visible.
            if ((tvLeft.getVisibility() == View.GONE) && (llCall.getVisibility() == View.GONE) && (tvJiedan.getVisibility() == View.GONE)) {

                llBotom.setVisibility(View.GONE);
            } else {
                llBotom.setVisibility(View.VISIBLE);
            }
            //放置任务描述里面的图片
            imgList.clear();
            if (model.getDescriptionImg() != null) {
                imgList.addAll(model.getDescriptionImg());
            }
            //初始化图片展示recyclerView
            initRecyclerPic();
        }
    }

    /**
     * Attaches a new adapter to a three-column vertical grid on every fill. Each cell loads the
     * URL at its position with Glide into the item's img view, and falls back to ic_default_bg on
     * error.
     */
    private void initRecyclerPic() {
        rvImage.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rvImage.setAdapter(new BaseRVAdapter(this, imgList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_pic;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {

                Glide.with(GoodsDetailActivity.this)
                        .load(imgList.get(position))
                        .error(R.drawable.ic_default_bg)
                        .into(holder.getImageView(R.id.img));
            }


        });
    }

    /**
     * 任务详情数据
     */
    public void getOrderDetailsData(OrderDetailsModer model) {

        // Fills the screen from the receive-detail response, reading everything through
        // model.getInfo(), so info must be non-null. This method leaves the click listeners as
        // they are and sets llBotom only in some branches.
        if (model != null) {
            llCall.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            tvJiedan.setVisibility(View.GONE);
            //获取用户id,用户名
            chatid = model.getInfo().getUserid();
            chatname = model.getInfo().getUsername();
            mobile = model.getInfo().getMobile();
            receive_order_id = model.getInfo().getReceive_order_id();
            Glide.with(this)
                    .load(model.getInfo().getHead_img())
                    .asBitmap()
                    .placeholder(R.drawable.ic_default_bg)
                    .into(ivHead);
            tvName.setText(model.getInfo().getUsername());
            tvTitle.setText(model.getInfo().getTitle());

            //不显示任务类型
            tvCategory.setVisibility(View.GONE);
            //发布时间
            tvOverTime.setText(getTimeToCurrent(model.getInfo().getAddtime()));

            tvValid.setText(model.getInfo().getBtime());
            tvMoney.setText("¥" + model.getInfo().getReal_pay());
            tvContent.setText(model.getInfo().getContent());
            tvLocation.setText("地址：" + model.getInfo().getProvince() + model.getInfo().getCity() + model.getInfo().getDistrict() + model.getInfo().getPlace());
            // The distance text is shown as the server sends it, with no formatting.
            tvJuli.setText("距当前位置" + model.getInfo().getDistance());
            setMarker(model.getInfo().getLongitude(), model.getInfo().getLatitude());

            // Any is_myself value other than "1", including null, counts as not the user's own.
            // The result replaces the intent's isMySelf for all later clicks and refreshes.
            if ("1".equals(model.getInfo().getIs_myself())) {
                isMySelf = true;
            } else {
                isMySelf = false;
            }
            if (isMySelf) {
                //0、1、2 不显示按钮
                if (TextUtils.equals("0", model.getInfo().getOrderstate()) || TextUtils.equals("1", model.getInfo().getOrderstate()) || TextUtils.equals("2", model.getInfo().getOrderstate())) {
                    tvLeft.setVisibility(View.GONE);
                    llCall.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("");
                    tvJiedan.setVisibility(View.GONE);
                } else if (TextUtils.equals("3", model.getInfo().getOrderstate())) {
                    //申请取消任务；拨打电话；发送消息；提交完成
                    llCall.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText("申请取消任务");
                    tvJiedan.setVisibility(View.VISIBLE);
                    tvJiedan.setText("发送消息");
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("提交完成");
                } else if (TextUtils.equals("4", model.getInfo().getOrderstate())) {
                    //投诉；拨打电话；发送消息；确认完成
                    llCall.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText("投诉");
                    tvJiedan.setVisibility(View.VISIBLE);
                    tvJiedan.setText("发送消息");
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("确认完成");
                } else if (TextUtils.equals("5", model.getInfo().getOrderstate())) {
                    //评论；拨打电话；发送消息；确认完成
                    tvLeft.setVisibility(View.VISIBLE);
                    llCall.setVisibility(View.VISIBLE);
                    tvLeft.setText("评论");
                    tvJiedan.setVisibility(View.VISIBLE);
                    tvJiedan.setText("发送消息");
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("确认完成");
                } else if (TextUtils.equals("6", model.getInfo().getOrderstate())) {

                    //已完成 只显示拨打电话
                    tvLeft.setVisibility(View.GONE);
                    llCall.setVisibility(View.VISIBLE);
                    tvJiedan.setVisibility(View.GONE);
                    tvRight.setVisibility(View.GONE);
                    tvRight.setText("已完成");
                } else if (TextUtils.equals("7", model.getInfo().getOrderstate()) || TextUtils.equals("10", model.getInfo().getOrderstate())) {
                    //订单取消中 拨打电话
                    tvLeft.setVisibility(View.GONE);
                    llCall.setVisibility(View.VISIBLE);
                    tvJiedan.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("订单取消中");
                } else if (TextUtils.equals("7", model.getInfo().getOrderstate())) {
                    tvLeft.setVisibility(View.GONE);
                    llCall.setVisibility(View.VISIBLE);
                    tvJiedan.setVisibility(View.VISIBLE);
                    tvJiedan.setText("发送消息");
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("订单取消中");
                } else if (TextUtils.equals("8", model.getInfo().getOrderstate())) {

                    //发送消息；拨打电话:对方取消订单
                    tvLeft.setVisibility(View.GONE);
                    llCall.setVisibility(View.VISIBLE);
                    tvJiedan.setVisibility(View.VISIBLE);
                    tvJiedan.setText("发送消息");
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("对方取消订单");
                } else if (TextUtils.equals("9", model.getInfo().getOrderstate())) {
                    //已取消 隐藏底部
                    tvLeft.setVisibility(View.GONE);
                    llCall.setVisibility(View.GONE);
                    tvJiedan.setVisibility(View.GONE);
                    tvRight.setVisibility(View.GONE);
                    tvRight.setText("已取消");
                } else if (TextUtils.equals("12", model.getInfo().getOrderstate())) {
                    //已投诉
                    tvLeft.setVisibility(View.GONE);
                    llCall.setVisibility(View.GONE);
                    tvJiedan.setVisibility(View.GONE);
                    tvRight.setVisibility(View.GONE);
                    tvRight.setText("已投诉");
                } else {
                    tvRight.setVisibility(View.GONE);

                }
            } else {
                // For another user's order, states "0" through "3" depend on is_receive. "1" gives
                // cancel-request, send-message and submit-complete. Any other value gives
                // send-message on tvLeft, take-now on tvJiedan, and hides tvRight.
                if (TextUtils.equals("0", model.getInfo().getOrderstate()) || TextUtils.equals("1", model.getInfo().getOrderstate())
                        || TextUtils.equals("2", model.getInfo().getOrderstate()) || TextUtils.equals("3", model.getInfo().getOrderstate())) {

                    llCall.setVisibility(View.VISIBLE);
                    tvJiedan.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    if (TextUtils.equals("1", model.getInfo().getIs_receive())) {
                        tvLeft.setText("申请取消任务");
                        tvJiedan.setText("发送消息");
                        tvRight.setVisibility(View.VISIBLE);
                        tvRight.setText("提交完成");
                    } else {
                        tvLeft.setText("发送消息");
                        tvJiedan.setText("立即接单");
                        tvRight.setVisibility(View.GONE);
                    }

                } else if (TextUtils.equals("3", model.getInfo().getOrderstate())) {
                    llCall.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvJiedan.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setText("申请取消任务");
                    tvRight.setText("提交完成");
                    tvJiedan.setText("发送消息");
                    llBotom.setVisibility(View.GONE);
                } else if (TextUtils.equals("4", model.getInfo().getOrderstate())) {
                    llCall.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvJiedan.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setText("发送消息");
                    tvRight.setText("待确认完成");
                    llBotom.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("5", model.getInfo().getOrderstate())) {
                    tvLeft.setVisibility(View.VISIBLE);
                    llCall.setVisibility(View.VISIBLE);
                    tvLeft.setText("评论");
                    tvJiedan.setVisibility(View.VISIBLE);
                    tvJiedan.setText("发送消息");
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("确认完成");
                } else if (TextUtils.equals("6", model.getInfo().getOrderstate())) {
                    //交易完成 只显示电话
                    tvLeft.setVisibility(View.GONE);
                    llCall.setVisibility(View.VISIBLE);
                    tvJiedan.setVisibility(View.GONE);
                    tvRight.setVisibility(View.GONE);
                    tvRight.setText("已完成");
                } else if (TextUtils.equals("7", model.getInfo().getOrderstate()) || TextUtils.equals("10", model.getInfo().getOrderstate())) {
                    //发送消息；拨打电话；对方取消订单
                    tvLeft.setVisibility(View.VISIBLE);
                    llCall.setVisibility(View.VISIBLE);
                    tvJiedan.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setText("发送消息");
                    tvRight.setText("对方取消订单");
                } else if (TextUtils.equals("8", model.getInfo().getOrderstate())) {
                    tvLeft.setVisibility(View.VISIBLE);
                    llCall.setVisibility(View.VISIBLE);
                    tvJiedan.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setText("发送消息");
                    tvRight.setText("订单取消中");
                } else if (TextUtils.equals("9", model.getInfo().getOrderstate())) {
                    //已取消 隐藏底部
                    tvLeft.setVisibility(View.GONE);
                    llCall.setVisibility(View.GONE);
                    tvJiedan.setVisibility(View.GONE);
                    tvRight.setVisibility(View.GONE);
                    tvRight.setText("已取消");
                } else if (TextUtils.equals("12", model.getInfo().getOrderstate())) {
                    tvLeft.setVisibility(View.GONE);
                    llCall.setVisibility(View.GONE);
                    tvJiedan.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("已完成");
                } else {
                    tvLeft.setVisibility(View.GONE);
                    llCall.setVisibility(View.GONE);
                    tvJiedan.setVisibility(View.GONE);
                    tvRight.setVisibility(View.GONE);
                }
            }

            //放置任务描述里面的图片
            imgList.clear();
            if (model.getInfo().getDescriptionImg() != null) {
                imgList.addAll(model.getInfo().getDescriptionImg());
            }
            //初始化图片展示recyclerView
            initRecyclerPic();
        }
    }

    /**
     * Image URLs shown in the grid. The adapter built by initRecyclerPic reads this list directly.
     */
    public List<String> imgList = new ArrayList<>();
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * mPopWindow, ivDel, etContent and tVCancel are replaced every time showPopupWindow runs.
     */
    PopupWindow mPopWindow;
    private EditText et_input;
    ImageView ivDel;
    EditText etContent;
    String mContent;
    RelativeLayout tVCancel;

    /**
     * 弹出取消订单的popup，填写取消原因
     */

    private void showPopupWindow() {
        // Inflates a new full-screen popup on every call and shows it at the bottom. It is built
        // focusable, so etContent can take keyboard input.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_order_cancel, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        ivDel = contentView.findViewById(R.id.iv_del);
        etContent = contentView.findViewById(R.id.et_content);

        tVCancel = contentView.findViewById(R.id.tv_cancle);
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        // The close icon only dismisses the popup and discards any text typed.
        ivDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
        // Confirm reads the trimmed reason, sends it if the network is up, and dismisses the popup
        // in both cases, so an offline tap loses the typed reason.
        tVCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mContent = etContent.getText().toString().trim();
                if (!NetworkUtils.isNetworkAvailable(GoodsDetailActivity.this)) {
                    ToastUtil.showToast(GoodsDetailActivity.this, getResources().getString(R.string.net_work_unused));
                } else {
                    appleCancelTask(Prefer.getInstance().getToken(), id, mContent);
                }
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
    }

    /**
     * 取消订单
     */

    public void appleCancelTask(String token, String orderId, String content) {
        // orderId here is the task id and the reason goes in cancel_msg. On success the screen
        // refreshes through getOrderDetails.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("orderId", orderId);
        params.put("cancel_msg", content);
        XUtil.Post("https://api.example/Api/Api/Interface_cancel_order_before_agree", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("1".equals(jsonObject.optString("re"))) {
                        if (!NetworkUtils.isNetworkAvailable(GoodsDetailActivity.this)) {
                            ToastUtil.showToast(GoodsDetailActivity.this, getResources().getString(R.string.net_work_unused));
                        } else {
                            //重新获取任务详情
                            getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
                        }
                    } else {
                        ToastUtil.showToast(GoodsDetailActivity.this, jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }

        });
    }


    /**
     * 获取时间差
     */
    private String getTimeToCurrent(String addtime) {
        // Empty or null input returns an empty string. Otherwise addtime is parsed as yyyy-MM-dd
        // HH:mm:ss in the device's time zone and subtracted from the current time.
        if (TextUtils.isEmpty(addtime)) {
            addtime = "";
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = null;
            try {
                date1 = simpleDateFormat.parse(addtime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date date2 = new Date(System.currentTimeMillis());
            //  获取发布时间与当前时间相差的毫秒数
            GregorianCalendar cal1 = new GregorianCalendar();
            GregorianCalendar cal2 = new GregorianCalendar();
            cal1.setTime(date1);
            cal2.setTime(date2);

            // Worked example: a post made 2 minutes 5 seconds ago gives 125000 ms, which is
            // formatted as 00时02分05秒, trimmed to 02分05秒, and returned with 前 appended.
            long miles = cal2.getTimeInMillis() - cal1.getTimeInMillis();
            // The limit is 86400000 ms. Any larger difference returns the original timestamp
            // string unchanged.
            if (miles <= 24 * 60 * 60 * 1000) { // 相差不超过24小时
                addtime = getTimeFromMillisecond(miles) + "前";
            }
        }

        return addtime;
    }

    /**
     * Formats the duration as a GMT time of day, so hours wrap at 24 and only durations under a
     * day read as elapsed time. Each leading unit is three characters, two digits plus one unit
     * character, so the loop strips whole units. Example: 5000 ms gives 00时00分05秒, then 00分05秒,
     * then 05秒. The length check keeps 0 ms as 00秒 instead of an empty string.
     */
    public static String getTimeFromMillisecond(Long millisecond) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH时mm分ss秒");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date(millisecond);
        String timeStr = simpleDateFormat.format(date);
        // 若以00开头,则剔除"00时"、"00分"
        while (timeStr.startsWith("00") && timeStr.length() > 3) {
            timeStr = timeStr.substring(3, timeStr.length());
        }
        return timeStr;
    }

    /**
     * Looks up the chat partner's profile. A re of "-1" shows the logged-out message and sends the
     * user to the login screen.
     */
    private void getOtherPic(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", Prefer.getInstance().getToken());
        params.put("userId", userId);
        XUtil.Post("https://api.example/Api/Api/Ucenter_getuser", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("1".equals(jsonObject.optString("re"))) {
                        Gson gson = new Gson();
                        OtherUserInfoBean otherUserInfoBean = gson.fromJson(result, OtherUserInfoBean.class);
                        // getInfo() must be non-null when re is "1". The provider is installed
                        // only when a head image URL is present, with the name passed through
                        // returnPhone when it is a mobile number.
                        if (!TextUtils.isEmpty(otherUserInfoBean.getInfo().getHead_img())) {
                            setUserInfoProvider(StringUtils.isMobileNumber(otherUserInfoBean.getInfo().getUsername()) ?
                                            StringUtils.returnPhone(otherUserInfoBean.getInfo().getUsername()) :
                                            otherUserInfoBean.getInfo().getUsername(),
                                    otherUserInfoBean.getInfo().getHead_img());
                        }

                    } else if ("-1".equals(jsonObject.optString("re"))) {
                        ToastUtil.showToast(GoodsDetailActivity.this, getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        ToastUtil.showToast(GoodsDetailActivity.this, jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Turns on attaching user info to messages and installs a global provider. name and otherImg
     * are captured here, but userid is read from the field each time the provider is asked.
     */
    private void setUserInfoProvider(final String name, final String otherImg) {

        RongIM.getInstance().setMessageAttachedUserInfo(true);
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String toUserId) {
                Log.e("[getUserInfo]", "[getUserInfo] .. toUserId == " + toUserId);
                // Only the id "M" plus the current userid gets an answer. The provider returns
                // null for every other id.
                if (!("M" + userid).equals(toUserId)) {
                    // Only the other side's name and picture are known here, not anyone else's (nor one's own).
                    return null;
                }
                UserInfo userInfo = new UserInfo("M" + userid, name, Uri.parse(otherImg));
                Log.e("用户头像", userInfo.getPortraitUri() + "");
                // The answer is pushed into RongIM's user cache as well as being returned.
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                return userInfo;
            }
        }, true);
    }

    /**
     * Adds the task marker without clearing existing overlays. Both strings must parse as doubles,
     * or Double.parseDouble throws. Arguments come longitude first, while LatLng takes latitude
     * first, hence the swap.
     */
    private void setMarker(String longitude, String latitude) {

        LatLng point = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        MarkerOptions options = new MarkerOptions()
                .position(point)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_marka));
        //在地图上添加marker，并显示
        mBaiduMap.addOverlay(options);
    }

    /**
     * The map view follows the activity's lifecycle. mMapView is set in initData during onCreate,
     * before this runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();

    }

    /**
     * Tears down in this order: the map view, then the location client and the geocoder, then the
     * broadcast receiver, and finally the view bindings.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // 停止定位、销毁检索对象
        mLocClient.stop();
        mSearch.destroy();

        //注销广播
        BroadCastReceiverUtil.unRegisterBroadcastReceiver(this, broadcastReceiver);
        /**
         * 当您使用bind()方法，必须对应的使用unbind()，
         * 否则容易造成 Activity 的内存泄露。
         */
        ButterKnife.unbind(this);
    }

    /**
     * 拨打电话
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;

    /**
     * The dialog and its listener are built once, on the first call, and reused; the phone number
     * captured then is the one every later tap dials. On Android 6.0 and above without CALL_PHONE,
     * a tap requests that permission with code 100 instead of dialing. Otherwise ACTION_DIAL opens
     * the dialer with the number filled in.
     */
    private void call(final String phone) {
        if (!TextUtils.isEmpty(phone)) {

            if (call_up_dialog == null) {
                call_up_dialog = MyUtils.callUpdialDialog(this, phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //版本号大于等于23且未授权时动态申请权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && ContextCompat.checkSelfPermission(GoodsDetailActivity.this, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(GoodsDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                        } else {
                            Intent intent2 = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent2.setData(data);
                            startActivity(intent2);
                        }
                    }
                });

                call_up_dialog.show();

            } else {
                call_up_dialog.show();
            }
        } else {
            Toast.makeText(this, "该用户暂无联系方式", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives each location fix from the client started in initData, about every 1000 ms, and
     * updates the map's my-location layer.
     */
    public class MyLocationListenner implements BDLocationListener {
        private InfoWindow infoWindow;

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不再处理新接收的位置
            if (location == null || mMapView == null)
                return;

            // Accuracy and position come from the fix, while the direction is fixed at 100
            // degrees.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // ll stays null after the first fix. So only that first fix centers the map, updates
            // lat and lon, and starts a reverse geocode.
            LatLng ll = null;
            mBaiduMap.setMyLocationData(locData);
            //当第一次进入定位的时候，定位跳转在当前定位的位置
            if (isFirstLoc) {
                isFirstLoc = false;
                ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.animateMapStatus(u);
            }
            if (ll != null) {
                lat = ll.latitude;
                lon = ll.longitude;
                //发起反地理编码请求(经纬度->地址信息)
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
            }
        }


        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}

/*
 * Shows one errand order on a map-backed detail page and lets the current user act on it according
 * to the order's state. initData starts Baidu location and asks OrderDetailsPresenter for either
 * the poster's view (getMyOrderDetails) or the general view (getOrderDetails). The presenter
 * answers through onLoadComplete, whose first int code picks the render method. The render methods
 * write labels and visibility onto tvLeft, tvJiedan and the header's tvRight, and onClick later
 * reads those same labels back to decide which action, dialog or screen to open. Shared fields
 * such as id, receive_order_id, userid and isMySelf are filled during rendering and reused by
 * every action, chat and reload, and a broadcast or any successful action triggers a fresh load.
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
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.squareup.okhttp.Request;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.ActivityOrderDetailsBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.model.home.MyOrderDetailsModer;
import com.sellavel.dd.model.home.OrderDetailsModer;
import com.sellavel.dd.model.mine.MyInfoModel;
import com.sellavel.dd.model.order.OtherUserInfoBean;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.home.OrderDetailsPresenter;
import com.sellavel.dd.ui.MyTextMessageItemProvider;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.DialogUtils;
import com.sellavel.dd.ui.utils.LogUtils;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.MyUtils;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.StringUtils;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.utils.showimgview.ShowImageDetail;
import com.sellavel.dd.ui.views.DividerGridItemDecoration;
import com.sellavel.dd.ui.views.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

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
 * Acts as its own click handler, presenter listener, geocoder listener, RongIM user info source
 * and broadcast target, so all these callbacks share the fields below on one activity instance.
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener, OnGetGeoCoderResultListener, RongIM.UserInfoProvider, BroadCastReceiverUtil.OnReceiveBroadcast {
    /**
     * Assigned from the base class's vdb in initData; every render method writes through it, so it
     * must be set before the first presenter response arrives.
     */
    public ActivityOrderDetailsBinding mBinding;

    /**
     * Holds the description image URLs of the order last rendered; it is cleared and refilled on
     * each render and handed whole to ShowImageDetail when a picture is tapped.
     */
    public ArrayList<String> imgList = new ArrayList<>();
    /**
     * Created with this activity as listener, so every request it makes reports back through
     * onLoadComplete.
     */
    public OrderDetailsPresenter mPresenter = new OrderDetailsPresenter(this);
    /**
     * Category text of the poster's order, set in getMyOrderDetails and forwarded to TouSuActivity
     * by the complaint, cancel-request and comment buttons.
     */
    private String classification = "";
    private BroadcastReceiver broadcastReceiver;
    private String chatid = "";
    private String chatname = "";
    /**
     * The other party's id and name used for chat: the conversation target id is "M" + userid and
     * the name becomes the conversation title. Set from the model in getMyOrderDetails, and in
     * onLoadComplete just before getOrderDetails renders.
     */
    private String userid = "";
    private String username = "";
    private GeoCoder mSearch = null;//地址搜索
    private MapView mMapView = null;
    //    定位请求的api
    public MyLocationListenner myListener = new MyLocationListenner();
    private LocationClient mLocClient;
    /**
     * order_no and wallet are only read by the pay button's listener in getMyOrderDetails, which
     * passes them on to ReleaseDetailActivity.
     */
    private String order_no;
    private String userId;
    private String userName;
    private String persionImg;
    private String wallet;
    /**
     * Sent together with the order id to cancelOrder, complaint and aggreeComplaint, and passed as
     * an extra to TouSuActivity.
     */
    private String receive_order_id;
    private String type;
    private EditText et_input;
    DialogUtils dialogUtils;
    private Dialog call_up_dialog;

    /**
     * Order id from the launching intent's "id" extra; every load and action request carries it.
     */
    public String id;
    //是我发的吗
    private boolean isMySelf;

    /**
     * Phone number behind the call button; an empty value makes the button show a toast instead of
     * opening the dial dialog.
     */
    private String mobile;
    /**
     * "1" switches the attachment area from the image grid to the single goods card. It starts as
     * "0" and is only overwritten when a model carries a non-null description image list, so
     * otherwise the previous load's value stays.
     */
    private String isGoods="0";
    private List<String> imgs=new ArrayList<>();
    /**
     * Goods card data from the poster's view; getOrderDetails stores its own into goodsInfo2, and
     * initRecyclerPic2 picks between the two by isMySelf.
     */
    private MyOrderDetailsModer.GoodsInfo goodsInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * Chooses the header title from the intent's isMySelf flag alone; the flag is read again in
     * initData and may later be replaced by the server's is_myself value.
     */
    @Override
    public void initActionBar() {
        super.initActionBar();

        isMySelf = getIntent().getBooleanExtra("isMySelf", false);
        if (isMySelf) {
            mBinding.ilHead.tvTitle.setText("我的发布");
        } else {
            mBinding.ilHead.tvTitle.setText("接单");
        }
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    /**
     * Order of steps: map and location first, then the map tap listener, then the button listeners
     * and broadcast receiver, then the first load. The wait dialog shown below is only hidden in
     * onLoadComplete, so with no network it stays up after the toast because no request is sent.
     */
    @Override
    public void initData() {
        super.initData();
        // Lets the first location fix after opening recenter the map; MyLocationListenner clears
        // it on that fix.
        isFirstLoc = true;
        mMapView = findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(18));
        // The client pushes fixes to myListener until onDestroy stops it.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);                 //打开gps
        option.setCoorType("bd09ll");          //设置坐标类型
        // Asks for a new fix about every 1000 ms; only the first one moves the camera, later ones
        // just update the location layer.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        // Reverse geocode answers come back to onGetReverseGeoCodeResult on this activity.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        // userId from the intent is kept only when non-empty, so a missing extra leaves the field
        // null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            userId = getIntent().getStringExtra("userId");
        }
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils(this);
        }
        // A tap on the map replaces every overlay, including the order marker placed by setMarker,
        // with one marker at the tapped point and stores that point in lat and lon.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {
                double latitude = point.latitude;
                double longitude = point.longitude;
                // clear() removes all overlays, so at most one tapped marker is visible at a time.
                mBaiduMap.clear();
                point = new LatLng(latitude, longitude);
                lat = latitude;
                lon = longitude;
                MarkerOptions marker = new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marka));
                mBaiduMap.addOverlay(marker);
                //地图编码
                ReverseGeoCodeOption op = new ReverseGeoCodeOption();
                // Starts an asynchronous reverse geocode of the tapped point; the answer comes
                // back through onGetReverseGeoCodeResult.
                op.location(point);
                mSearch.reverseGeoCode(op);
            }

            /**
             * 地图内 Poi 单击事件回调函数
             * @param poi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi poi) {
                // Returning false leaves POI taps to the map's default handling.
                return false;
            }
        });
        mBinding = (ActivityOrderDetailsBinding) vdb;
        // isMySelf is read again here because this method decides which presenter call to make:
        // getMyOrderDetails for true, getOrderDetails for false.
        id = getIntent().getStringExtra("id");
        isMySelf = getIntent().getBooleanExtra("isMySelf", false);
        // These buttons and the header's right button all route to onClick, which dispatches on
        // the visible label rather than on state fields.
        mBinding.tvJiedan.setOnClickListener(this);
        mBinding.llCall.setOnClickListener(this);
        mBinding.tvLeft.setOnClickListener(this);

        mBinding.ilHead.tvRight.setOnClickListener(this);

        // Any sender of this action makes onReceive reload the page; the receiver is unregistered
        // in onDestroy.
        broadcastReceiver = BroadCastReceiverUtil.registerBroadcastReceiver(this, new String[]{"com.leiapp.constants.update_order_detial"}, this);

        // Hidden again by onLoadComplete on every presenter response, error or success.
        showWaitDialog();
        // Both branches pass the app-wide longitude and latitude, which the general view uses for
        // the distance text it shows.
        if (isMySelf) {
            if (!NetworkUtils.isNetworkAvailable(aty)) {
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                mPresenter.getMyOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
            }

        } else {
            if (!NetworkUtils.isNetworkAvailable(aty)) {
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                mPresenter.getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
            }

        }

    }

    /**
     * Reloads with the same branch choice as initData, but isMySelf may by now hold the server's
     * is_myself value written in getOrderDetails.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (isMySelf) {
            if (!NetworkUtils.isNetworkAvailable(aty)) {
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                mPresenter.getMyOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
            }

        } else {
            if (!NetworkUtils.isNetworkAvailable(aty)) {
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                mPresenter.getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
            }

        }
    }


    public void getTupian() {
    }

    /**
     * The labels set by getMyOrderDetails and getOrderDetails act as the state machine here: each
     * case compares the current button text, often together with isMySelf, so a label changed in a
     * render method needs the matching string changed here too.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // mobile comes from getReceive_user_tel in the poster's view and from the info's
            // getMobile in the general view.
            case R.id.ll_call:
                if (!TextUtils.isEmpty(mobile)) {
                    call(mobile);
                } else {
                    MyToast("该用户暂无联系方式!");
                }

                break;
            case R.id.tv_left:
                // Each TouSuActivity branch sends the same extras and only the int "type" differs:
                // 3 for "申请取消任务" when isMySelf is false, 1 for "投诉" when it is true, 2 for "评论"
                // from either side.
                if ("取消订单".equals(mBinding.tvLeft.getText().toString()) && isMySelf) {
                    new AlertDialog.Builder(this).setTitle("确定取消您的订单？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!NetworkUtils.isNetworkAvailable(OrderDetailsActivity.this)) {
                                        MyToast(getResources().getString(R.string.net_work_unused));
                                    } else {
                                        // The cancel request carries receive_order_id, the order
                                        // id and an empty last argument; its outcome arrives in
                                        // onLoadComplete.
                                        mPresenter.cancelOrder(Prefer.getInstance().getToken(), receive_order_id, id, "");
                                    }
                                }
                            }).setNegativeButton("再想想", null).create().show();
                } else if ("申请取消任务".equals(mBinding.tvLeft.getText().toString()) && !isMySelf) {
                    startActivity(new Intent(this, TouSuActivity.class)
                            .putExtra("id", id)
                            .putExtra("receive_order_id", receive_order_id)
                            .putExtra("type", 3)
                            .putExtra("classification", classification)
                    );

                } else if ("投诉".equals(mBinding.tvLeft.getText().toString()) && isMySelf) {
                    startActivity(new Intent(this, TouSuActivity.class)
                            .putExtra("id", id)
                            .putExtra("receive_order_id", receive_order_id)
                            .putExtra("type", 1)
                            .putExtra("classification", classification)
                    );

                } else if ("评论".equals(mBinding.tvLeft.getText().toString())) {
                    // "评论" is matched regardless of isMySelf, since both views can show a comment
                    // button in state 5.
                    startActivity(new Intent(this, TouSuActivity.class)
                            .putExtra("id", id)
                            .putExtra("receive_order_id", receive_order_id)
                            .putExtra("type", 2)
                            .putExtra("classification", classification)

                    );

                } else if ("发送消息".equals(mBinding.tvLeft.getText().toString().trim()) && !isMySelf) {
                    // The target id carries the "M" prefix, which must match the id that
                    // setUserInfoProvider answers for, or the chat shows no name or portrait for
                    // the other side. A username that StringUtils.isMobileNumber accepts is passed
                    // through StringUtils.returnPhone before it becomes the title.
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, "M" + userid, StringUtils.isMobileNumber(username) ? StringUtils.returnPhone(username) : username);
                    // Registered again on every chat start, on the RongIM singleton.
                    RongIM.getInstance().registerMessageTemplate(new MyTextMessageItemProvider());
                    // Runs after the conversation is opened, so the other side's portrait and name
                    // arrive asynchronously and only show once the provider is installed.
                    getOtherPic(userid);

                } else if ("发送消息".equals(mBinding.tvLeft.getText().toString().trim()) && isMySelf) {
                    // 会话页面
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, "M" + userid, StringUtils.isMobileNumber(username) ? StringUtils.returnPhone(username) : username);
                    RongIM.getInstance().registerMessageTemplate(new MyTextMessageItemProvider());
                    getOtherPic(userid);
                }
                break;
            // Not one if-else chain: the "立即接单" check runs first and the chat/cancel chain after
            // it, but no label satisfies both, so at most one action fires per tap.
            case R.id.tv_jiedan:
                // Taking an order needs a confirmation, after which postRzStatce checks the
                // verification state before receiveOrder is requested.
                if ("立即接单".equals(mBinding.tvJiedan.getText().toString().trim()) && !isMySelf) {
                    new AlertDialog.Builder(this).setTitle("确定接受该订单？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    if (!NetworkUtils.isNetworkAvailable(OrderDetailsActivity.this)) {
                                        MyToast(getResources().getString(R.string.net_work_unused));
                                    } else {

                                        // postRzStatce runs only after the network check; its
                                        // return value is not used here.
                                        postRzStatce();
                                    }

                                }
                            }).setNegativeButton("取消", null).create().show();
                }


                // Chat from tvJiedan uses the same "M"-prefixed target id as the tvLeft chat
                // branches.
                if ("发送消息".equals(mBinding.tvJiedan.getText().toString().trim()) && !isMySelf) {
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, "M" + userid, StringUtils.isMobileNumber(username) ? StringUtils.returnPhone(username) : username);
                    RongIM.getInstance().registerMessageTemplate(new MyTextMessageItemProvider());
                    getOtherPic(userid);

                } else if ("发送消息".equals(mBinding.tvJiedan.getText().toString().trim()) && isMySelf) {
                    MyToast("发单人发送消息");
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, "M" + userid, StringUtils.isMobileNumber(username) ? StringUtils.returnPhone(username) : username);
                    RongIM.getInstance().registerMessageTemplate(new MyTextMessageItemProvider());
                    getOtherPic(userid);
                } else if ("取消订单".equals(mBinding.tvJiedan.getText().toString().trim()) && isMySelf) {
                    // Reached in state 1 of the poster's view; in state 0 the anonymous listener
                    // installed by getMyOrderDetails takes the tap instead of this method.
                    showPopupWindow();
                }
                break;
            case R.id.lly_left:
                finish();
                break;
            case R.id.tv_right:
                // "提交完成" is only handled when isMySelf is false and calls complaint; "确认完成" is
                // handled for either side and calls aggreeComplaint. Both send receive_order_id
                // and id, and a successful answer reloads the page through onLoadComplete.
                if ("提交完成".equals(mBinding.ilHead.tvRight.getText().toString()) && !isMySelf) {
                    new AlertDialog.Builder(this).setTitle("确定提交完成？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!NetworkUtils.isNetworkAvailable(OrderDetailsActivity.this)) {
                                        MyToast(getResources().getString(R.string.net_work_unused));
                                    } else {
                                        mPresenter.complaint(Prefer.getInstance().getToken(), receive_order_id, id);
                                    }

                                }
                            }).setNegativeButton("再想想", null).create().show();
                } else if ("确认完成".equals(mBinding.ilHead.tvRight.getText().toString())) {
                    // The negative button only closes the dialog; nothing is sent.
                    new AlertDialog.Builder(this).setTitle("确定您的订单已完成？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    if (!NetworkUtils.isNetworkAvailable(OrderDetailsActivity.this)) {
                                        MyToast(getResources().getString(R.string.net_work_unused));
                                    } else {
                                        mPresenter.aggreeComplaint(Prefer.getInstance().getToken(), receive_order_id, id);
                                    }
                                }
                            }).setNegativeButton("还没有", null).create().show();

                }
                break;
        }
    }

    /**
     * 获取对方用户信息（头像、昵称）用于会话显示
     */
    private void getOtherPic(String userid) {
        // Posts the session token and the other side's id; failures only reach the base MyCallBack
        // error handling.
        Map<String, Object> params = new HashMap();
        params.put("token", Prefer.getInstance().getToken());
        params.put("userId", userid);
        XUtil.Post("https://api.example/Api/Api/Ucenter_getuser", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The "re" field decides the outcome: "1" parses the whole body into
                    // OtherUserInfoBean, "-1" shows the logged-out message and calls
                    // gotoLoginActivity, and any other value shows the server's "info" text.
                    if ("1".equals(jsonObject.optString("re"))) {
                        Gson gson = new Gson();
                        OtherUserInfoBean otherUserInfoBean = gson.fromJson(result, OtherUserInfoBean.class);
                        // The provider is only installed when a portrait URL is present; without
                        // one RongIM keeps whatever provider was set before.
                        if (!TextUtils.isEmpty(otherUserInfoBean.getInfo().getHead_img())) {
                            setUserInfoProvider((StringUtils.isMobileNumber(otherUserInfoBean.getInfo().getUsername())) ?
                                            StringUtils.returnPhone(otherUserInfoBean.getInfo().getUsername()) : otherUserInfoBean.getInfo().getUsername(),
                                    otherUserInfoBean.getInfo().getHead_img());
                        }

                    } else if ("-1".equals(jsonObject.optString("re"))) {
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        MyToast(jsonObject.optString("info"));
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
     * Turns on attaching user info to messages, then installs a RongIM provider that closes over
     * this name and portrait URL; a later call replaces the previous provider and its captured
     * values.
     */
    private void setUserInfoProvider(final String name, final String otherImg) {
        /**
         * 设置是否提供用户及群组信息
         * @param state 默认为 false
         */
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String toUserId) {
                Log.e("[getUserInfo]", "[getUserInfo] .. toUserId == " + toUserId);
                // Example: with userid "25", a lookup for "M25" returns the captured name and
                // portrait, while a lookup for "25" or any other id returns null.
                if (!("M" + userid).equals(toUserId)) {
                    // Only the other side's name and picture are known here, not anyone else's (nor one's own).
                    return null;
                }
                // Uses the same "M" + userid form as startConversation; userid is read when RongIM
                // asks, not when the provider was built, so a reload that changes userid changes
                // the id answered for.
                UserInfo userInfo = new UserInfo("M" + userid, name, Uri.parse(otherImg));
                Log.e("用户头像", userInfo.getPortraitUri() + "");
                // refreshUserInfoCache makes RongIM's cache hold the new name and portrait right
                // away.
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                return userInfo;
            }
        }, true);
    }


    /**
     * Request code passed to requestPermissions for CALL_PHONE.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;

    /**
     * The dialog is built once and cached in call_up_dialog; later calls only show it again, and
     * its click listener keeps the phone number captured when it was built.
     */
    private void call(final String phone) {
        if (!TextUtils.isEmpty(phone)) {
            if (call_up_dialog == null) {
                call_up_dialog = MyUtils.callUpdialDialog(this, phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On Android 6.0 (M) and above without CALL_PHONE granted, the tap asks
                        // for the permission and does not dial; otherwise it opens the dialer with
                        // the number filled in through ACTION_DIAL, which does not place the call
                        // by itself.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && ContextCompat.checkSelfPermission(OrderDetailsActivity.this,
                                Manifest.permission.CALL_PHONE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(OrderDetailsActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            startActivity(intent);
                        }

                    }
                });
                call_up_dialog.show();
            } else {
                call_up_dialog.show();
            }
        } else {
            Toast.makeText(OrderDetailsActivity.this, "该用户暂无联系方式", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * 我的发布
     */
    public void getMyOrderDetails(final MyOrderDetailsModer model) {
        // Renders the poster's own view; a null model leaves the screen unchanged. All four action
        // areas are hidden first and each orderstate branch shows only what it needs, so a state
        // with no branch, such as "2" or "11", ends with no buttons. Example: orderstate "3" shows
        // call, "投诉", "发送消息" and "确认完成", and tapping "投诉" then opens TouSuActivity with type 1
        // because this view is loaded with isMySelf true.
        if (model != null) {
            mBinding.llCall.setVisibility(View.GONE);//联系他 底部
            mBinding.tvLeft.setVisibility(View.GONE);//投诉/评论 底部
            mBinding.ilHead.tvRight.setVisibility(View.GONE);//右上角
            mBinding.tvJiedan.setVisibility(View.GONE);//接单、取消订单、发送消息
            // 未付款时换上的付款、取消监听，刷新后换回本页的
            mBinding.tvLeft.setOnClickListener(this);
            mBinding.tvJiedan.setOnClickListener(this);

            // Fields captured here feed later actions: chat uses userid and username, the pay
            // button uses order_no and wallet, and TouSuActivity gets classification and
            // receive_order_id.
            mobile = model.getReceive_user_tel();

            classification = model.getClassification();
            receive_order_id = model.getReceive_order_id();
            wallet = model.getWallet();
            order_no = model.getOrder_no();
            userid = model.getUserId();

            username = model.getPersonName();
            persionImg = model.getPersonImg();

            // 在发布时定位的位置添加标记
            setMarker(model.getLongitude(), model.getLatitude());
            // A failed portrait load falls back to ic_default_bg.
            Glide.with(aty).load(model.getPersonImg()).asBitmap().error(R.drawable.ic_default_bg).into(mBinding.ivHead);
            mBinding.tvName.setText(model.getPersonName());
            mBinding.tvTitle.setText(model.getTaskDescription());
            if (!TextUtils.isEmpty(model.getClassification())) {
                mBinding.tvCategory.setText(model.getClassification());
            } else {
                mBinding.tvCategory.setVisibility(View.GONE);

            }

            // getTimeToCurrent turns addtime into a relative age when it is under one day old,
            // otherwise the raw timestamp.
            mBinding.tvOverTime.setText(getTimeToCurrent(model.getAddtime()));
            mBinding.tvValid.setText(model.getTaskTime());
            mBinding.tvMoney.setText("¥" + model.getReward());

            //设置星级
            mBinding.star.setRating(Float.parseFloat(model.getEvaluate()));
            mBinding.tvContent.setText(model.getMinute());

            mBinding.tvLocation.setText("地址：" + model.getProvince() + model.getCity() + model.getDistrict() + model.getPlace());
            // The poster's view shows no distance, so the distance text is cleared.
            mBinding.tvJuli.setText("");

            // State 0: tvLeft and tvJiedan get their own listeners here instead of onClick, and
            // tvJiedan always reads "取消订单".
            if (TextUtils.equals("0", model.getOrderstate())) {
                mBinding.llCall.setVisibility(View.GONE);
                // status "0" is the only case that shows the pay button.
                if ("0".equals(model.getStatus())) {
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setText("付款");
                } else {
                    mBinding.tvLeft.setVisibility(View.GONE);
                }
                mBinding.ilHead.tvRight.setVisibility(View.GONE);
                mBinding.tvJiedan.setVisibility(View.VISIBLE);
                mBinding.tvJiedan.setText("取消订单");
                // The pay listener hands the order's number, wallet and display fields to
                // ReleaseDetailActivity with type "1".
                mBinding.tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OrderDetailsActivity.this, ReleaseDetailActivity.class)
                                .putExtra("type", "1")
                                .putExtra("id", id)
                                .putExtra("order_no", order_no)
                                .putExtra("wallet", wallet)
                                .putExtra("description", model.getPersonName())
                                .putExtra("evaluate", model.getEvaluate())
                                .putExtra("des", model.getTaskDescription())
                                .putExtra("headImg", model.getPersonImg())
                                .putExtra("commission", model.getReward())
                                .putExtra("credit", model.getCredit())
                        );
                    }
                });

                // In state 0 cancel goes straight to the reason popup, skipping the label check in
                // onClick.
                mBinding.tvJiedan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopupWindow();

                    }
                });

            } else if (TextUtils.equals("1", model.getOrderstate())) {
                // State 1: only "取消订单" is offered, and onClick routes it to the same reason popup
                // because isMySelf is true.
                mBinding.tvLeft.setVisibility(View.GONE);
                mBinding.llCall.setVisibility(View.GONE);
                mBinding.tvJiedan.setVisibility(View.VISIBLE);
                mBinding.ilHead.tvRight.setVisibility(View.GONE);
                mBinding.tvJiedan.setText("取消订单");

            } else if (TextUtils.equals("3", model.getOrderstate()) || TextUtils.equals("4", model.getOrderstate())) {
                // States 3 and 4 share one layout: call, complaint, chat and the header's "确认完成"
                // button.
                mBinding.llCall.setVisibility(View.VISIBLE);
                mBinding.tvLeft.setVisibility(View.VISIBLE);
                mBinding.tvLeft.setText("投诉");

                mBinding.tvJiedan.setVisibility(View.VISIBLE);
                mBinding.tvJiedan.setText("发送消息");
                mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                mBinding.ilHead.tvRight.setText("确认完成");

            } else if (TextUtils.equals("5", model.getOrderstate())) {
                // State 5 swaps the complaint for a comment and hides the header button; its text
                // is still set though hidden.
                mBinding.tvLeft.setVisibility(View.VISIBLE);
                mBinding.llCall.setVisibility(View.VISIBLE);
                mBinding.tvLeft.setText("评论");
                mBinding.tvJiedan.setVisibility(View.VISIBLE);
                mBinding.tvJiedan.setText("发送消息");
                mBinding.ilHead.tvRight.setVisibility(View.GONE);
                mBinding.ilHead.tvRight.setText("已确认完成");
            } else if (TextUtils.equals("6", model.getOrderstate())) {
                // State 6 hides all three bottom buttons, so the check below hides the whole bar
                // too.
                mBinding.tvLeft.setVisibility(View.GONE);
                mBinding.llCall.setVisibility(View.GONE);
                mBinding.tvJiedan.setVisibility(View.GONE);
                mBinding.ilHead.tvRight.setVisibility(View.GONE);
                mBinding.ilHead.tvRight.setText("已完成");
            } else if (TextUtils.equals("7", model.getOrderstate()) || TextUtils.equals("10", model.getOrderstate())) { //订单取消中
                // States 7 and 10 keep only the call button at the bottom and show "订单取消中" in the
                // header.
                mBinding.tvLeft.setVisibility(View.GONE);
                mBinding.llCall.setVisibility(View.VISIBLE);
                mBinding.tvJiedan.setVisibility(View.GONE);
                mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                mBinding.ilHead.tvRight.setText("订单取消中");
            } else if (TextUtils.equals("7", model.getOrderstate())) {
                mBinding.tvLeft.setVisibility(View.GONE);
                mBinding.llCall.setVisibility(View.VISIBLE);
                mBinding.tvJiedan.setVisibility(View.VISIBLE);
                mBinding.tvJiedan.setText("发送消息");
                mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                mBinding.ilHead.tvRight.setText("订单取消中");
            } else if (TextUtils.equals("8", model.getOrderstate())) {
                // State 8 offers call and chat and shows "对方取消订单" in the header.
                mBinding.tvLeft.setVisibility(View.GONE);
                mBinding.llCall.setVisibility(View.VISIBLE);
                mBinding.tvJiedan.setVisibility(View.VISIBLE);
                mBinding.tvJiedan.setText("发送消息");
                mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                mBinding.ilHead.tvRight.setText("对方取消订单");
            } else if (TextUtils.equals("9", model.getOrderstate())) {
                // State 9 hides everything; the header text is set but not visible.
                mBinding.tvLeft.setVisibility(View.GONE);
                mBinding.llCall.setVisibility(View.GONE);
                mBinding.tvJiedan.setVisibility(View.GONE);
                mBinding.ilHead.tvRight.setVisibility(View.GONE);
                mBinding.ilHead.tvRight.setText("已取消");
            } else if (TextUtils.equals("12", model.getOrderstate())) {
                // State 12 shows only the header label "已投诉".
                mBinding.tvLeft.setVisibility(View.GONE);
                mBinding.llCall.setVisibility(View.GONE);
                mBinding.tvJiedan.setVisibility(View.GONE);
                mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                mBinding.ilHead.tvRight.setText("已投诉");
            }
            // llBotom is hidden only when all three of its buttons are hidden, as in states 6, 9
            // or 12, so in this view the bar does not show as an empty strip.
            if (mBinding.tvLeft.getVisibility() == View.GONE && mBinding.llCall.getVisibility() == View.GONE && mBinding.tvJiedan.getVisibility() == View.GONE) {
                mBinding.llBotom.setVisibility(View.GONE);
            } else {
                mBinding.llBotom.setVisibility(View.VISIBLE);
            }



            // The grid list is rebuilt on each render; the goods data and isGoods are updated only
            // when the image list is non-null.
            imgList.clear();
            if (model.getDescriptionImg() != null) {
                imgList.addAll(model.getDescriptionImg());
                goodsInfo=model.getGoods_info();
                isGoods=model.getIs_goods();

            }
            // "1" shows the goods card instead of the picture grid.
            if ("1".equals(isGoods)){
                initRecyclerPic2();
            }else {
                initRecyclerPic();
            }
        }
    }

    /**
     * Goods card data from the general view, read by initRecyclerPic2 when isMySelf is false.
     */
    private OrderDetailsModer.GoodsInfo goodsInfo2;

    /**
     * Renders the general view, used for orders the user can take or has taken and, when the
     * server's is_myself is "1", for the poster too. Like getMyOrderDetails it hides all four
     * action areas first and then lets each orderstate branch show what it needs, but here the
     * branches also depend on is_myself and is_receive.
     */
    public void getOrderDetails(final OrderDetailsModer model) {
        if (model != null) {
            mBinding.llCall.setVisibility(View.GONE);//联系他 底部
            mBinding.tvLeft.setVisibility(View.GONE);//投诉/评论 底部
            mBinding.ilHead.tvRight.setVisibility(View.GONE);//右上角
            mBinding.tvJiedan.setVisibility(View.GONE);//接单、取消订单、发送消息
            // chatid and chatname are set here, while userid, username and otherImage for chat
            // were already set by onLoadComplete from the same info object.
            chatid = model.getInfo().getUserid();
            chatname = model.getInfo().getUsername();
            mobile = model.getInfo().getMobile();
            // receive_order_id from this load is what complaint, aggreeComplaint, cancelOrder and
            // the TouSuActivity extras send later.
            receive_order_id = model.getInfo().getReceive_order_id();


            // ic_launcher shows while the portrait loads.
            Glide.with(aty).load(model.getInfo().getHead_img()).asBitmap().placeholder(R.mipmap.ic_launcher).into(mBinding.ivHead);
            mBinding.tvName.setText(model.getInfo().getUsername());
            mBinding.tvTitle.setText(model.getInfo().getTitle());
            mBinding.tvCategory.setVisibility(View.GONE);


            // Same age formatting as the poster's view, from the info's addtime.
            mBinding.tvOverTime.setText(getTimeToCurrent(model.getInfo().getAddtime()));
            mBinding.tvValid.setText(model.getInfo().getBtime());
            mBinding.tvMoney.setText("¥" + model.getInfo().getReal_pay());
            mBinding.tvContent.setText(model.getInfo().getContent());
            mBinding.tvLocation.setText("地址：" + model.getInfo().getProvince() + model.getInfo().getCity() + model.getInfo().getDistrict() + model.getInfo().getPlace());
            // The distance is shown as sent, after the fixed prefix; it depends on the coordinates
            // passed with the request.
            mBinding.tvJuli.setText("距当前位置" + model.getInfo().getDistance());
            // The order marker is added on top of any overlay already present; a map tap clears
            // it.
            setMarker(model.getInfo().getLongitude(), model.getInfo().getLatitude());


            // The server's is_myself overrides the intent flag, so a later onReceive reload and
            // initRecyclerPic2 follow the server's answer.
            if ("1".equals(model.getInfo().getIs_myself())) {
                isMySelf = true;
            } else {
                isMySelf = false;
            }
            // Poster branch: it shares most labels with getMyOrderDetails, but state 3 shows
            // "申请取消任务" and "提交完成" instead.
            if (isMySelf) {

                //我发布的
                if (TextUtils.equals("0", model.getInfo().getOrderstate())
                        || TextUtils.equals("1", model.getInfo().getOrderstate())
                        || TextUtils.equals("2", model.getInfo().getOrderstate())) {
                    // States 0 to 2 show an empty, visible header label and no bottom actions.
                    mBinding.tvLeft.setVisibility(View.GONE);//申请取消
                    mBinding.llCall.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.ilHead.tvRight.setText("");
                    mBinding.tvJiedan.setVisibility(View.GONE);

                } else if (TextUtils.equals("3", model.getInfo().getOrderstate())) { //进行中

                    // State 3 offers call, cancel request, chat and a header "提交完成", which onClick
                    // only acts on when isMySelf is false.
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setText("申请取消任务");
                    mBinding.tvJiedan.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setText("发送消息");
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.ilHead.tvRight.setText("提交完成");

                } else if (TextUtils.equals("4", model.getInfo().getOrderstate())) {//待确认完成
                    // State 4: complaint, chat and "确认完成", as in the poster view of
                    // getMyOrderDetails.
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setText("投诉");
                    mBinding.tvJiedan.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setText("发送消息");
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.ilHead.tvRight.setText("确认完成");

                } else if (TextUtils.equals("5", model.getInfo().getOrderstate())) {//待评论
                    // State 5: comment and chat at the bottom, with "确认完成" still visible in the
                    // header.
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setText("评论");
                    mBinding.tvJiedan.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setText("发送消息");
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.ilHead.tvRight.setText("确认完成");
                } else if (TextUtils.equals("6", model.getInfo().getOrderstate())) {
                    // State 6 leaves only the call button visible.
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setText("已完成");
                } else if (TextUtils.equals("7", model.getInfo().getOrderstate()) || TextUtils.equals("10", model.getInfo().getOrderstate())) {//订单取消中
                    // States 7 and 10 keep only the call button at the bottom and label the header
                    // "订单取消中".
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.ilHead.tvRight.setText("订单取消中");
                } else if (TextUtils.equals("7", model.getInfo().getOrderstate())) {
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setText("发送消息");
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.ilHead.tvRight.setText("订单取消中");
                } else if (TextUtils.equals("8", model.getInfo().getOrderstate())) {//对方申请取消任务
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setText("发送消息");
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.ilHead.tvRight.setText("对方取消订单");
                } else if (TextUtils.equals("9", model.getInfo().getOrderstate())) {
                    // States 9 and 12 hide every action area; their header text is set but stays
                    // hidden.
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.llCall.setVisibility(View.GONE);
                    mBinding.tvJiedan.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setText("已取消");
                } else if (TextUtils.equals("12", model.getInfo().getOrderstate())) {
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.llCall.setVisibility(View.GONE);
                    mBinding.tvJiedan.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setText("已投诉");
                } else {
                    // Any unlisted state hides only the header button; the bottom buttons are
                    // already hidden by the reset at the top.
                    mBinding.ilHead.tvRight.setVisibility(View.GONE);
                }

            } else {
                //我接受的订单
                if (TextUtils.equals("0", model.getInfo().getOrderstate())
                        || TextUtils.equals("1", model.getInfo().getOrderstate())
                        || TextUtils.equals("2", model.getInfo().getOrderstate())
                        || TextUtils.equals("3", model.getInfo().getOrderstate())) {
                    // Taker branch, states 0 to 3, splits on is_receive: "1" gives cancel request,
                    // chat and "提交完成"; any other value offers chat on tvLeft and "立即接单" on
                    // tvJiedan. Example: orderstate "2" with is_receive "0" shows "发送消息" and
                    // "立即接单", and confirming the latter runs postRzStatce.
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    if (TextUtils.equals("1", model.getInfo().getIs_receive())) {

                        mBinding.tvLeft.setText("申请取消任务");
                        mBinding.tvJiedan.setText("发送消息");
                        mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                        mBinding.ilHead.tvRight.setText("提交完成");
                    } else {
                        mBinding.tvLeft.setText("发送消息");
                        mBinding.tvJiedan.setText("立即接单");
                        mBinding.ilHead.tvRight.setVisibility(View.GONE);
                    }
                } else if (TextUtils.equals("3", model.getInfo().getOrderstate())) {


                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setVisibility(View.VISIBLE);
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setText("申请取消任务");
                    mBinding.ilHead.tvRight.setText("提交完成");
                    mBinding.tvJiedan.setText("发送消息");

                    mBinding.llBotom.setVisibility(View.GONE);

                } else if (TextUtils.equals("4", model.getInfo().getOrderstate())) {//待确认完成
                    // State 4 leaves call and chat at the bottom and shows "待确认完成" in the header,
                    // a label that matches no branch in onClick.
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setText("发送消息");
                    mBinding.ilHead.tvRight.setText("待确认完成");
                    mBinding.llBotom.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("5", model.getInfo().getOrderstate())) {//待评论左边是评价，右边确认完成
                    // State 5 shows "确认完成" in the header; onClick handles that label for either
                    // side through aggreeComplaint.
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setText("评论");
                    mBinding.tvJiedan.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setText("发送消息");

                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.ilHead.tvRight.setText("确认完成");
                } else if (TextUtils.equals("6", model.getInfo().getOrderstate())) {
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setText("已完成");
                } else if (TextUtils.equals("7", model.getInfo().getOrderstate()) || TextUtils.equals("10", model.getInfo().getOrderstate())) {
                    // States 7 and 10 show chat on tvLeft and "对方取消订单" in the header; state 8
                    // below shows the same buttons with "订单取消中".
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setText("发送消息");
                    mBinding.ilHead.tvRight.setText("对方取消订单");

                } else if (TextUtils.equals("8", model.getInfo().getOrderstate())) {
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    mBinding.llCall.setVisibility(View.VISIBLE);
                    mBinding.tvJiedan.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setText("发送消息");
                    mBinding.ilHead.tvRight.setText("订单取消中");
                } else if (TextUtils.equals("9", model.getInfo().getOrderstate())) {
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.llCall.setVisibility(View.GONE);
                    mBinding.tvJiedan.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setText("已取消");
                } else if (TextUtils.equals("12", model.getInfo().getOrderstate())) {
                    // State 12 shows "已完成" in the header here, while the poster branches show
                    // "已投诉" for the same state.
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.llCall.setVisibility(View.GONE);
                    mBinding.tvJiedan.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.VISIBLE);
                    mBinding.ilHead.tvRight.setText("已完成");
                } else {
                    // Any other state hides every action area.
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.llCall.setVisibility(View.GONE);
                    mBinding.tvJiedan.setVisibility(View.GONE);
                    mBinding.ilHead.tvRight.setVisibility(View.GONE);
                }
            }
            // Same image and goods refresh rule as getMyOrderDetails, except the goods data goes
            // to goodsInfo2.
            imgList.clear();
            if (model.getInfo().getDescriptionImg() != null) {
                imgList.addAll(model.getInfo().getDescriptionImg());
                goodsInfo2=model.getInfo().getGoods_info();
                isGoods = model.getInfo().getIs_goods();

            }
            // The goods card path reads goodsInfo2 only when isMySelf, set just above from
            // is_myself, is false.
            if ("1".equals(isGoods)){
                initRecyclerPic2();
            }else {
                initRecyclerPic();
            }

        }
    }

    /**
     * Takes longitude first and latitude second, while LatLng takes latitude first, so the
     * arguments swap places when the point is built. Both strings go through Double.parseDouble,
     * which throws on null or non-numeric text.
     */
    private void setMarker(String longitude, String latitude) {
        LatLng point = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        MarkerOptions marker = new MarkerOptions()
                .position(point)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_marka));
        // Adds without clearing, so each render adds another marker at the order's position.
        mBaiduMap.addOverlay(marker);
    }


    /**
     * Shows the description images in a 3-column vertical grid; the adapter reads imgList, the
     * same list the render methods clear and refill.
     */
    private void initRecyclerPic() {
        mBinding.rvImage.setVisibility(View.VISIBLE);
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mBinding.rvImage.addItemDecoration(new DividerGridItemDecoration(5));
        mBinding.rvImage.setAdapter(new BaseRVAdapter(this, imgList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_pic;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                // A failing image URL shows ic_launcher instead.
                Glide.with(OrderDetailsActivity.this).load(imgList.get(position)).error(R.mipmap.ic_launcher).into(holder.getImageView(R.id.img));
                holder.getImageView(R.id.img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // ShowImageDetail gets the whole list as "paths" and the tapped position
                        // as "index", so it can open at that picture.
                        Intent intent = new Intent(OrderDetailsActivity.this, ShowImageDetail.class);
                        intent.putStringArrayListExtra("paths", imgList);
                        intent.putExtra("index", position);
                        startActivity(intent);
                    }
                });

            }
        });
    }

    /**
     * Hides the image grid and shows one goods card with name, optional SKU text and picture;
     * goodsInfo is used when isMySelf is true and goodsInfo2 otherwise, and a null source hides
     * the card.
     */
    private void initRecyclerPic2() {
        mBinding.rvImage.setVisibility(View.GONE);
        if (isMySelf){

            if (goodsInfo!=null){
                mBinding.llGoodsOne.setVisibility(View.VISIBLE);
                mBinding.goodsNameOne.setText(goodsInfo.getGoods_name());
                // An empty SKU leaves goodsAttrOne with whatever text it had before.
                if (!TextUtils.isEmpty(goodsInfo.getSku_info())){
                    mBinding.goodsAttrOne.setText(goodsInfo.getSku_info());
                }
                Glide.with(this).load(goodsInfo.getGoods_pic()).error(R.mipmap.ic_launcher).into(mBinding.img);

            }else {
                mBinding.llGoodsOne.setVisibility(View.GONE);
            }
        }else {
            if (goodsInfo2!=null){
                mBinding.llGoodsOne.setVisibility(View.VISIBLE);
                mBinding.goodsNameOne.setText(goodsInfo2.getGoods_name());
                if (!TextUtils.isEmpty(goodsInfo2.getSku_info())){
                    mBinding.goodsAttrOne.setText(goodsInfo2.getSku_info());
                }
                Glide.with(this).load(goodsInfo2.getGoods_pic()).error(R.mipmap.ic_launcher).into(mBinding.img);

            }else {
                mBinding.llGoodsOne.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Dispatches each presenter response: any HttpErrorModel opens the verification prompt, code 0
     * with MyOrderDetailsModer renders the poster view, code 1 with OrderDetailsModer renders the
     * general view, and codes 2 to 7 with HttpSuccessModel toast the server message and, when re
     * is "1", reload through getOrderDetails.
     */
    @Override
    public void onLoadComplete(Object object, int... parms) {
        // Runs first so the wait dialog from initData closes whatever the response is.
        hideWaitDialog();
        LogUtils.e("TAGGGGG: " + object);
        // The error branch is checked before parms is read, so an error response needs no code.
        // Every error, whatever its content, shows the real-name verification prompt with a button
        // to RenZhengActivity.
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (errorModel != null) {
                new AlertDialog.Builder(this).setTitle("接单前必须实名认证？")
                        .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(OrderDetailsActivity.this, RenZhengActivity.class));
                            }
                        }).setNegativeButton("取消", null).create().show();
            }
        } else if (parms[0] == 0 && object instanceof MyOrderDetailsModer) {
            MyOrderDetailsModer model = (MyOrderDetailsModer) object;
            getMyOrderDetails(model);
        } else if (parms[0] == 1 && object instanceof OrderDetailsModer) {
            OrderDetailsModer model = (OrderDetailsModer) object;
            // Chat fields are set before rendering, so a chat button tapped right after this
            // render targets this order's user.
            userid = model.getInfo().getUserid();
            username = model.getInfo().getUsername();
            otherImage = model.getInfo().getHead_img();
            getOrderDetails(model);
        } else if (parms[0] == 2 && object instanceof HttpSuccessModel) {
            HttpSuccessModel model = (HttpSuccessModel) object;
            Toast.makeText(aty, model.getInfo(), Toast.LENGTH_SHORT).show();
            // Even when the order was first loaded as the poster's view, success reloads through
            // getOrderDetails, which then sets isMySelf from is_myself.
            if ("1".equals(model.getRe())) {

                if (!NetworkUtils.isNetworkAvailable(aty)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    mPresenter.getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
                }
            }
        } else if (parms[0] == 3 && object instanceof HttpSuccessModel) {
            HttpSuccessModel model = (HttpSuccessModel) object;
            Toast.makeText(aty, model.getInfo(), Toast.LENGTH_SHORT).show();
            if ("1".equals(model.getRe())) {
                if (!NetworkUtils.isNetworkAvailable(aty)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    mPresenter.getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
                }
            }
        } else if (parms[0] == 4 && object instanceof HttpSuccessModel) {
            HttpSuccessModel model = (HttpSuccessModel) object;
            Toast.makeText(aty, model.getInfo(), Toast.LENGTH_SHORT).show();
            if ("1".equals(model.getRe())) {
                if (!NetworkUtils.isNetworkAvailable(aty)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    mPresenter.getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
                }
            }
        } else if (parms[0] == 5 && object instanceof HttpSuccessModel) {
            HttpSuccessModel model = (HttpSuccessModel) object;
            Toast.makeText(aty, model.getInfo(), Toast.LENGTH_SHORT).show();
            if ("1".equals(model.getRe())) {
                if (!NetworkUtils.isNetworkAvailable(aty)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    mPresenter.getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
                }
            }
        } else if (parms[0] == 6 && object instanceof HttpSuccessModel) {
            HttpSuccessModel model = (HttpSuccessModel) object;
            Toast.makeText(aty, model.getInfo(), Toast.LENGTH_SHORT).show();
            if ("1".equals(model.getRe())) {
                if (!NetworkUtils.isNetworkAvailable(aty)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    mPresenter.getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
                }
            }
        } else if (parms[0] == 7 && object instanceof HttpSuccessModel) {
            HttpSuccessModel model = (HttpSuccessModel) object;
            Toast.makeText(aty, model.getInfo(), Toast.LENGTH_SHORT).show();
            if ("1".equals(model.getRe())) {
                if (!NetworkUtils.isNetworkAvailable(aty)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    mPresenter.getOrderDetails(Prefer.getInstance().getToken(), id, DDApplication.getInstance().getLongitude(), DDApplication.getInstance().getLatitude());
                }
            }
        }

    }


    /**
     * 查询实名认证状态，通过后接单
     */
    private MyInfoModel myInfoModel;
    /**
     * Last isexamine value read from the user info response; postRzStatce branches on it.
     */
    public String isexamine;

    /**
     * Requests the user's info with the token and, on a response whose re is "1", decides from
     * isexamine: "2" shows a toast and opens RenZhengActivity, "3" only shows a toast, and "1" or
     * any other value, null included, goes on to receiveOrder. Because execute runs
     * asynchronously, the returned value is whatever isexamine held before this response.
     */
    private String postRzStatce() {


        OkHttpUtils
                .post()
                .addParams("token", Prefer.getInstance().getToken())
                .url("https://api.example/Api/Api/Ucenter_userInfo")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);


                            // A missing "re" throws JSONException and ends the callback with
                            // nothing done.
                            String re = object.getString("re");
                            if ("1".equals(re)) {
                                Gson gson = new Gson();
                                myInfoModel = gson.fromJson(response, MyInfoModel.class);
                                isexamine = myInfoModel.getIsexamine();
                                // receiveOrder's answer arrives in onLoadComplete like every other
                                // presenter call.
                                if ("1".equals(isexamine)) {
                                    mPresenter.receiveOrder(Prefer.getInstance().getToken(), id);
                                } else if ("2".equals(isexamine)) {
                                    // Failed verification sends the user back to RenZhengActivity
                                    // to resubmit.
                                    ToastUtil.showToast(aty, "审核失败请重新审核");
                                    startActivity(new Intent(aty, RenZhengActivity.class));
                                } else if ("3".equals(isexamine)) {
                                    ToastUtil.showToast(OrderDetailsActivity.this, "正在审核中");
                                } else {
                                    mPresenter.receiveOrder(Prefer.getInstance().getToken(), id);
                                }
                            }
                        } catch (JSONException e) {

                        }
                    }
                });
        return isexamine;
    }


    //    mMapView生命周期的管理
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates and destroys the geocoder and map view after the base teardown;
        // the broadcast receiver is unregistered last.
        mLocClient.stop();
        mSearch.destroy();
        mMapView.onDestroy();
        BroadCastReceiverUtil.unRegisterBroadcastReceiver(this, broadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Baidu's MapView needs onResume, onPause and onDestroy forwarded from the activity.
        mMapView.onResume();
    }

    private BaiduMap mBaiduMap;
    /**
     * Set true in initData and cleared by the first location fix, so only that fix recenters the
     * map.
     */
    boolean isFirstLoc = true;
    /**
     * Last tapped point or first fix; written by the map tap listener and by MyLocationListenner.
     */
    private double lon;
    private double lat;

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

    }

    private PopupWindow popupWindow;
    private String otherImage;

    /**
     * Activity-level provider answer: returns the other side's id without the "M" prefix, with
     * username and otherImage from the last general-view load.
     */
    @Override
    public UserInfo getUserInfo(String s) {
        return new UserInfo(userid, username, Uri.parse(otherImage));
    }

    ImageView ivDel;
    EditText etContent;
    RelativeLayout tVCancel;

    /**
     * The cancel-reason popup and its views are rebuilt on every showPopupWindow call; these
     * fields point at the latest one.
     */
    PopupWindow mPopWindow;
    String mContent;
    private View contentView;

    /**
     * Inflates pop_order_cancel into a full-screen, focusable popup shown at the bottom; the close
     * icon only dismisses, and the confirm area sends the trimmed reason with the order id to
     * appleCancelTask.
     */
    private void showPopupWindow() {
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_order_cancel, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        ivDel = contentView.findViewById(R.id.iv_del);
        etContent = contentView.findViewById(R.id.et_content);
        tVCancel = contentView.findViewById(R.id.tv_cancle);
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);


        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });

        tVCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason is sent as an empty string; the popup closes whether or not the
                // request was sent.
                mContent = etContent.getText().toString().trim();
                if (!NetworkUtils.isNetworkAvailable(OrderDetailsActivity.this)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    mPresenter.appleCancelTask(Prefer.getInstance().getToken(), id, mContent);
                }
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses map rendering while the activity is not in front.
        mMapView.onPause();
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Pushes every fix into the map's location layer; on the first fix only, it also recenters
         * the camera and starts a reverse geocode of that point.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            // Accuracy comes from the fix's radius and the coordinates from the fix itself.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // The location layer follows every fix, about once per second given setScanSpan(1000).
            mBaiduMap.setMyLocationData(locData);
            LatLng ll = null;
            if (isFirstLoc) {
                isFirstLoc = false;
                ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.animateMapStatus(u);
            }

            // ll stays null after the first fix, so later fixes never write lat and lon.
            if (ll != null) {
                lat = ll.latitude;
                lon = ll.longitude;
                ReverseGeoCodeOption op = new ReverseGeoCodeOption();
                op.location(ll);
                mSearch.reverseGeoCode(op);
            }

        }

        private InfoWindow infoWindow;

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * Returns "" for an empty or null addtime, the formatted age with "前" appended when addtime is
     * at most one day (86,400,000 ms) before now, and addtime unchanged when older. addtime is
     * parsed as yyyy-MM-dd HH:mm:ss in the device's default time zone.
     */
    private String getTimeToCurrent(String addtime) {


        String result = "";
        if (!TextUtils.isEmpty(addtime)) {
            // A string that does not fit this pattern leaves date1 null after the caught
            // ParseException.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //发布时间(注意这个不是当前时间)
            Date date1 = null;
            try {
                date1 = simpleDateFormat.parse(addtime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date date2 = new Date(System.currentTimeMillis());
            GregorianCalendar cal1 = new GregorianCalendar();
            GregorianCalendar cal2 = new GregorianCalendar();
            cal1.setTime(date1);
            cal2.setTime(date2);
            // Example: an addtime 2 minutes 5 seconds ago gives miles 125000, under one day, which
            // becomes "02分05秒前".
            long miles = cal2.getTimeInMillis() - cal1.getTimeInMillis();
            // 一天以内显示相对时间，否则显示原始时间
            if (miles <= (1000 * 60 * 60 * 24)) {
                result = getTimeFromMillisecond(miles) + "前";
            } else {
                result = addtime;
            }
        }

        return result;
    }

    /**
     * Formats a duration by treating it as a GMT instant, which yields hours, minutes and seconds
     * for values under one day, then strips leading all-zero units. Example: 125000 ms gives
     * "00时02分05秒", the loop drops "00时" and stops at "02分05秒"; 5000 ms goes "00时00分05秒", "00分05秒",
     * then "05秒".
     */
    public static String getTimeFromMillisecond(Long millisecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH时mm分ss秒");
        // GMT keeps the device's offset out, so 0 ms formats as "00时00分00秒" in every zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date(millisecond);
        String timeStr = simpleDateFormat.format(date);
        // Each unit is two digits plus one character, so substring(3) removes exactly one unit;
        // the length check keeps the last unit, so 0 ms ends as "00秒".
        while (timeStr.startsWith("00") && timeStr.length() > 3) {
            timeStr = timeStr.substring(3, timeStr.length());
        }
        return timeStr;
    }

}

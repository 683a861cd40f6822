package com.sellavel.dd;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.sellavel.dd.databinding.ActivityMainBinding;
import com.sellavel.dd.model.home.IntentUtils;
import com.sellavel.dd.ui.add.IssueActivity;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.home.HomeFragment;
import com.sellavel.dd.ui.message.MessageFragment;
import com.sellavel.dd.ui.mine.MyFragment;
import com.sellavel.dd.ui.order.OrderFragment;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.SystemUtils;
import com.sellavel.dd.ui.utils.UpgradeDialog;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.DragPointView;
import com.sellavel.dd.ui.views.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener, DragPointView.OnDragListencer {

    public FragmentManager fManager;
    private FragmentTransaction fTransaction;
    private List<Fragment> mFragment = new ArrayList<Fragment>();
    public HomeFragment homeFragment;
    public MessageFragment messageFragment;
    public OrderFragment orderFragment;
    public MyFragment myFragment;
    public ActivityMainBinding mBinding;
    private int currentFragmentPosition = 0;
    public LocationClient mLocationClient = null;
    public MyLocationListener myLocationListener = new MyLocationListener();
    private UpgradeDialog dialog;

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            DDApplication.getInstance().setLatitude(location.getLatitude() + "");//获取纬度信息
            DDApplication.getInstance().setLongitude(location.getLongitude() + "");//获取经度信息
            DDApplication.getInstance().setProvince(location.getProvince());//省
            DDApplication.getInstance().setCity(location.getCity());//市
            DDApplication.getInstance().setDistrict(location.getDistrict());//县

            Log.e("----", location.getLatitude() + "");
            Log.e("----", location.getLongitude() + "");
            mLocationClient.stop();
            BroadCastReceiverUtil.sendBroadcast(getApplicationContext(), "com.leiapp.constants.update_location");

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        super.initData();
        if(!NetworkUtils.isNetworkAvailable(this)){
            MyToast(getResources().getString(R.string.net_work_unused));
        }else {
            Log.e("===版本升级 名称====", SystemUtils.getVersionName(MainActivity.this));
            Log.e("===版本升级 名称====",""+ SystemUtils.getVersionCode(MainActivity.this));
            if(!TextUtils.isEmpty(SystemUtils.getVersionName(MainActivity.this))&&!TextUtils.isEmpty(""+ SystemUtils.getVersionCode(MainActivity.this))){
                checkUpdate();
            }
        }
        startLocate();
        mBinding = (ActivityMainBinding) vdb;
        mBinding.rlMain.setOnClickListener(this);
        mBinding.rlMessage.setOnClickListener(this);
        mBinding.rlCenter.setOnClickListener(this);
        mBinding.rlOrder.setOnClickListener(this);
        mBinding.rlMe.setOnClickListener(this);
        mBinding.newMessageNumber.setOnClickListener(this);
        mBinding.newMessageNumber.setDragListencer(this);
        initUnreadCountListener();
        initFragment();
        if (!TextUtils.isEmpty(Prefer.getInstance().getChatid())) {
            connect(Prefer.getInstance().getChatid());
        }
    }

    private void checkUpdate() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("version", SystemUtils.getVersionCode(this));
        XUtil.Post("https://app.example/Api/Api/Index_version", map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("===版本升级====", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    DDApplication.getInstance().updateStatus = jsonObject.optString("re");
                    if (jsonObject.optString("re").equals("1")) {
                        switch (jsonObject.optString("re")) {
                            case "1":
                                try {
                                    if (Integer.valueOf(jsonObject.optString("info")) > SystemUtils.getVersionCode(MainActivity.this)) {
                                        dialog = new UpgradeDialog(MainActivity.this, SystemUtils.getVersionName(MainActivity.this), new UpgradeDialog.OnButtonClick() {
                                            @Override
                                            public void onNegBtnClick() {
                                                IntentUtils.openBrowser(MainActivity.this, "https://app.example/Public/app-V1.0.2.apk");
                                            }
                                        });
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.setCancelable(false);
                                        dialog.show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "2":
                                try {
                                    if (Integer.valueOf(jsonObject.optString("info")) > SystemUtils.getVersionCode(MainActivity.this)) {
                                        dialog = new UpgradeDialog(MainActivity.this, SystemUtils.getVersionName(MainActivity.this), new UpgradeDialog.OnButtonClick() {
                                            @Override
                                            public void onNegBtnClick() {
                                                IntentUtils.openBrowser(MainActivity.this, "https://app.example/Public/app-V1.0.2.apk");
                                            }
                                        });
                                        dialog.show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                        }
                    } else if ("-1".equals(jsonObject.optString("re"))) {
                        MyToast(jsonObject.optString("info"));
                        DDApplication.getInstance().gotoLoginActivity();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void initFragment() {
        homeFragment = new HomeFragment();
        messageFragment = new MessageFragment();
        orderFragment = new OrderFragment();
        myFragment = new MyFragment();

        mFragment.add(homeFragment);
        mFragment.add(messageFragment);
        mFragment.add(orderFragment);
        mFragment.add(myFragment);
        fManager = getSupportFragmentManager();
        fTransaction = fManager.beginTransaction();
        fTransaction.add(R.id.fl_contain, homeFragment);

        fTransaction.show(mFragment.get(0));
        fTransaction.commitAllowingStateLoss();
    }

    public void changeFragment(int postion) {
        fManager = getSupportFragmentManager();
        fTransaction = fManager.beginTransaction();
        if (postion != currentFragmentPosition) {
            fTransaction.hide(mFragment.get(currentFragmentPosition));
            if (!mFragment.get(postion).isAdded()) {
                fTransaction.add(R.id.fl_contain, mFragment.get(postion));
            }
            fTransaction.show(mFragment.get(postion));
            fTransaction.commitAllowingStateLoss();
        }
        currentFragmentPosition = postion;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_main:   //首页

                if (currentFragmentPosition != 0) {
                    changeFragment(0);
                }
                mBinding.icMain.setBackgroundResource(R.drawable.ic_main_selected);
                mBinding.icMessage.setBackgroundResource(R.drawable.ic_message_normal);
                mBinding.icOrder.setBackgroundResource(R.drawable.ic_order_normal);
                mBinding.icMe.setBackgroundResource(R.drawable.ic_me_normal);
                break;

            case R.id.rl_message:    //消息

                if (currentFragmentPosition != 1) {
                    changeFragment(1);
                }

                mBinding.icMain.setBackgroundResource(R.drawable.ic_main_normal);
                mBinding.icMessage.setBackgroundResource(R.drawable.ic_message_selected);
                mBinding.icOrder.setBackgroundResource(R.drawable.ic_order_normal);
                mBinding.icMe.setBackgroundResource(R.drawable.ic_me_normal);
                break;

            case R.id.rl_center:    //我带
                startActivity(new Intent(aty, IssueActivity.class));
                break;

            case R.id.rl_order:    //订单

                if (currentFragmentPosition != 2) {
                    changeFragment(2);
                }

                mBinding.icMain.setBackgroundResource(R.drawable.ic_main_normal);
                mBinding.icMessage.setBackgroundResource(R.drawable.ic_message_normal);
                mBinding.icOrder.setBackgroundResource(R.drawable.ic_order_selected);
                mBinding.icMe.setBackgroundResource(R.drawable.ic_me_normal);
                break;

            case R.id.rl_me:       //我的

                if (currentFragmentPosition != 3) {
                    changeFragment(3);
                }

                mBinding.icMain.setBackgroundResource(R.drawable.ic_main_normal);
                mBinding.icMessage.setBackgroundResource(R.drawable.ic_message_normal);
                mBinding.icOrder.setBackgroundResource(R.drawable.ic_order_normal);
                mBinding.icMe.setBackgroundResource(R.drawable.ic_me_selected);
                break;

        }

    }

    private void connect(String token) {
        Log.e("开始连接融云","判断开始");
        if (getApplicationInfo().packageName.equals(DDApplication.getCurProcessName(getApplicationContext()))) {
            Log.e("开始连接融云","连接进入");
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    Log.e("Token 错误", "--onTokenIncorrect");
                }

                /**
                 * 连接融云成功
                 * @param userid 当前 token 对应的用户 id
                 */
                @Override
                public void onSuccess(String userid) {
                    Log.e("连接融云成功", "--onSuccess" + userid);
                    refreshCurrentUserInfo();

                    RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
                    RongIM.getInstance().enableUnreadMessageIcon(true);

                }

                /**
                 * 连接融云失败
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("连接融云失败errorCode 错误码", errorCode.getMessage());
                }
            });
        }
    }

    public void refreshCurrentUserInfo() {

        RongIM.getInstance().setCurrentUserInfo(getCurrentUserInfo());
    }

    private UserInfo getCurrentUserInfo() {
        Log.e("=====刷新融云数据=====", "=======================");

        Log.e("=====刷新融云数据=====", Prefer.getInstance().getUserId());
        Log.e("=====刷新融云数据=====", Prefer.getInstance().getUserName());
        Log.e("=====刷新融云数据=====", Prefer.getInstance().getHeadUrl());
        return new UserInfo("M" + Prefer.getInstance().getUserId(), Prefer.getInstance().getUserName(),
                Uri.parse(Prefer.getInstance().getHeadUrl()));
    }

    private void startLocate() {
        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        mLocationClient.registerLocationListener(myLocationListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType("bd09ll");
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
        mLocationClient.start();

    }

    private static boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.showToast(aty, "再按一次退出");

            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }


    /**
     * 未读消息数变化时更新角标
     */

    public RongIM.OnReceiveUnreadCountChangedListener mCountListener = new RongIM.OnReceiveUnreadCountChangedListener() {

        @Override
        public void onMessageIncreased(int count) {
            Log.e("MainActivity", "count:" + count);
            if (count == 0) {
                mBinding.newMessageNumber.setVisibility(View.GONE);
            } else if (count > 0 && count < 100) {
                mBinding.newMessageNumber.setVisibility(View.VISIBLE);
                mBinding.newMessageNumber.setText(count + "");
            } else {
                mBinding.newMessageNumber.setVisibility(View.VISIBLE);
                mBinding.newMessageNumber.setText("···");
            }
        }
    };
    private final int WRITE_PERMISSION_REQ_CODE = 100;

    private void initUnreadCountListener() {
        final Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.DISCUSSION, Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PUBLIC_SERVICE};
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RongIM.getInstance()
                        .setOnReceiveUnreadCountChangedListener(mCountListener, conversationTypes);
            }
        }, 500);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onDragOut() {
        if (RongIM.getInstance() != null) {
            List<Conversation> conversationList = RongIM.getInstance().getRongIMClient().getConversationList();
            if (conversationList != null && conversationList.size() > 0) {
                for (Conversation c : conversationList) {
                    RongIM.getInstance().getRongIMClient().clearMessagesUnreadStatus(c.getConversationType(), c
                            .getTargetId());
                }
                mBinding.newMessageNumber.setVisibility(View.GONE);
            }
        }
    }

}

/*
 * Shows the signed-in user's profile page and routes taps on its entries to other screens. On init
 * it wires every entry's click handler and, when the network is up, posts the stored token to the
 * user-info endpoint. A reply with re equal to "1" fills the avatar and nickname, caches name,
 * phone and avatar URL in Prefer, and keeps the model plus the credit and review statuses for
 * later clicks. Any other re value sends the user to login. A receiver registered in onCreate and
 * removed in onDestroy re-runs the same request whenever its action is broadcast.
 */
package com.sellavel.dd.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.FragmentMyBinding;
import com.sellavel.dd.model.mine.MyInfoModel;
import com.sellavel.dd.ui.common.BaseFragment;
import com.sellavel.dd.ui.message.MessageActivity;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.SystemUtils;
import com.sellavel.dd.ui.views.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment implements View.OnClickListener, BroadCastReceiverUtil.OnReceiveBroadcast {
    /**
     * Assigned in initData from the base class's vdb; the network callback and click handlers all
     * read it, so it must be set before they run.
     */
    public FragmentMyBinding mBinding;
    /**
     * Cast in onCreate, so this fragment only works when hosted by MainActivity; any other host
     * throws ClassCastException there.
     */
    private MainActivity rootActivity;//根Activity

    /**
     * Kept so onDestroy can unregister the exact receiver instance returned at registration.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }
    /**
     * Both stay null until the first successful user-info reply; onClick treats a null
     * creditStatus like the not-certified case.
     */
    private String creditStatus,isexamine;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers for the single avatar-update action; each delivery ends in onReceive, which
        // refetches the profile.
        broadcastReceiver = BroadCastReceiverUtil.registerBroadcastReceiver(getActivity(), new String[]{"com.leiapp.constants.update_avatar"}, this);
        rootActivity = (MainActivity) getActivity();
    }

    @Override
    protected void initData() {
        super.initData();
        // The base class's generic binding is cast to this layout's type before any listener is
        // attached.
        mBinding = (FragmentMyBinding) vdb;
        mBinding.tvSetting.setOnClickListener(this);
        mBinding.ivHead.setOnClickListener(this);
        mBinding.tvInRegardTo.setOnClickListener(this);
        mBinding.tvRelease.setOnClickListener(this);
        mBinding.tvBalance.setOnClickListener(this);
        mBinding.tvInformation.setOnClickListener(this);
        mBinding.tvTeams.setOnClickListener(this);
        mBinding.tvReputation.setOnClickListener(this);
        mBinding.tvEarnings.setOnClickListener(this);
        mBinding.tvMessage.setOnClickListener(this);
        mBinding.tvMyCoupon.setOnClickListener(this);
        // When offline only a toast appears: no request is made, so the model and statuses stay
        // null and the settings entry does nothing.
        if (!NetworkUtils.isNetworkAvailable(rootActivity)) {
            ToastUtil.showToast(rootActivity, getResources().getString(R.string.net_work_unused));
        } else {
            getDataList();
        }
        // Wrapped so that a failed version lookup cannot abort the rest of initData.
        try {
            if (SystemUtils.getVersionName(rootActivity)!=null) {
                mBinding.versionCode.setText("Version "+SystemUtils.getVersionName(aty));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void getDataList() {
        OkHttpUtils.post()
                .addParams("token", Prefer.getInstance().getToken())
                .url("https://app.example/Api/Api/Ucenter_userInfo")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws when "re" is absent; the catch below then leaves
                            // the page unchanged.
                            String re = jsonObject.getString("re");
                            // Only the exact string "1" counts as success; for example "0" or "-1"
                            // both lead to the login screen.
                            if ("1".equals(re)) {
                                // The same response text is parsed a second time, now with Gson,
                                // into the full model; getInfo() is read without a null check.
                                myinfomodel = new Gson().fromJson(response, MyInfoModel.class);
                                Glide.with(DDApplication.getContext())
                                        .load(myinfomodel.getInfo().getHead_img())
                                        .asBitmap()
                                        .placeholder(R.drawable.ic_default_bg)
                                        .into(mBinding.ivHead);//头像
                                mBinding.tvNick.setText(myinfomodel.getInfo().getUsername());
                                // Kept for the credit entry in onClick.
                                creditStatus=myinfomodel.getCreditStatus();
                                isexamine=myinfomodel.getIsexamine();
                                // Cached in Prefer, so other screens can read the latest name,
                                // phone and avatar URL without another request.
                                Prefer.getInstance().setUserName(myinfomodel.getInfo().getUsername());
                                Prefer.getInstance().setPhone(myinfomodel.getInfo().getTelephone());
                                Prefer.getInstance().setHeadUrl(myinfomodel.getInfo().getHead_img());
                            } else {
                                DDApplication.getInstance().gotoLoginActivity();
                            }
                        } catch (JSONException e) {

                        }
                    }
                });
    }
    /**
     * Null until a successful reply; the settings entry checks it before opening anything.
     */
    private MyInfoModel myinfomodel;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_earnings://我的收益
                startActivity(new Intent(rootActivity, MyEarningActivity.class));
                break;
            case R.id.iv_head://个人信息
                startActivity(new Intent(rootActivity, InformationActivity.class));
                break;
            case R.id.tv_message://消息
                startActivity(new Intent(rootActivity, MessageActivity.class));
                break;
            case R.id.tv_release://我的发布
                startActivity(new Intent(rootActivity, MyFaBuActivity.class));
                break;
            case R.id.tv_balance://账户余额
                startActivity(new Intent(rootActivity, BalanceActivity.class));
                break;
            case R.id.tv_reputation://我的信用
                // Example: "1" opens the credit details, "2" only shows an under-review toast, and
                // null, "0" or any other value opens the certification screen with the status
                // passed along.
                if ("1".equals(creditStatus)) {//已认证
                    startActivity(new Intent(rootActivity, ReputationMessageActivity.class).putExtra("creditStatus",creditStatus));
                } else if("2".equals(creditStatus)) {//审核中
                    ToastUtil.showToast(rootActivity,"正在审核中");
                }else {//未认证
                    startActivity(new Intent(rootActivity, ReputationActivity.class).putExtra("creditStatus",creditStatus));
                }

                break;
            case R.id.tv_teams://我的团队
                startActivity(new Intent(rootActivity, TeamsActivity.class));
                break;
            case R.id.tv_information://消息通知
                // Opens the same screen as the message entry, but with extra state "2".
                startActivity(new Intent(rootActivity, MessageActivity.class).putExtra("state", "2"));
                break;
            case R.id.tv_my_coupon://我的优惠券
                startActivity(new Intent(rootActivity, CouponActivity.class));
                break;
            case R.id.tv_in_regard_to://关于
                startActivity(new Intent(rootActivity, InRegardToActivity.class));
                break;
            case R.id.tv_setting://设置
                // Nothing opens until the profile has loaded with a non-null phone. Both branches
                // pass the same extras, because a non-null phone that is empty is already "".
                if (myinfomodel!=null&&myinfomodel.getInfo().getTelephone()!=null){
                    if (!TextUtils.isEmpty(myinfomodel.getInfo().getTelephone())){
                        startActivity(new Intent(rootActivity, SettingActivity.class).putExtra("phone",myinfomodel.getInfo().getTelephone()).putExtra("isexamine",myinfomodel.getIsexamine()));
                    }else {
                        startActivity(new Intent(rootActivity, SettingActivity.class).putExtra("phone","").putExtra("isexamine",myinfomodel.getIsexamine()));
                    }
                }

                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the activity the receiver was registered on in onCreate.
        BroadCastReceiverUtil.unRegisterBroadcastReceiver(getActivity(), broadcastReceiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any delivery to this receiver reloads the whole profile, refreshing avatar, nickname,
        // statuses and the Prefer cache.
        getDataList();
    }
}

/*
 * Lists the user's bank cards with masked numbers and opens AddbankActivity to add one. initData
 * registers a receiver for the action AddbankActivity sends after a successful add, then asks
 * BankcardPresenter for the list; the first load and each broadcast-triggered reload both land in
 * onLoadComplete, which replaces banklist and builds a new adapter in setdata. The receiver is
 * unregistered in onDestroy, so it lives as long as the activity.
 */
package com.sellavel.dd.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.ActivityBankcardBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.mine.BankcardModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.mine.BankcardPresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户余额中的银行卡界面
 */
public class BankcardActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener, BroadCastReceiverUtil.OnReceiveBroadcast {

    public ActivityBankcardBinding mBinding;
    public BankcardPresenter mPresenter = new BankcardPresenter(this);
    /**
     * Replaced by each server reply; the adapter's onBind reads this field, not a copy.
     */
    private List<BankcardModel.InfoBean> banklist = new ArrayList<>();
    private BaseRVAdapter<BankcardModel.InfoBean> adapter;
    /**
     * Kept so onDestroy can unregister the same receiver that initData registered.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("银行卡");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityBankcardBinding) vdb;
        mBinding.llAddbank.setOnClickListener(this);
        mBinding.rlBanklist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Registered before the first request so a card added on AddbankActivity triggers a reload
        // while this screen is still open underneath.
        broadcastReceiver = BroadCastReceiverUtil.registerBroadcastReceiver(this, new String[]{"com.leiapp.constants.update_avatar"}, this);
        showWaitDialog();
        if (!NetworkUtils.isNetworkAvailable(this)) {
            hideWaitDialog();
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            mPresenter.getBankList(Prefer.getInstance().getToken(), "0");
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //添加银行卡
            case R.id.ll_addbank:
                startActivity(new Intent(aty, AddbankActivity.class));
                break;
            //点击左上角的返回键
            case R.id.lly_left:
                finish();
                break;
        }
    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        hideWaitDialog();
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (aty != null && !TextUtils.isEmpty(errorModel.getinfo())) {
                Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof BankcardModel) {
            BankcardModel model = (BankcardModel) object;
            banklist = model.getInfo();
            setdata();
        }
    }

    private void setdata() {

        // A new adapter is built on each load, so a refresh swaps adapters instead of notifying
        // the old one.
        adapter = new BaseRVAdapter<BankcardModel.InfoBean>(this, banklist) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_bank_list;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                holder.setTextView(R.id.tv_bankname, banklist.get(position).getBank_name());
                // 卡号只显示最后两位，其余用 * 代替
                StringBuilder sb = new StringBuilder();
                // Masks all but the last two characters: indices up to length minus 3 become '*'.
                // For a ten-digit number ending in 34, indices 0 to 7 are starred and the row
                // shows "********34"; a number of two characters or fewer is shown in full.
                for (int i = 0; i < banklist.get(position).getBank_num().length(); i++) {
                    char ar = banklist.get(position).getBank_num().charAt(i);
                    if (i <= banklist.get(position).getBank_num().length() - 3) {
                        sb.append('*');
                    } else {
                        sb.append(ar);
                    }
                }
                holder.setTextView(R.id.tv_banknum, sb.toString());
                // Even positions use bg_bankcard1 and odd ones bg_bankcard2, so card backgrounds
                // alternate down the list.
                if (position % 2 == 0) {
                    holder.getView(R.id.ll_head).setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bankcard1));
                } else {
                    holder.getView(R.id.ll_head).setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bankcard2));
                }
            }
        };
        mBinding.rlBanklist.setAdapter(adapter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unlike initData, a broadcast-triggered reload opens no wait dialog; the result still
        // goes through onLoadComplete and setdata.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            mPresenter.getBankList(Prefer.getInstance().getToken(), "0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData; without it the receiver would stay registered
        // against a destroyed activity.
        BroadCastReceiverUtil.unRegisterBroadcastReceiver(BankcardActivity.this, broadcastReceiver);
    }
}

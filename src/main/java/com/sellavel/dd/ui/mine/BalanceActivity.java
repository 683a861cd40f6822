/*
 * Shows the account balance and links to the detail, top-up, withdrawal and bank card screens.
 * initData wires the four buttons and requests the balance from BalancePresenter with the stored
 * token; the answer arrives in onLoadComplete, where a BalanceModel is logged as JSON and passed
 * to setWallet. setWallet decodes the wallet value, shows it, and keeps it in money for the
 * withdrawal screen.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityBalanceBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.mine.BalanceModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.mine.BalancePresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.LogUtils;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;

/**
 * 账户余额界面
 */
public class BalanceActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener {

    public ActivityBalanceBinding mBinding;
    public BalancePresenter mPresenter = new BalancePresenter(this);
    /**
     * Set only by setWallet, so it stays null until a balance has loaded.
     */
    private String money;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("余额");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityBalanceBinding) vdb;
        mBinding.tvBankcard.setOnClickListener(this);
        mBinding.tvDetail.setOnClickListener(this);
        mBinding.tvTopup.setOnClickListener(this);
        mBinding.tvWithdrawCash.setOnClickListener(this);

        // The wait dialog is closed in onLoadComplete, or right away when offline because then no
        // request is sent.
        showWaitDialog();
        if (!NetworkUtils.isNetworkAvailable(this)) {
            hideWaitDialog();
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            mPresenter.getBalance(Prefer.getInstance().getToken());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //账户余额详情
            case R.id.tv_detail:
                startActivity(new Intent(aty, DetailActivity.class));
                break;
            //充值
            case R.id.tv_topup:
                startActivity(new Intent(aty, TopupActivity.class));
                break;
            //提现
            case R.id.tv_withdraw_cash:
                // Passes the decoded balance as "money"; tapping before the balance has loaded
                // sends a null extra.
                startActivity(new Intent(aty, WithdrawCashActivity.class).putExtra("money", money));
                break;
            //银行卡
            case R.id.tv_bankcard:
                startActivity(new Intent(aty, BankcardActivity.class));
                break;
            //点击左上角的返回键
            case R.id.lly_left:
                finish();
                break;
        }
    }

    private void setWallet(BalanceModel model) {
        // A null model or missing data leaves both the label and money unchanged.
        if (model != null && model.getData() != null) {
            // The wallet value arrives encoded and is decoded with Base64Util before it is shown
            // and stored.
            money = Base64Util.decodedString(model.getData().getWallet());
            mBinding.tvEarnings.setText(money);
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
        } else if (object instanceof BalanceModel) {
            LogUtils.i("xxxxxx",new Gson().toJson(object));
            BalanceModel model = (BalanceModel) object;
            setWallet(model);
        }
    }
}

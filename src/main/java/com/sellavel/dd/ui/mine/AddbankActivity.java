/*
 * Collects a new bank card's number, bank name, holder name and phone, checks them, and submits
 * them through AddbankPresenter, which answers in onLoadComplete. A success clears the fields,
 * sends the broadcast action that BankcardActivity registers for, and closes the screen, so the
 * card list reloads. Errors come back as HttpErrorModel and are shown as a toast.
 */
package com.sellavel.dd.ui.mine;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityAddbankBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.mine.AddbankPresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.StringUtils;

/**
 * 提现模块下的添加银行卡界面
 */
public class AddbankActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener {

    public ActivityAddbankBinding mBinding;
    public AddbankPresenter mPresenter = new AddbankPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_addbank;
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
        mBinding = (ActivityAddbankBinding) vdb;
        mBinding.tvSubmit.setOnClickListener(this);
        // Caps card number input at 20 characters and phone input at 11; setFilters replaces any
        // filters the layout already set.
        mBinding.etKahao.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mBinding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                getAddBank();
                break;
            case R.id.lly_left:
                finish();
                break;
        }
    }

    /**
     * Reads and trims all four fields, then checks in order: card number, bank, name, empty phone,
     * phone format. Only the first failure is toasted, and nothing is sent until every check
     * passes.
     */
    public void getAddBank() {
        String kahao = mBinding.etKahao.getText().toString().trim();
        String yinhang = mBinding.etYinghang.getText().toString().trim();
        String name = mBinding.etName.getText().toString().trim();
        String phone = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(kahao)) {
            Toast.makeText(aty, "卡号不能为空!", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(yinhang)) {
            Toast.makeText(aty, "银行不能为空!", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(name)) {
            Toast.makeText(aty, "姓名不能为空!", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(phone)) {
            Toast.makeText(aty, "电话不能为空!", Toast.LENGTH_SHORT).show();
        } else if (!StringUtils.isMobileNumber(phone)) {
            Toast.makeText(aty, "电话号码错误!", Toast.LENGTH_SHORT).show();
        } else {
            // When offline the dialog is hidden at once, because no request will call back into
            // onLoadComplete.
            showWaitDialog();
            if (!NetworkUtils.isNetworkAvailable(this)) {
                hideWaitDialog();
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                // The phone is passed through Base64Util.encodedString before sending; the other
                // values go as typed, trimmed.
                mPresenter.addBank(Prefer.getInstance().getToken(), kahao, yinhang, name, Base64Util.encodedString(phone));
            }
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
        } else if (object instanceof HttpSuccessModel) {

            HttpSuccessModel model = (HttpSuccessModel) object;
            // The "" prefix makes the message a String even when getInfo returns null, in which
            // case it reads "null".
            Toast.makeText(aty, "" + model.getInfo(), Toast.LENGTH_SHORT).show();
            mBinding.etKahao.setText("");
            mBinding.etYinghang.setText("");
            mBinding.etName.setText("");
            mBinding.etPhone.setText("");
            // BankcardActivity listens for this same action and refetches its card list on
            // receipt.
            BroadCastReceiverUtil.sendBroadcast(this, "com.leiapp.constants.update_avatar");
            finish();
        }
    }

}

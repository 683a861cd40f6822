/*
 * Shows a web page in a titled screen: initData casts the binding and loads the url extra into the
 * web view, then initActionBar sets the title from the name extra and wires the back button.
 */
package com.sellavel.dd.ui.mine;

import android.text.TextUtils;
import android.view.View;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityUserAgreementBinding;
import com.sellavel.dd.ui.common.BaseActivity;

/**
 * 用户协议等网页: title from the extra "name", page from the extra "url"
 */
public class UserAgreementActivity extends BaseActivity implements View.OnClickListener {
    public ActivityUserAgreementBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        // A missing name extra gives a null title.
        mBinding.ilHead.tvTitle.setText(getIntent().getStringExtra("name"));
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityUserAgreementBinding) vdb;
        String url = getIntent().getStringExtra("url");
        // With a missing or empty url nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            mBinding.appProgresswebview.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
        }
    }
}

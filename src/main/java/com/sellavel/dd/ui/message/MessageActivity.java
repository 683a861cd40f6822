/*
 * Shows the message screen: BaseActivity binds activity_message, initData casts the binding and
 * lets MessageFragment.setPages fill the pager and tabs with the type from the intent, then
 * initActionBar sets the title and the back button.
 */
package com.sellavel.dd.ui.message;

import android.view.View;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityMessageBinding;
import com.sellavel.dd.ui.common.BaseActivity;

/**
 * 消息通知; the extra "state" is the message type
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener {
    public ActivityMessageBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("消息");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Must come before initActionBar, which reads mBinding; BaseActivity calls initData first.
        mBinding = (ActivityMessageBinding) vdb;
        // A missing extra gives null, which is passed on as the type.
        MessageFragment.setPages(getSupportFragmentManager(), mBinding.vpMessage, mBinding.tlTab, getIntent().getStringExtra("state"));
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

/*
 * Second step of setting the trade password: a watcher on the six-digit field acts as soon as its
 * length reaches 6. With status "0", it compares the entry against the "password" extra and, on a
 * mismatch, shows a toast and clears the field. With any other status, it passes the "password"
 * extra as pwd and the entry as pwd1 to DealPasswordActivity3. The back key and the header's left
 * button both just finish.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityDealPassword2Binding;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Prefer;

/**
 * 交易密码设置2
 */
public class DealPasswordActivity2 extends BaseActivity implements View.OnClickListener {
    public ActivityDealPassword2Binding mBinding;
    /**
     * Replaced by the intent extras in initData.
     */
    private String status = "";
    private String pwd = "";
    private boolean isok = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_password2;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("设置交易密码");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityDealPassword2Binding) vdb;
        status = getIntent().getStringExtra("status");
        pwd = getIntent().getStringExtra("password");
        // The phone number is put into the prompt only when one is saved; otherwise the layout's
        // own text stays.
        if (!TextUtils.isEmpty(Prefer.getInstance().getPhone())) {
            mBinding.tt2.setText("请为账号 " + Prefer.getInstance().getPhone());
        }
        mBinding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; acting only at exactly 6 characters means the check
                // happens as the last digit is typed.
                if (mBinding.passwordEditText.getText().length() == 6) {
                    if ("0".equals(status)) {
                        if (pwd.equals(mBinding.passwordEditText.getText().toString())) {
                            isok = true;
                        } else {
                            MyToast("两次密码不同");
                            // Clearing re-enters afterTextChanged with length 0, which does
                            // nothing, so this cannot loop.
                            mBinding.passwordEditText.setText("");
                            isok = false;
                        }
                    } else {
                        // The first entry goes on as pwd and this entry as pwd1;
                        // DealPasswordActivity3 compares its own input against pwd1.
                        Intent intent = new Intent(aty, DealPasswordActivity3.class).putExtra("pwd", pwd).putExtra("pwd1", mBinding.passwordEditText.getText().toString());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back only closes this step, the same as the header's left button.
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}

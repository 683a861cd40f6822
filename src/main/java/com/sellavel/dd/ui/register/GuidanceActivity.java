/*
 * Splash screen that counts down three seconds on the skip button and then calls redirect, or
 * calls it at once when skip is tapped. redirect opens MainActivity when Prefer holds both a token
 * and a chat id, otherwise RegisterActivity, and then finishes the splash. The timer is cancelled
 * on skip and in onDestroy so redirect does not run a second time.
 */
package com.sellavel.dd.ui.register;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityGuidanceBinding;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.StatusBarUtil;

import java.util.Locale;

public class GuidanceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 延迟时间，即跳过按钮显示时间
     */
    private static final long DELAY = 3000;

    private MyCountDownTimer countDownTimer;

    public ActivityGuidanceBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guidance;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.transparent), 0);
        StatusBarUtil.immersive(this, 0);
        StatusBarUtil.setDarkMode(this, true);

        mBinding = (ActivityGuidanceBinding) vdb;
        mBinding.tvSkip.setOnClickListener(this);
        // The timer ticks every 1000 ms until DELAY has passed, then calls onFinish.
        countDownTimer = new MyCountDownTimer(this, DELAY, 1000);
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_skip:
                countDownTimer.cancel();
                redirect();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the countdown ends opens nothing.
        countDownTimer.cancel();
        super.onDestroy();
    }

    public static String formatLocale(String format, Object... obs) {
        // Formats with Locale.PRC so the output does not depend on the device's default locale.
        return String.format(Locale.PRC, format, obs);
    }

    /**
     * 已登录跳转到首页，否则跳转到登录注册页
     */
    public void redirect() {
        mBinding.tvSkip.setText("跳转中");
        // Both values must be non-empty; a token alone, without a chat id, still leads to
        // RegisterActivity.
        if (!TextUtils.isEmpty(Prefer.getInstance().getToken()) && !TextUtils.isEmpty(Prefer.getInstance().getChatid())){
            startActivity(new Intent(this, MainActivity.class));
        }else{
            startActivity(new Intent(this, RegisterActivity.class));
        }
        finish();
    }

    /**
     * 计时器
     */
    private static class MyCountDownTimer extends CountDownTimer {

        private GuidanceActivity activity;

        MyCountDownTimer(GuidanceActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        @Override
        public void onFinish() {
            activity.redirect();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: with 2999 ms remaining, the label shows 2.
            activity.mBinding.tvSkip.setText(formatLocale("%ss跳过", millisUntilFinished / 1000));
        }
    }
}

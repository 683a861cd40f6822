/*
 * BaseActivity screen whose intent, built by creatIntent, carries the URL to load and the title to
 * show.
 */
package com.sellavel.dd.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityWebViewBinding;
import com.sellavel.dd.ui.common.BaseActivity;

/**
 * Shows a web page under a title bar.
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebViewBinding mBinding;

    public static Intent creatIntent(Context context, String url, String title) {
        return new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        super.initData();
        // vdb comes from BaseActivity; the cast must match the layout returned by getLayoutId.
        mBinding = (ActivityWebViewBinding) vdb;
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps followed links inside this view instead of passing them to a
        // browser.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        // Relies on initData having run first, because mBinding is assigned only there.
        mBinding.ilHead.tvTitle.setText(getIntent().getStringExtra("title"));
        mBinding.ilHead.llyLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left header area closes the screen.
                finish();
            }
        });
    }
}

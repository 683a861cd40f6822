/*
 * Shows the About page. On start it checks connectivity, posts the stored token to the about
 * endpoint and, when the reply's re field is "1", parses it with Gson and loads the returned
 * content into the binding's WebView. The title bar's left button closes the screen.
 */
package com.sellavel.dd.ui.home;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityAboutUsBinding;
import com.sellavel.dd.model.home.HomeAboatBean;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener{
    public ActivityAboutUsBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        super.initData();
        // vdb is cast to this screen's generated binding, and every later view access goes through
        // mBinding.
        mBinding = (ActivityAboutUsBinding)vdb;
        // Offline, only a toast is shown and no request is sent, so the WebView stays empty.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MyToast(getResources().getString(R.string.net_work_unused));
        }else{
            getDatas();
        }
    }

    private void getDatas() {

        OkHttpUtils
                .post()
                .addParams("token", Prefer.getInstance().getToken())
                .url("https://shop-api.example/Api/Api/Ucenter_aboutdaidai")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        // re is read strictly with getString, so a reply without it throws
                        // JSONException and is dropped silently; re values other than "1" are also
                        // ignored.
                        try {
                            JSONObject js = new JSONObject(response);
                            String re = js.getString("re");
                            if ("1".equals(re)) {
                                Log.i("aaaaaaa",response);
                                Gson gs = new Gson();
                                HomeAboatBean homeAboatBean = gs.fromJson(response, HomeAboatBean.class);
                                // The content field is handed to loadUrl, so it is treated as a
                                // URL, not as HTML text.
                                mBinding.webview.loadUrl(homeAboatBean.getInfo().getContent());
                                Log.i("xxx",response);
                            }
                        } catch (JSONException e) {
                        }
                    }
                });
    }


    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("关于");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lly_left:
                finish();
                break;
        }
    }
}

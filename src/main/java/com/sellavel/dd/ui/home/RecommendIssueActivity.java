/*
 * Loads and shows one product's details for the goods id passed in the Intent. initData reads the
 * extras and, when the network is up, getData posts the token and goods id. A reply with re "1" is
 * parsed with Gson into recommendissuemodel, and setdata fills the title, the Base64-decoded
 * prices, sales, banner images and the detail web view from it. Both purchase buttons then open
 * ChoseSkuAvtivity with the loaded id, decoded price, logo, name and type. onLoadComplete fills a
 * subset of the same views from a RecommendIssueModel delivered through the listener interface.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityRecommendIssueBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.home.RecommendIssueModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.SkuPopUpWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class RecommendIssueActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener {

    public ActivityRecommendIssueBinding mBinding;
    /**
     * Banner entries of the last loaded product; they are cleared and refilled on each fill, and
     * their count sets how many image URLs go to the carousel.
     */
    public List<RecommendIssueModel.InfoBean.BannerBean> mImages = new ArrayList<>();
    /**
     * Goods id from the "id" extra, sent as "goodsId" in the detail request.
     */
    private String id;
    /**
     * Null until a reply with re "1" is parsed; both purchase clicks return early while it is
     * null.
     */
    private RecommendIssueModel recommendissuemodel;
    /**
     * Read from the "isGoods" extra, false when the extra is absent.
     */
    private boolean isGoods = false;
    private String pic;
    private SkuPopUpWindow pop;
    /**
     * Decoded sale price set by setdata and forwarded as the "currentMoney" extra; null before the
     * first successful load.
     */
    private String currentMoney;
    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend__issue;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("商品详情");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = ((ActivityRecommendIssueBinding) vdb);
        id = getIntent().getStringExtra("id");

        pic = getIntent().getStringExtra("pic");
        // Strikes through the original price so it reads as the pre-discount amount.
        mBinding.tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.ivSku.setOnClickListener(RecommendIssueActivity.this);
        mBinding.llChosesku.setOnClickListener(this);
        mBinding.tvSend.setOnClickListener(RecommendIssueActivity.this);
        // The dialog is shown before the network check. Offline it is hidden at once; online,
        // onFinished hides it once the request ends.
        showWaitDialog();
       if (getIntent()!=null){
           isGoods =  getIntent().getBooleanExtra("isGoods",false);
       }

        if (!NetworkUtils.isNetworkAvailable(RecommendIssueActivity.this)) {
            hideWaitDialog();
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            getData();
        }
    }

    /**
     * 商品详情
     */
    private void getData() {
        final Map<String, Object> map = new HashMap<>();
        map.put("token", Prefer.getInstance().getToken());
        map.put("goodsId", id);
        Set<String> set = map.keySet();
        // Logs each request parameter, printing asterisks in place of the token value.
        for (String s : set) {
            LogUtil.e("==商品详情===" + s + ":" + ("token".equals(s) ? "***" : map.get(s)));
        }
        XUtil.Post("https://shop.example/Api/Api/Goods_getGoodsDetail", map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.e("商品详情" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    // getString throws when "re" is absent; the catch below then only prints the
                    // trace. "1" fills the screen, "-1" sends the user to login, and any other
                    // code toasts the reply's "info" text.
                    String re = json.getString("re");
                    if ("1".equals(re)) {
                        Gson gson = new Gson();
                        recommendissuemodel = gson.fromJson(result, RecommendIssueModel.class);
                        setdata();
                    } else if ("-1".equals(json.optString("re"))) {
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        MyToast(json.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Adds nothing beyond the base handling; the dialog is closed in onFinished, not here.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

            }

            @Override
            public void onFinished() {
                super.onFinished();
                hideWaitDialog();

            }

        });


    }

    /**
     * Prices arrive Base64-encoded and are decoded before display. The title is goods_name and
     * goods_title joined with no separator.
     */
    private void setdata() {
        if (recommendissuemodel != null) {
            currentMoney = Base64Util.decodedString(recommendissuemodel.getInfo().getPrice());
            mBinding.tvTitle.setText(recommendissuemodel.getInfo().getGoods_name()+recommendissuemodel.getInfo().getGoods_title());
            mBinding.tvDiscount.setText("¥" + currentMoney );
            mBinding.tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.tvOriginal.setText("¥" + Base64Util.decodedString(recommendissuemodel.getInfo().getOprice()));
            mBinding.tvSales.setText("已售" + recommendissuemodel.getInfo().getSales() + "件");
        }
        if (mImages != null) {
            // Clearing first keeps a repeated fill from doubling the banners. URLs are then read
            // by index from the model's banner list, the same entries just added to mImages.
            mImages.clear();
        }
        if (recommendissuemodel != null && recommendissuemodel.getInfo().getBanner() != null) {
            List<String> strings = new ArrayList<>();
            mImages.addAll(recommendissuemodel.getInfo().getBanner());
            for (int i = 0; i < mImages.size(); i++) {
                strings.add(recommendissuemodel.getInfo().getBanner().get(i).getPic());
            }
            mBinding.fbLunbo.setImagesUrl(strings);
        }


        // Web view settings are applied on every fill, before the detail page loads.
        WebSettings webSettings = mBinding.wbDetail.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //设置是否允许webview使用File协议
        webSettings.setAllowFileAccess(false);
        //支持缩放
        webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        webSettings.setBuiltInZoomControls(true);//设置是否支持缩放
        //支持https&http混合
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// 缩放适应手机屏幕

        // The detail field is loaded as a URL, and only when it is non-empty.
        if (recommendissuemodel!=null && !TextUtils.isEmpty(recommendissuemodel.getInfo().getDetail())){
            mBinding.wbDetail.loadUrl(recommendissuemodel.getInfo().getDetail());
        }
    }

    @Override
    public void onClick(View v) {
        // Both purchase buttons open the same screen with the same extras; each returns early
        // while no product is loaded.
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
            case R.id.ll_chosesku:
                if (recommendissuemodel==null ||recommendissuemodel==null){
                    return;
                }
                startActivity(new Intent(aty, ChoseSkuAvtivity.class).putExtra("goodsId", recommendissuemodel.getInfo().getGoods_id()).putExtra("currentMoney",currentMoney).putExtra("pic",recommendissuemodel.getInfo().getLogo_pic()).putExtra("goodsname",recommendissuemodel.getInfo().getGoods_name()).putExtra("type",recommendissuemodel.getInfo().getType()));

                break;
            case R.id.tv_send:
                if (recommendissuemodel==null ||recommendissuemodel.getInfo()==null){
                    return;
                }
                startActivity(new Intent(aty, ChoseSkuAvtivity.class).putExtra("goodsId", recommendissuemodel.getInfo().getGoods_id()).putExtra("currentMoney",currentMoney).putExtra("goodsname",recommendissuemodel.getInfo().getGoods_name()).putExtra("pic",recommendissuemodel.getInfo().getLogo_pic()).putExtra("type",recommendissuemodel.getInfo().getType()));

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
        } else if (object instanceof RecommendIssueModel) {
            RecommendIssueModel moder = (RecommendIssueModel) object;
            if (moder != null) {

                mBinding.tvTitle.setText(moder.getInfo().getGoods_name());
                mBinding.tvDiscount.setText(Base64Util.decodedString(moder.getInfo().getPrice()));
                mBinding.tvOriginal.setText(Base64Util.decodedString(moder.getInfo().getOprice()));
                mBinding.tvSales.setText(moder.getInfo().getSales());
            }
            if (mImages != null) {
                mImages.clear();
            }
            if (moder != null && moder.getInfo().getBanner() != null) {
                List<String> strings = new ArrayList<>();
                mImages.addAll(moder.getInfo().getBanner());
                for (int i = 0; i < mImages.size(); i++) {
                    strings.add(moder.getInfo().getBanner().get(i).getPic());
                }
                mBinding.fbLunbo.setImagesUrl(strings);
            }
        }

    }

}

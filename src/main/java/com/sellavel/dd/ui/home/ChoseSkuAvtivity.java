/*
 * Lets the user pick one option in each spec group of a product, choose a quantity and confirm. It
 * fetches the product's SKU data and keeps two lists: the sku_attr entries (one per full option
 * combination, keyed by joined sku_ids) in skuattrList, and the spec groups in skubeanss. It then
 * builds a nested list with one option grid per group. Each option click rebuilds the combination
 * key and, on a match, sets skuId, price and picture. Confirming passes these with the quantity to
 * DemandActivity1.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.ActivityChoseSkuAvtivityBinding;
import com.sellavel.dd.model.home.BathChooseBean;
import com.sellavel.dd.model.home.SkuBeans;
import com.sellavel.dd.ui.NO.DemandActivity1;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class ChoseSkuAvtivity extends BaseActivity implements View.OnClickListener {
    public ActivityChoseSkuAvtivityBinding mBinding;
    /**
     * goodsId, pic, goodsname, type and currentMoney come from the starting Intent in initData;
     * type is later sent on as cateId.
     */
    private String goodsId = "";
    private List<BathChooseBean> skuattrList = new ArrayList<>();
    private List<SkuBeans.InfoBean.SkuBean> skubeanss = new ArrayList<>();
    private String skuids = "";
    private String goodsname = "";
    private String skupic = "";
    private String type = "";
    private String currentMoney = "";
    private String price = "";
    /**
     * skuId stays empty until an option combination matches a sku_attr key, and the confirm button
     * checks it.
     */
    private String skuId = "";
    private String skuInfo;
    private String pic;
    /**
     * Purchase quantity, kept at 1 or more by the minus button.
     */
    private int nums = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_sku_avtivity;
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityChoseSkuAvtivityBinding) vdb;
        goodsId = getIntent().getStringExtra("goodsId");
        pic = getIntent().getStringExtra("pic");
        goodsname = getIntent().getStringExtra("goodsname");
        type = getIntent().getStringExtra("type");
        currentMoney = getIntent().getStringExtra("currentMoney");
        mBinding.view.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvQueren.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);
        mBinding.tvJian.setOnClickListener(this);
        // currentMoney is shown as the price until a full combination is chosen and its own price
        // replaces it.
        mBinding.tvPrice.setText("¥" + currentMoney);
        Glide.with(this).load(pic).error(R.mipmap.ic_launcher).into(mBinding.ivShopimg);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            getSkuData();
        }


    }


    /**
     * 获取sku
     */
    private void getSkuData() {
        // The token is masked as *** in the parameter log; other values are logged as they are.
        Map<String, Object> map = new HashMap<>();
        map.put("token", Prefer.getInstance().getToken());
        map.put("goodsId", goodsId);
        Set<String> keys = map.keySet();
        for (String key : keys) {
            LogUtil.e("==获取sku参数===" + key + ":" + ("token".equals(key) ? "***" : map.get(key)));
        }
        // The wait dialog is hidden again in onFinished or onError.
        showWaitDialog();
        XUtil.Post("https://shop-api.example/Api/Api/Goods_getGoodSku", map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.e("==获取sku==" + result);
                try {
                    JSONObject jsons = new JSONObject(result);
                    String re = jsons.getString("re");
                    if ("1".equals(re)) {
                        // Each key of info.sku_attr names an option combination. Its value is
                        // parsed into a BathChooseBean and the key is stored on it, so option
                        // clicks can match against it later.
                        JSONObject info = jsons.optJSONObject("info");
                        JSONObject skuattr = info.optJSONObject("sku_attr");
                        Iterator it = skuattr.keys();
                        if (skuattrList != null) {
                            // Clearing first keeps repeated loads from stacking old combinations.
                            skuattrList.clear();
                        }
                        Gson gson = new Gson();
                        while (it.hasNext()) {
                            String key = "" + it.next();
                            String skuinfo = skuattr.optString(key);
                            BathChooseBean attr = gson.fromJson(skuinfo, BathChooseBean.class);
                            attr.setKey(key);
                            skuattrList.add(attr);
                        }
                        SkuBeans skuBean = gson.fromJson(result, SkuBeans.class);
                        if (skubeanss != null) {
                            skubeanss.clear();
                        }
                        // skubeanss is replaced by the parsed group list. initRecycler runs from
                        // onFinished, after this assignment, so the adapter it builds receives the
                        // new list.
                        skubeanss = skuBean.getInfo().getSku();
                    } else if ("-1".equals(jsons.optString("re"))) {
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        MyToast(jsons.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The list is built here rather than in onSuccess. If the request failed,
                // skubeanss still holds what it held before, which at first is an empty list.
                initRecycler();
                hideWaitDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                hideWaitDialog();

            }
        });


    }

    /**
     * Builds one row per spec group, each holding a four-column grid of that group's options. Both
     * adapters read the data objects directly, so the check flags set on click are what the rows
     * draw.
     */
    private void initRecycler() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recycler.setAdapter(new BaseRVAdapter(aty, skubeanss) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_sku;
            }

            @Override
            public void onBind(final BaseViewHolder holder, final int position) {
                holder.setTextView(R.id.tv_sku, skubeanss.get(position).getSkuName());
                MyRecyclerView rl_two_type = (MyRecyclerView) holder.getView(R.id.rl_two_type);
                rl_two_type.setLayoutManager(new GridLayoutManager(ChoseSkuAvtivity.this, 4, LinearLayoutManager.VERTICAL, false));
                final List<SkuBeans.InfoBean.SkuBean.DataBean> twodatas = skubeanss.get(position).getData();
                rl_two_type.setAdapter(new BaseRVAdapter(ChoseSkuAvtivity.this, twodatas) {
                    @Override
                    public int getLayoutId(int viewType) {
                        return R.layout.item_item_sku;
                    }

                    @Override
                    public void onBind(final BaseViewHolder holder, final int positions) {
                        // The checked option gets the black frame and text; the others get the
                        // gray style.
                        if (twodatas.get(positions).ischeck()) {
                            holder.getTextView(R.id.tv_type_name).setBackground(getResources().getDrawable(R.drawable.shape_black_2));
                            holder.getTextView(R.id.tv_type_name).setTextColor(getResources().getColor(R.color.black));
                        } else {
                            holder.getTextView(R.id.tv_type_name).setBackground(getResources().getDrawable(R.drawable.shape_gray_2));
                            holder.getTextView(R.id.tv_type_name).setTextColor(getResources().getColor(R.color.gray229));
                        }
                        holder.setTextView(R.id.tv_type_name, twodatas.get(positions).getName());
                        holder.getTextView(R.id.tv_type_name).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only one option per group can be checked: all of this group's
                                // options are cleared before the clicked one is set, and the grid
                                // is redrawn.
                                for (int i = 0; i < twodatas.size(); i++) {
                                    twodatas.get(i).setIscheck(false);
                                }
                                twodatas.get(positions).setIscheck(true);
                                notifyDataSetChanged();
                                Log.e("skuid", twodatas.get(positions).getSku_id());
                                // 将各规格选中的sku_id拼成 "-id-id-" 形式，与sku_attr的键匹配
                                skuids = "";
                                // Groups are walked in list order, so the ids in the key follow
                                // the order of skubeanss. For example, checked ids 12 in the first
                                // group and 30 in the second give "-12-30" here and "-12-30-"
                                // after the trailing dash.
                                for (int i = 0; i < skubeanss.size(); i++) {
                                    List<SkuBeans.InfoBean.SkuBean.DataBean> data = skubeanss.get(i).getData();
                                    for (int j = 0; j < data.size(); j++) {
                                        if (data.get(j).ischeck()) {
                                            skuids += "-" + data.get(j).getSku_id();
                                        }
                                    }
                                }
                                // With nothing checked, the key stays empty and the earlier skuId
                                // is left as it was.
                                if (!TextUtils.isEmpty(skuids)) {
                                    skuids += "-";
                                    // A combination with no SKU leaves none chosen.
                                    skuId = "";
                                    for (int i = 0; i < skuattrList.size(); i++) {
                                        if (skuids.equals(skuattrList.get(i).getKey())) {
                                            skuId = skuattrList.get(i).getSkuId();
                                            skuInfo = skuattrList.get(i).getSkuInfo();
                                            // Prices in sku_attr arrive Base64-encoded and are
                                            // decoded both for display and for the price passed on
                                            // at confirm.
                                            mBinding.tvPrice.setText("¥" + Base64Util.decodedString(skuattrList.get(i).getPrice()));
                                            skupic = skuattrList.get(i).getPic();
                                            price = Base64Util.decodedString(skuattrList.get(i).getPrice());
                                            pic = skuattrList.get(i).getPic();
                                            Glide.with(ChoseSkuAvtivity.this).load(pic).into(mBinding.ivShopimg);
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view:
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_jian:
                // Quantity never drops below 1; pressing minus at 1 leaves it at 1.
                nums -= 1;
                if (nums <= 1)
                    nums = 1;
                mBinding.tvNum.setText(String.valueOf(nums));
                break;
            case R.id.tv_add:
                // No upper bound is applied when adding.
                nums += 1;
                mBinding.tvNum.setText(String.valueOf(nums));
                break;
            case R.id.tv_queren:
                // A matched combination is required only when the product has sku_attr entries;
                // without any, confirm proceeds with an empty skuId.
                if (skuattrList.size() > 0) {
                    if (TextUtils.isEmpty(skuId)) {
                        MyToast("请选择商品属性");
                        return;
                    }
                }
                // DemandActivity1 receives type "3", and this screen's own type as cateId; the
                // screen closes after starting it.
                startActivity(new Intent(aty, DemandActivity1.class).putExtra("goodsId", goodsId)
                        .putExtra("type", "3")
                        .putExtra("sku_id", skuId)
                        .putExtra("skuInfo", skuInfo)
                        .putExtra("price", price)
                        .putExtra("nums", String.valueOf(nums))
                        .putExtra("goodsname", String.valueOf(goodsname))
                        .putExtra("skupic", skupic)
                        .putExtra("cateId", type)
                        .putExtra("pic", pic));
                finish();
                break;
        }
    }
}

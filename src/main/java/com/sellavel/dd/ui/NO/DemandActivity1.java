/*
 * Collects a paid task request (title, reward, deadline, description, region, detailed address and
 * up to three photos) and sends it to the server. initData reads the intent extras and shows
 * either the title and photo grid (type "1" or "2") or a product summary (other types). onClick
 * checks the fields and starts getGPS, which geocodes the region with the Baidu GeoCoder and then
 * posts a message to handler. The handler either calls presenter.fabu, whose reply comes back
 * through onLoadComplete, or calls upData, which posts a multipart request itself. The flag
 * isUpData is shared by onClick, getGPS and the handler to block repeat submissions, and province,
 * city and district are filled by the address screen result or by the region picker.
 */
package com.sellavel.dd.ui.NO;

import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.databinding.ActivityDemandBinding;
import com.sellavel.dd.model.JsonBean;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.home.Confirg;
import com.sellavel.dd.model.home.ImageUtil;
import com.sellavel.dd.model.issue.DemandFaBuModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.issue.DemandPresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.home.DetailedAddressActivity;
import com.sellavel.dd.ui.home.MyPublicTaskRecycleAdapter;
import com.sellavel.dd.ui.mine.ReleaseDetailActivity;
import com.sellavel.dd.ui.utils.BitnapUtils;
import com.sellavel.dd.ui.utils.ChooseDataUtils.CustomDatePicker;
import com.sellavel.dd.ui.utils.GetJsonDataUtil;
import com.sellavel.dd.ui.utils.LogUtils;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.TimeUtils;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.utils.showimgview.ShowImageDetail;
import com.sellavel.dd.ui.views.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;

/**
 * The presenter reports back through onLoadComplete, and the photo grid adapter sends its item
 * taps to onClick, so this activity is the listener for both the form controls and its
 * collaborators.
 */
public class DemandActivity1 extends BaseActivity implements View.OnClickListener, ILoadPVListener {
    /**
     * Request code for the ImageUtil image flow handled in onActivityResult; results under it go
     * into imgPath3, not into the photo grid.
     */
    private static final int REQUESTCODE_CARD3 = 100;
    /**
     * Constructed with this activity as its callback, so every fabu result arrives in
     * onLoadComplete on this instance.
     */
    private DemandPresenter presenter = new DemandPresenter(this);

    private BaseRVAdapter adapter;
    public ActivityDemandBinding mBinding;
    /**
     * Read from the intent extra "type". "1" or "2" shows the title field and photo grid, "3"
     * skips the title check on submit, and it also decides which branch the handler takes.
     */
    private String type;
    /**
     * In the handler, an exactly empty cateId and a non-empty one lead to different requests for
     * non-"3" types; a missing extra (null) is not equal to "", so it takes the non-empty branch.
     */
    private String cateId;
    /**
     * These "" defaults are replaced in initData by getStringExtra, which returns null for any
     * extra the caller did not set.
     */
    private String skuId = "";
    private String goodsId = "";
    private String nums = "";
    private String goodsname = "";
    private String price = "";
    private String skuInfo = "";
    private String skupic = "";
    private String pic;
    private ImageUtil imageUtil;
    /**
     * Filled only by the REQUESTCODE_CARD3 result: a result is inserted at index 0 after dropping
     * index 0 when two entries exist. Trace: empty → [a]; next → [b,a]; next → remove a, giving
     * [c,b], so it never holds more than two.
     */
    private List<String> imgPath3 = new ArrayList<>();


    /**
     * Holds the last image selector intent built in onClick; the preview branch uses its own local
     * intent instead.
     */
    private Intent intent;
    private MyPublicTaskRecycleAdapter mTaskImgAdapter;

    /**
     * 资源id图标
     */
    private List<Integer> imageRes = new ArrayList<>();
    /**
     * 选的图片数据
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * 压缩的图片数据
     */
    private ArrayList<String> compressPaths = new ArrayList<>();

    //压缩图片保存目录
    private static final String compressImageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DD/Compress/";
    /**
     * Request code for MultiImageSelectorActivity; its results are compressed and added to the
     * grid in onActivityResult.
     */
    private final int FROM_ALBUM_CODE = 0X66;

    @Override
    public int getLayoutId() {
        return R.layout.activity_demand;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        // For types "1" and "2" the header shows the category title passed by the caller; initData
        // sets the same title again for those types.
        if ("1".equals(type) || "2".equals(type)) {
            mBinding.ilHead.tvTitle.setText(getIntent().getStringExtra("cateTitle"));
        } else {
            mBinding.ilHead.tvTitle.setText("需求");
        }
        // Every clickable view is routed to this activity's onClick, which switches on the view
        // id.
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        mBinding.tvComit.setOnClickListener(this);
        mBinding.tvAddress.setOnClickListener(this);
        mBinding.etAddress.setOnClickListener(this);
    }
    /**
     * Filled from the form only when submit is tapped, then read later by the handler and upData
     * after the geocode delay, so they carry the values as they were at tap time.
     */
    String description, taskTime, etRenwudes, commission, place, detailedAddress;
    private String content;
    String classification;
    /**
     * Set by the address screen result or the region picker; getGPS does nothing while city or
     * district is empty.
     */
    String province, city, district;

    @Override
    public void initData() {
        super.initData();

        type = getIntent().getStringExtra("type");
        cateId = getIntent().getStringExtra("cateId");
        skuId = getIntent().getStringExtra("sku_id");
        goodsId = getIntent().getStringExtra("goodsId");
        nums = getIntent().getStringExtra("nums");
        skuInfo = getIntent().getStringExtra("skuInfo");
        goodsname = getIntent().getStringExtra("goodsname");
        price = getIntent().getStringExtra("price");
        skupic = getIntent().getStringExtra("skupic");

        mBinding = (ActivityDemandBinding) this.vdb;
        // The deadline starts as the current system time, so the empty-deadline check on submit
        // passes unless the text is cleared elsewhere.
        mBinding.tvTime.setText(TimeUtils.getSystemTime());
        // classification keeps its previous value when the extra is absent; upData sends "" in
        // that case.
        if (getIntent().getStringExtra("classification") != null) {
            classification = getIntent().getStringExtra("classification");
        }
        // The picker writes the chosen time straight into tvTime; its range runs from the current
        // time to the fixed upper bound in the last argument.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mBinding.tvTime.setText(time);
            }
        }, TimeUtils.getSystemTime(), "2110-01-01 00:00");
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true);
        // Types "1" and "2" hide the product summary and show the photo grid; every other type
        // hides the grid and the title row and shows the product being requested.
        if ("1".equals(type) || "2".equals(type)) {
            content = getIntent().getStringExtra("content");
            cateId = getIntent().getStringExtra("cateId");
            mBinding.ilHead.tvTitle.setText(getIntent().getStringExtra("cateTitle"));
            mBinding.etTitle.setText(getIntent().getStringExtra("cateTitle_rightTitle"));
            mBinding.llShopdetirl.setVisibility(View.GONE);
            mBinding.rlAddImages.setVisibility(View.VISIBLE);
        } else {
            mBinding.llShopdetirl.setVisibility(View.VISIBLE);
            mBinding.rlAddImages.setVisibility(View.GONE);
            mBinding.llTitle.setVisibility(View.GONE);
            pic = getIntent().getStringExtra("pic");
            // The product summary is filled only when count, name, SKU text and picture are all
            // non-empty; otherwise the views keep their layout defaults.
            if (!TextUtils.isEmpty(nums) && !TextUtils.isEmpty(goodsname) && !TextUtils.isEmpty(skuInfo) && !TextUtils.isEmpty(skupic)) {
                mBinding.tvName.setText(goodsname);
                mBinding.tvSku.setText(skuInfo + " ×" + nums);
                mBinding.tvPrice.setText("¥" + price);
                Glide.with(this).load(skupic).into(mBinding.ivPic);
            }
        }
        //用于在原有的图片集合中添加图片
        imagePaths.add("2130837713");
        // The compression directory is created up front so that compressImage has a folder to
        // write into when photos are picked.
        File folder = new File(compressImageFilePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Three-column grid; with at most three photos plus the trailing add tile the grid spans
        // at most two rows.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(aty, 3, LinearLayoutManager.VERTICAL, false));
        // The adapter shares imagePaths with this activity, so insertions in onActivityResult show
        // up after notifyDataSetChanged without handing over a new list.
        mTaskImgAdapter = new MyPublicTaskRecycleAdapter(aty, imageRes, imagePaths, this, null);
        mBinding.recycler.setAdapter(mTaskImgAdapter);
        imageUtil = new ImageUtil(aty);

    }

    private int year;
    private int month;
    private int day;
    private CustomDatePicker customDatePicker;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_time:
                // The picker opens positioned at whatever time tvTime currently shows.
                customDatePicker.show(mBinding.tvTime.getText().toString());
                break;
            case R.id.tv_address:
                if (!NetworkUtils.isNetworkAvailable(DemandActivity1.this)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    // Request 0x101 is matched in onActivityResult only together with result code
                    // 0x12C from the address screen.
                    startActivityForResult(new Intent(this, DetailedAddressActivity.class), 0x101);
                }
                break;
            case R.id.tv_comit://提交数据
                description = mBinding.etTitle.getText().toString();//标题
                taskTime = mBinding.tvTime.getText().toString();//时间
                detailedAddress = mBinding.etAddress.getText().toString();
                etRenwudes = mBinding.etRenwudes.getText().toString();//描述
                commission = mBinding.etMoney.getText().toString();
                place = mBinding.tvAddress.getText().toString();
                // Type "3" does not require a title, while other types require one but do not
                // check the description; for example, type "2" with an empty description still
                // passes.
                if ("3".equals(type)) {
                    if (TextUtils.isEmpty(commission)) {
                        ToastUtil.showToast(getApplicationContext(), "请输入任务赏金");
                        return;
                    }
                    if (TextUtils.isEmpty(taskTime)) {
                        ToastUtil.showToast(getApplicationContext(), "请选择截止时间");
                        return;
                    }
                    if (TextUtils.isEmpty(etRenwudes)) {
                        ToastUtil.showToast(getApplicationContext(), "请填写任务详细需求");
                        return;
                    }
                    if (TextUtils.isEmpty(place)) {
                        ToastUtil.showToast(getApplicationContext(), "请选择任务地址");
                        return;
                    }
                    if (TextUtils.isEmpty(detailedAddress)) {
                        ToastUtil.showToast(getApplicationContext(), "请填写任务详细地址");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(description)) {
                        ToastUtil.showToast(getApplicationContext(), "请输入标题");
                        return;
                    }
                    if (TextUtils.isEmpty(commission)) {
                        ToastUtil.showToast(getApplicationContext(), "请输入任务赏金");
                        return;
                    }
                    if (TextUtils.isEmpty(taskTime)) {
                        ToastUtil.showToast(getApplicationContext(), "请选择截止时间");
                        return;
                    }
                    if (TextUtils.isEmpty(place)) {
                        ToastUtil.showToast(getApplicationContext(), "请选择任务地址");
                        return;
                    }
                    if (TextUtils.isEmpty(detailedAddress)) {
                        ToastUtil.showToast(getApplicationContext(), "请填写任务详细地址");
                        return;
                    }
                }
                // isUpData is false from the start of the geocode until the handler has sent the
                // request, so taps in between do nothing.
                if (isUpData) {
                    //获取GPS 上传数据
                    if (!NetworkUtils.isNetworkAvailable(DemandActivity1.this)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        // Argument 1 geocodes district plus detailed address first; getGPS retries
                        // with 2 (district only) when that fails.
                        getGPS(1);
                    }
                }
                break;
            case R.id.lly_left:
                this.finish();
                break;
            case R.id.item_publishTask_image:
                // The adapter stores the item position in the view tag.
                Integer index = (Integer) view.getTag();
                // 如果点击了最后一个图片则打开多图片选择器
                if (index == imagePaths.size() - 1) {
                    // A size of 4 means three real photos plus the add tile, the most the grid
                    // accepts.
                    if (imagePaths.size() >= 4) {
                        Toast.makeText(this, "最多选择3张图片", Toast.LENGTH_SHORT).show();
                    } else {
                        // 启动MultiImageSelectorActivity
                        this.intent = new Intent(this, MultiImageSelectorActivity.class);
                        // 显示拍照按钮
                        intent.putExtra("show_camera", true);
                        // 最大可选择图片数量
                        intent.putExtra("max_select_count", 4 - imagePaths.size());
                        // 选择模式
                        intent.putExtra("select_count_mode", 1);
                        startActivityForResult(intent, FROM_ALBUM_CODE);
                    }
                } else {
                    // The preview gets a copy of the list with the trailing add tile removed, so
                    // index still points at the tapped photo.
                    List<String> paths = new ArrayList<>();
                    paths.addAll(imagePaths);
                    if (paths.size() > 1) {
                        paths.remove(paths.size() - 1);
                    }
                    Intent intent = new Intent(this, ShowImageDetail.class);
                    intent.putStringArrayListExtra("paths", (ArrayList<String>) paths);
                    intent.putExtra("index", index);
                    startActivity(intent);
                }
                break;

            default:
                break;

        }
    }
    /**
     * Multipart request, used when type is not "3" and cateId is not exactly "". The server keys
     * differ from the field names: "minute" carries the description text from etRenwudes, and
     * "place" carries detailedAddress.
     */
    private void upData() {
        // The dialog is hidden in onFinished, which runs after both success and error.
        showWaitDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("token", Prefer.getInstance().getToken());
        if (!TextUtils.isEmpty(classification)) {
            map.put("classification", classification);
        } else {
            map.put("classification", "");
        }
        map.put("description", description);
        map.put("taskTime", taskTime);
        map.put("minute", etRenwudes);
        map.put("commission", commission);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("place", detailedAddress);
        // Nothing is posted unless both coordinate strings are non-empty; getGPS fills them from
        // the geocode or from DDApplication's stored location.
        if (!TextUtils.isEmpty(getlatitude) && !TextUtils.isEmpty(getlongitude)) {
            map.put("latitude", getlatitude);
            map.put("longitude", getlongitude);
            // goods_id carries cateId, and both IDs are sent only as a pair; if either is empty,
            // both go out as "".
            if (!TextUtils.isEmpty(cateId)&&!TextUtils.isEmpty(skuId)){
                map.put("goods_id", cateId);
                map.put("sku_id", skuId);
            }else {
                map.put("goods_id", "");
                map.put("sku_id", "");
            }

            // Each compressed photo is added under its index as the key ("0", "1", "2"), so the
            // server receives at most three file parts in selection order.
            if (compressPaths.size() !=0){
                File[] files=new File[compressPaths.size()];
                for (int i=0;i<compressPaths.size();i++){
                    files[i]=new File(compressPaths.get(i));
                    map.put(i+"", files[i]);
                    Log.e("----wcs", "signShangjia: " + files[i].toString() + ":" + files[i].length());
                }
            }
            XUtil.Post("https://app.example/Api/Api/Interface_task", map, new MyCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    try {
                        // "re" equal to "1" means success; "-1" means the session has ended and
                        // the user is sent to login; any other value shows the server's "info"
                        // text.
                        JSONObject jsond = new JSONObject(result);
                        String re = jsond.getString("re");
                        if ("1".equals(re)) {
                            Gson gson = new Gson();
                            DemandFaBuModel demandFaBuModel = gson.fromJson(result, DemandFaBuModel.class);
                            Toast.makeText(aty, "提交成功", Toast.LENGTH_SHORT).show();
                            if (demandFaBuModel != null) {
                                // The detail screen gets the parsed model plus the title,
                                // description and reward read again from the form fields.
                                startActivity(new Intent(DemandActivity1.this, ReleaseDetailActivity.class).putExtra("type", "2")
                                        .putExtra("bean", demandFaBuModel).putExtra("headImg", demandFaBuModel.getHead_img())
                                        .putExtra("description", mBinding.etTitle.getText().toString().trim())
                                        .putExtra("minute", mBinding.etRenwudes.getText().toString().trim())
                                        .putExtra("commission", mBinding.etMoney.getText().toString().trim())
                                        .putExtra("evaluate", demandFaBuModel.getEvaluate())
                                        .putExtra("wallet", demandFaBuModel.getWallet())
                                        .putExtra("credit", demandFaBuModel.getCredit())
                                        .putExtra("remuneration", demandFaBuModel.getRemuneration())
                                        .putExtra("credit", demandFaBuModel.getCredit())
                                        .putExtra("signature", demandFaBuModel.getSignature()));
                            }
                            finish();
                        } else if ("-1".equals(jsond.optString("re"))) {
                            MyToast(getResources().getString(R.string.login_out));
                            DDApplication.getInstance().gotoLoginActivity();
                            finish();
                        } else {
                            MyToast(jsond.optString("info"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished() {
                    super.onFinished();
                    hideWaitDialog();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    super.onError(ex, isOnCallback);
                    LogUtils.e("=====错误信息=======", ex.getMessage());
                }
            });
        }

    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        // An HttpErrorModel shows its info text and ends the wait dialog; results of any other
        // type are ignored, except DemandFaBuModel.
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (errorModel != null) {
                MyToast(errorModel.getinfo());
            }
            hideWaitDialog();
        } else {
            if (object instanceof DemandFaBuModel) {
                hideWaitDialog();
                DemandFaBuModel successModel = (DemandFaBuModel) object;
                // Only re equal to "1" opens the detail screen and closes this one; any other re
                // value ends silently with no message after the dialog is hidden.
                if ("1".equals(successModel.getRe())) {
                    Toast.makeText(aty, "提交成功", Toast.LENGTH_SHORT).show();
                    if (successModel != null) {
                        startActivity(new Intent(this, ReleaseDetailActivity.class).putExtra("type", "2")
                                .putExtra("bean", successModel).putExtra("headImg", successModel.getHead_img())
                                .putExtra("description", mBinding.etTitle.getText().toString().trim())
                                .putExtra("minute", mBinding.etRenwudes.getText().toString().trim())
                                .putExtra("commission", mBinding.etMoney.getText().toString().trim())
                                .putExtra("evaluate", successModel.getEvaluate())
                                .putExtra("wallet", successModel.getWallet())
                                .putExtra("remuneration", successModel.getRemuneration())
                                .putExtra("credit", successModel.getCredit())
                                .putExtra("signature", successModel.getSignature()));
                        finish();
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * The three lists run in parallel: options2Items.get(p) lists the cities of province p, and
     * options3Items.get(p).get(c) lists the areas of city c in province p.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();

    // 显示省市区选择器
    private void showPickerView() {
        // The first call only loads city.json and shows nothing; the picker appears from the next
        // call on.
        if (options1Items.size() == 0) {
            initJsonData();
        } else {
            int options1 = 0;
            int options2 = 0;
            int options3 = 0;
            // The preselected index is the last entry whose name is contained in the stored
            // province, because the loop never breaks. For example, a stored "X Province" selects
            // the item named "X".
            for (int i = 0; i < options1Items.size(); i++) {
                if (!TextUtils.isEmpty(DDApplication.getInstance().getProvince())
                        && DDApplication.getInstance().getProvince().contains(options1Items.get(i).getProvince_name())) {

                    options1 = i;
                    Log.e("----wcs  ", "省: " + options1Items.get(options1).getProvince_name());
                }
            }
            // City and area are matched the same way, but only inside the province (and then the
            // city) chosen above, falling back to index 0 when nothing matches.
            for (int i = 0; i < options2Items.get(options1).size(); i++) {
                if (!TextUtils.isEmpty(DDApplication.getInstance().getCity())
                        && DDApplication.getInstance().getCity().contains(options2Items.get(options1).get(i))) {
                    options2 = i;
                    Log.e("----wcs  ", "市: " + options2Items.get(options1).get(i));
                }
            }
            for (int i = 0; i < options3Items.get(options1).get(options2).size(); i++) {
                if (!TextUtils.isEmpty(DDApplication.getInstance().getDistrict())
                        && DDApplication.getInstance().getDistrict().contains(options3Items.get(options1).get(options2).get(i))) {
                    options3 = i;
                    Log.e("----wcs  ", "区: " + options3Items.get(options1).get(options2).get(i));
                }
            }
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText()
                            + "-" + options2Items.get(options1).get(options2)
                            + "-" + options3Items.get(options1).get(options2).get(options3);

                    mBinding.tvAddress.setText(tx);
                    province = options1Items.get(options1).getPickerViewText();
                    city = options2Items.get(options1).get(options2);
                    district = options3Items.get(options1).get(options2).get(options3);

                    LogUtils.e("----选择的城市=======  ", ": " + province + "== + " + city + "===" + district);
                }
            }).setSelectOptions(options1, options2, options3)
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setTitleColor(getResources().getColor(R.color.color2A2A2A))
                    .setSubmitColor(getResources().getColor(R.color.color4d4d4d))
                    .setCancelColor(getResources().getColor(R.color.color4d4d4d))
                    .build();

            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        }
    }

    /**
     * Both stay empty until a geocode result or the DDApplication fallback fills them; upData
     * sends nothing while either is empty.
     */
    String getlatitude = "";
    String getlongitude = "";
    /**
     * The message's what value is ignored. Every branch calls presenter.fabu with the same
     * arguments, except a non-"3" type with a cateId that is not exactly "", which goes to upData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if ("3".equals(type)) {
                if ("".equals(cateId)) {
                    if (!NetworkUtils.isNetworkAvailable(aty)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        showWaitDialog();
                        presenter.fabu("", description, taskTime, etRenwudes, "", commission, province, city, district
                                , detailedAddress, getlongitude, getlatitude, cateId, skuId,
                                Prefer.getInstance().getUserId());
                        // isUpData is set back to true only in branches that actually send a
                        // request.
                        isUpData = true;
                    }
                } else {
                    if (!NetworkUtils.isNetworkAvailable(aty)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        showWaitDialog();
                        presenter.fabu("", description, taskTime, etRenwudes, "", commission, province, city, district
                                , detailedAddress, getlongitude, getlatitude, cateId, skuId,
                                Prefer.getInstance().getUserId());
                        isUpData = true;
                    }
                }
            } else {
                if ("".equals(cateId)) {
                    if (!NetworkUtils.isNetworkAvailable(aty)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        showWaitDialog();
                        presenter.fabu("", description, taskTime, etRenwudes, "", commission, province, city, district
                                , detailedAddress, getlongitude, getlatitude, cateId, skuId,
                                Prefer.getInstance().getUserId());
                        isUpData = true;
                    }
                } else {
                    if (!NetworkUtils.isNetworkAvailable(aty)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        upData();
                        isUpData = true;
                    }
                }
            }
        }
    };
    boolean isUpData = true;

    /**
     * i selects the geocode address: 1 uses district plus the detailed address text, and 2 uses
     * district alone as the retry.
     */
    private void getGPS(int i) {
        //获取经纬度
        LogUtils.e("===========================================TAG====编辑: " + district + mBinding.etAddress.getText().toString());
        // Without both city and district, no lookup runs and no request is sent; the submit tap
        // ends with no message.
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {

        } else {
            isUpData = false;
            // A new GeoCoder is made on each call and destroyed in its own result callback, so the
            // retry from the failure path runs on a fresh instance.
            GeoCoder geoCoder = GeoCoder.newInstance();
            OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                // 地理编码查询结果回调函数
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    // 销毁地理编码查询收听者（结果已到）
                    geoCoder.destroy();
                    // On failure, the stored coordinates from DDApplication are kept as a fallback
                    // and the lookup is repeated with the district alone; if that fails too, the
                    // task is sent with the fallback.
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {//没有检测到结果
                        // These fallback coordinates come from values stored in DDApplication.
                        getlatitude = DDApplication.getInstance().getLatitude();
                        getlongitude = DDApplication.getInstance().getLongitude();
                        if (i == 1) {
                            getGPS(2);
                        } else {
                            handler.sendEmptyMessageDelayed(1, 500);
                        }
                    } else {//经纬度
                        // Coordinates are kept as decimal strings because the request maps and
                        // presenter.fabu take them as text.
                        getlatitude = result.getLocation().latitude + "";
                        getlongitude = result.getLocation().longitude + "";
                        LogUtils.e("----onGetGeoCodeResult======111========  ", "latitude " + getlatitude);
                        LogUtils.e("----onGetGeoCodeResult======111========  ", "longitude " + getlongitude);

                        //解决重复点击发送两次
                        handler.sendEmptyMessageDelayed(1, 500);
                        isUpData = false;
                    }
                }

                // 反地理编码查询结果回调函数
                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    // Reverse geocoding is never requested here; this callback only logs.
                    if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                        // 详细地址没有检索到
                    }
                    // poi地址列表
                    result.getPoiList();
                    LogUtils.e("----onGetReverseGeoCodeResult======22222========  ", "");
                }
            };

            // 注册地理编码查询监听者
            geoCoder.setOnGetGeoCodeResultListener(listener);
            switch (i) {
                case 1:
                    // 发送地理编码查询请求
                    geoCoder.geocode(new GeoCodeOption().city(city).address(district + mBinding.etAddress.getText().toString()));
                    break;
                case 2:
                    geoCoder.geocode(new GeoCodeOption().city(city).address(district));
                    break;
            }
        }
    }

    private void initJsonData() {//解析数据
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "city.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = GetJsonDataUtil.parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        if(jsonBean !=null){
            for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

                // For each city, its name goes into the province's city list and its area names go
                // into a matching list at the same index, keeping the three levels aligned.
                for (int c = 0; c < jsonBean.get(i).getCity_list().size(); c++) {//遍历该省份的所有城市
                    String CityName = jsonBean.get(i).getCity_list().get(c).getCity_name();
                    CityList.add(CityName);//添加城市

                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (jsonBean.get(i).getCity_list().get(c).getArea_list() == null || jsonBean.get(i).getCity_list().get(c).getArea_list().size() == 0) {
                        City_AreaList.add("");
                    }else {

                        for (int d = 0; d < jsonBean.get(i).getCity_list().get(c).getArea_list().size(); d++) {//该城市对应地区所有数据
                            String AreaName = jsonBean.get(i).getCity_list().get(c).getArea_list().get(d).getArea_name();

                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }

                /**
                 * 添加城市数据
                 */
                options2Items.add(CityList);

                /**
                 * 添加地区数据
                 */
                options3Items.add(Province_AreaList);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0x12C from the address screen fills both address fields and the region parts
        // that getGPS and the requests rely on.
        if (resultCode == 0x12C && requestCode == 0x101) {
            mBinding.tvAddress.setText(data.getStringExtra("address"));
            mBinding.etAddress.setText(data.getStringExtra("detail"));
            province = data.getStringExtra("province");//获取省
            city = data.getStringExtra("city");//获取市
            district = data.getStringExtra("district");//获取区
            Log.e("TAG", "city" + city + ",district:" + district);
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // adapter is the BaseRVAdapter field; this branch refreshes it after updating
                // imgPath3.
                case REQUESTCODE_CARD3:
                    String result = imageUtil.getStringOnResult(requestCode, data);

                    if (imageUtil.isMyTask(requestCode) && !TextUtils.isEmpty(result)) {
                        if (imgPath3.size() > 1) {
                            imgPath3.remove(0);
                        }
                        imgPath3.add(0, result);
                        Log.d("========：", "onActivityResult: " + result);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case FROM_ALBUM_CODE:
                    if (data != null) {
                        // The Confirg folder is recreated if it has been removed.
                        if (!Confirg.compressFile.exists()) {
                            Confirg.compressFile = new File(Confirg.FilesPath);
                            Confirg.compressFile.mkdirs();
                        }
                        List<String> list = data.getStringArrayListExtra("select_result");
                        Log.e("========：", String.valueOf(list.size()));
                        // The batch is added only while fewer than four entries (three photos plus
                        // the add tile) exist; the selector's max_select_count already caps the
                        // batch size.
                        if (imagePaths.size() < 4) {
                            for (int i = 0; i < list.size(); i++) {
                                System.out.println("选中的路径：" + list.get(i));
                                String pic_path = list.get(i);
                                // Each compressed file is named from Confirg.df applied to the
                                // current time and is written under compressImageFilePath with the
                                // fixed argument 40.
                                String targetPath = compressImageFilePath + Confirg.df.format(new Date()) + ".jpg";
                                String compressImage = BitnapUtils.compressImage(pic_path, targetPath, 40);
                                // The compressed copies are what upData uploads, while the grid
                                // shows the original paths.
                                compressPaths.add(compressImage);
                                //添加如图片集合后倒数第二个
                                imagePaths.add(imagePaths.size() - 1, list.get(i));
                            }
                        } else {
                            Toast.makeText(this, "无法添加更多图片！", Toast.LENGTH_SHORT).show();
                        }
                        mTaskImgAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler field is set to null after the base class teardown.
        if (handler!= null){
            handler=null;
        }
    }
}

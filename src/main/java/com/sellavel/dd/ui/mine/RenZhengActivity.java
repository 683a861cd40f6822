/*
 * Collects a real name, ID number, native place and two ID-card photos, then posts them with the
 * stored token to the identity endpoint. Each photo slot opens the ImagePicker grid with its own
 * request code, and onActivityResult uses that code to compress the pick into the cache directory
 * and store the path in the matching field. Submission in onClick checks every field in a fixed
 * order before calling rezheng. The response is read from the JSON key "re". initActionBar
 * dereferences mBinding, so it depends on initData having assigned the binding first.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityRenZhengBinding;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.BitnapUtils;
import com.sellavel.dd.ui.utils.GlideImageLoader;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RenZhengActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Cast from the base class's vdb in initData; it is null before that, and every view access
     * goes through it.
     */
    private ActivityRenZhengBinding mBinding;
    /**
     * Request codes for the two photo slots, which tell onActivityResult which path field and
     * preview a picked image belongs to.
     */
    private static final int IMAGE_PICKERS = 1;
    private static final int IMAGE_PICKERS2 = 2;
    /**
     * Cache directory path with a trailing slash, computed once when the class loads, so the
     * application context must already be available by then.
     */
    private static final String compressImageFilePath = DDApplication.getContext().getCacheDir().getAbsolutePath() + "/";
    /**
     * Paths of the compressed photos for the first and second card slot; they stay null until a
     * pick returns, and submission needs both.
     */
    private String imgPath;
    private String imgPath2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ren_zheng;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("实名认证");
        mBinding.ilHead.tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityRenZhengBinding) vdb;
        mBinding.setOnClickListener(this);
        initImgSelect();
    }

    /**
     * Sets up the shared picker before any pick: a single image with the camera offered and
     * cropping on, an 800x800 crop box, and output saved at 1000x1000 pixels.
     */
    private void initImgSelect() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSelectLimit(1);    //選擇數量
        imagePicker.setFocusWidth(800);   //裁剪框的寬度。單位像素（圓形自動取寬高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。單位像素（圓形自動取寬高最小值）
        imagePicker.setOutPutX(1000);     //保存文件的寬度。單位像素
        imagePicker.setOutPutY(1000);     //保存文件的高度。單位像素
    }

    @Override
    public void onClick(View v) {
        // The back button, the submit button and both photo slots all route here; the layout's
        // views receive this listener through the binding in initData.
        switch (v.getId()) {
            case R.id.lly_left: //返回
                finish();
                break;
            case R.id.tv_comit://提交认证
                // The first failing check shows its toast and leaves the switch. The network is
                // checked only after every field and both photos are present, so a request is
                // never started with gaps.
                if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                    MyToast("请填写真实姓名");
                    break;
                }
                if (TextUtils.isEmpty(mBinding.etCardNum.getText().toString())) {
                    MyToast("请填写身份证号");
                    break;
                }
                if (TextUtils.isEmpty(mBinding.etAddress.getText().toString())) {
                    MyToast("请填写籍贯信息");
                    break;
                }
                if (TextUtils.isEmpty(imgPath) || TextUtils.isEmpty(imgPath2)) {
                    MyToast("请选择身份证照片");
                    break;
                }
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    MyToast(this.getResources().getString(R.string.net_work_unused));
                    break;
                }
                // The token comes from Prefer, and the two files wrap the compressed paths, not
                // the originals the user picked.
                rezheng(Prefer.getInstance().getToken(),
                        mBinding.etName.getText().toString(),
                        mBinding.etCardNum.getText().toString(),
                        mBinding.etAddress.getText().toString(),
                        new File(imgPath),
                        new File(imgPath2));
                break;
            case R.id.img_card1:
                Intent intent = new Intent(RenZhengActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKERS);
                break;
            case R.id.img_card2:
                Intent intent2 = new Intent(RenZhengActivity.this, ImageGridActivity.class);
                startActivityForResult(intent2, IMAGE_PICKERS2);
                break;
        }
    }

    /**
     * 实名认证
     */
    private void rezheng(String token, String realname, String idcard,
                         String native_place, File pic1, File pic2) {
        // Text fields and the two File objects go into one map handed to XUtil.Post.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("realname", realname);
        params.put("idcard", idcard);
        params.put("native_place", native_place);
        params.put("pic1", pic1);
        params.put("pic2", pic2);

        // Logs each key: File values print their path, and every other value is shown as "***".
        // Both file sizes in bytes are logged next.
        Set<String> set = params.keySet();
        for (String s : set) {
            Log.e("==认证参数=：", s + ":" + (params.get(s) instanceof File ? params.get(s) : "***"));
        }
        Log.e("==认证参数=：", "pic1.length:" + pic1.length());
        Log.e("==认证参数=：", "pic2.length:" + pic2.length());

        XUtil.Post("https://app-server.example/Api/Api/Ucenter_identity", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonfr = new JSONObject(result);
                    // getString throws if "re" is missing, so such a response only reaches the
                    // catch and shows nothing to the user.
                    String re = jsonfr.getString("re");
                    // "1" shows a toast and closes the screen, "-1" sends the user to login, and
                    // any other code shows the server's "info" text.
                    if ("1".equals(re)) {
                        MyToast("资料提交成功");
                        finish();
                    } else if("-1".equals(jsonfr.optString("re"))) {
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        MyToast(jsonfr.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Both overrides only delegate to MyCallBack, so failures get no extra handling here.
            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code with data counts; a cancelled pick changes nothing and
        // keeps any earlier photo.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            switch (requestCode) {
                case IMAGE_PICKERS:
                    // The select limit is 1, so the loop normally runs once; if more items came
                    // back, the last one would win the path.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    for (int i = 0; i < images.size(); i++) {
                        // The time in milliseconds makes each file name new, so re-picking a slot
                        // writes a fresh file instead of overwriting the old one.
                        imgPath = BitnapUtils.compressImage(images.get(i).path, compressImageFilePath + "card1" + System.currentTimeMillis() + ".jpg", 40);
                        // Shows the compressed file as the slot's preview, with ic_default_bg if
                        // loading fails.
                        Glide.with(this).load(new File(imgPath)).error(R.drawable.ic_default_bg).into(mBinding.imgCard1);
                    }
                    break;
                case IMAGE_PICKERS2:
                    ArrayList<ImageItem> images2 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    for (int i = 0; i < images2.size(); i++) {
                        imgPath2 = BitnapUtils.compressImage(images2.get(i).path, compressImageFilePath + "card2" + System.currentTimeMillis() + ".jpg", 40);
                        Glide.with(this).load(new File(imgPath2)).error(R.drawable.ic_default_bg).into(mBinding.imgCard2);
                    }
                    break;
            }
        }
    }
}

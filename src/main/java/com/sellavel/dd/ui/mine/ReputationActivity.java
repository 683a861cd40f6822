/*
 * Collects a user's name, five phone numbers and four photos to apply for 信誉金 credit, or shows a
 * finished view when the caller says the credit is already granted. initData binds the views and
 * sets up the shared ImagePicker. Each photo button opens the picker with its own request code,
 * and onActivityResult compresses the chosen image into the cache directory and stores it in a
 * path field and a File field. The submit button checks every field in order and only then calls
 * getCommit, which posts the text and the four files as one multipart request. A separate button
 * fetches an explanation page URL and opens it in WebViewActivity.
 */
package com.sellavel.dd.ui.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.squareup.okhttp.Request;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityReputationBinding;
import com.sellavel.dd.model.CreaditBean;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.BitnapUtils;
import com.sellavel.dd.ui.utils.GlideImageLoader;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.WebViewActivity;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every click on this screen goes through the single onClick switch on view id, because each
 * listener registered in initData and initActionBar is this activity.
 */
public class ReputationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned from the base class's vdb in initData, and every other method reads views through
     * it, so it stays null until initData has run.
     */
    public ActivityReputationBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reputation;
    }

    /**
     * Reads mBinding, so it depends on initData having already assigned it. The creditStatus extra
     * picks the layout. "1" shows llFinish and hides the application form. "2" only toasts that
     * review is in progress and leaves both views as the layout declares them. Any other value,
     * including a missing extra (null), shows the form.
     */
    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("信誉金");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
        creditStatus = getIntent().getStringExtra("creditStatus");
        if ("1".equals(creditStatus)) {
            mBinding.llFinish.setVisibility(View.VISIBLE);
            mBinding.createTrace.setVisibility(View.GONE);
        } else if ("2".equals(creditStatus)) {
            ToastUtil.showToast(aty, "正在审核中");
        } else {
            mBinding.llFinish.setVisibility(View.GONE);
            mBinding.createTrace.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityReputationBinding) vdb;
        mBinding.llCreditTrace.setOnClickListener(this);
        mBinding.tvShaimoneyCredit.setOnClickListener(this);
        mBinding.tvKnowCredit.setOnClickListener(this);
        mBinding.ivShenfen1.setOnClickListener(this);
        mBinding.ivShenfen2.setOnClickListener(this);
        mBinding.ivShenfen3.setOnClickListener(this);
        mBinding.ivShenfen4.setOnClickListener(this);
        mBinding.tvPresent.setOnClickListener(this);

        initImgSelect();
    }

    String creditStatus;
    ProgressDialog progressDialog;
    /**
     * Set only by onActivityResult, one per photo. The digit suffix runs one behind the request
     * code, so IMAGE_PICKERS3 fills file2 and IMAGE_PICKERS4 fills file3.
     */
    File file, file1, file2, file3;

    /**
     * Request codes passed to startActivityForResult. onActivityResult switches on them to decide
     * which preview and which path and File pair a picked image belongs to.
     */
    private static final int IMAGE_PICKERS1 = 1;//裱好身份证正面
    private static final int IMAGE_PICKERS2 = 2;//裱好身份证反面
    private static final int IMAGE_PICKERS3 = 3;//裱好手拿身份证
    private static final int IMAGE_PICKERS4 = 4;//裱好学生证
    /**
     * Paths of the compressed copies. onClick tests these, not the File fields, to decide whether
     * each photo was chosen. That works because each path and its File are always assigned
     * together.
     */
    private String imgPath1;
    private String imgPath2;
    private String imgPath3;
    private String imgPath4;
    private File[] file4;
    private HashMap<String, File> map;

    /**
     * Configures the process-wide ImagePicker singleton: single selection with camera and
     * cropping, an 800 by 800 crop frame and 1000 by 1000 output. Every picker launched from
     * onClick therefore returns at most one cropped image.
     */
    private void initImgSelect() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_present:
                if (TextUtils.isEmpty(mBinding.etName.getText())) {
                    Toast.makeText(aty, "姓名不能为空!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mBinding.etPhone.getText())) {
                    Toast.makeText(aty, "手机号不能为空!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mBinding.etFreandphone.getText())) {
                    Toast.makeText(aty, "朋友电话为空!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mBinding.etFatherphone.getText())) {
                    Toast.makeText(aty, "父亲电话为空!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mBinding.etMotherphone.getText())) {
                    Toast.makeText(aty, "母亲电话为空!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mBinding.etQinqiphone.getText())) {
                    Toast.makeText(aty, "亲戚电话为空!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(imgPath1)) {
                    Toast.makeText(aty, "身份证正面不能为空!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(imgPath2)) {
                    Toast.makeText(aty, "身份证反面不能为空!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(imgPath3)) {
                    Toast.makeText(aty, "手持身份证不能为空!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(imgPath4)) {
                    Toast.makeText(aty, "学生证不能为空!", Toast.LENGTH_SHORT).show();
                } else if (!NetworkUtils.isNetworkAvailable(this)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    // All four image paths were non-empty above, so file through file3 have all
                    // been set and getCommit can call getName on each of them.
                    getCommit(file, file1, file2, file3);
                }
                break;
            case R.id.lly_left:
                finish();
                break;
            case R.id.ll_credit_trace:
                startActivity(new Intent(aty, ReputationActivity.class));
                break;
            case R.id.tv_shaimoney_credit:
                Toast.makeText(this, "功能升级中...", Toast.LENGTH_SHORT).show();
                Log.e("TAG", "点击了信誉金中的晒奖金....应该是分享");
                break;
            // Shows a toast, then fetches the explanation page only when a network is available.
            case R.id.tv_know_credit:
                Log.e("TAG", "点击了信誉金中的了解信誉金");
                Toast.makeText(this, "点击了信誉金中的了解信誉金", Toast.LENGTH_SHORT).show();
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    getCreaditContent();
                }
                break;
            case R.id.iv_shenfen1:
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent1, IMAGE_PICKERS1);
                break;
            case R.id.iv_shenfen2:
                Intent intent2 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent2, IMAGE_PICKERS2);
                break;
            case R.id.iv_shenfen3:
                Intent intent3 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent3, IMAGE_PICKERS3);
                break;
            case R.id.iv_shenfen4:
                Intent intent4 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent4, IMAGE_PICKERS4);
                break;
        }
    }

    /**
     * Posts an empty parameter map. On re "1" it parses the whole body as CreaditBean and opens
     * its detail string in WebViewActivity titled 了解信誉金, and nothing opens if detail is null. On
     * re "-1" the session has ended and the user is sent to login. Any other code toasts the
     * server's info text. Malformed JSON is only printed, leaving the screen unchanged.
     */
    private void getCreaditContent() {
        Map<String, Object> params = new HashMap<>();
        XUtil.Post("https://api.example/Api/Api/Credit_creditLia", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("1".equals(jsonObject.optString("re"))) {
                        Gson gson = new Gson();
                        CreaditBean creaditBean = gson.fromJson(result, CreaditBean.class);
                        if (creaditBean.getInfo().getDetail() != null) {
                            startActivity(WebViewActivity.creatIntent(ReputationActivity.this, creaditBean.getInfo().getDetail(), "了解信誉金"));
                        }
                    } else if ("-1".equals(jsonObject.optString("re"))) {
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        MyToast(jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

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

    /**
     * Posts token, name, a fixed netStatus of "1", the five phone numbers encoded with Base64Util,
     * and the four photos as one multipart request. Files map by position: file goes to pic1,
     * file1 to pic2, file2 to pic3 and file3 to studnet_pic. These match the pickers for the front
     * of the ID, the back of the ID, the hand-held ID and the student ID.
     */
    private void getCommit(File file, File file1, File file2, File file3) {
        String etName = mBinding.etName.getText().toString().trim();
        String et_phone = mBinding.etPhone.getText().toString().trim();
        String et_freandphone = mBinding.etFreandphone.getText().toString().trim();
        String et_fatherphone = mBinding.etFatherphone.getText().toString().trim();
        String et_mother = mBinding.etMotherphone.getText().toString().trim();
        String etQinqiphone = mBinding.etQinqiphone.getText().toString().trim();
        // Kept in a field so the callbacks below can dismiss it. The last argument makes it
        // cancelable by the user without cancelling the request.
        progressDialog = ProgressDialog.show(aty, "请稍后...", "正在获取中...", false, true);
        OkHttpUtils.post()
                .addParams("token", Prefer.getInstance().getToken())
                .addParams("name", etName)
                .addParams("mobile", Base64Util.encodedString(et_phone))
                .addParams("friend_mobile", Base64Util.encodedString(et_freandphone))
                .addParams("father_mobile", Base64Util.encodedString(et_fatherphone))
                .addParams("mother_mobile", Base64Util.encodedString(et_mother))
                .addParams("relative_mobile", Base64Util.encodedString(etQinqiphone))
                .addParams("netStatus", "1")
                .addFile("pic1", file.getName(), file)
                .addFile("pic2", file1.getName(), file1)
                .addFile("studnet_pic", file3.getName(), file3)
                .addFile("pic3", file2.getName(), file2)
                .url("https://api.example/Api/Api/Credit_creditSq")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The dialog is dismissed before the toast so the form is usable again for
                        // another attempt.
                        ToastUtil.showToast(aty, "提交失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        if (progressDialog.isShowing() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String re = jsonObject.getString("re");
                            // On success the user is sent to MainActivity while this screen stays
                            // in the back stack. On any other code the server's message is shown
                            // and the screen closes. A body that is not JSON or lacks re is
                            // dropped silently, with the dialog already dismissed.
                            if ("1".equals(re)) {
                                ToastUtil.showToast(aty,"资料提交成功,等待后台审核");
                                startActivity(new Intent(aty, MainActivity.class));
                            } else {
                                ToastUtil.showToast(aty,jsonObject.getString("info"));
                                finish();
                            }
                        } catch (JSONException e) {

                        }

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null)
            switch (requestCode) {
                case IMAGE_PICKERS1:
                    ArrayList<ImageItem> images1 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    for (int i = 0; i < images1.size(); i++) {
                        imgPath1 = BitnapUtils.compressImage(images1.get(i).path, compressImageFilePath + "card1" + System.currentTimeMillis() + ".jpg", 40);
                        file = new File(imgPath1);
                        Glide.with(this).load(new File(imgPath1)).into(mBinding.ivShenfen1);
                    }
                    break;
                case IMAGE_PICKERS2:
                    ArrayList<ImageItem> images2 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    for (int i = 0; i < images2.size(); i++) {
                        imgPath2 = BitnapUtils.compressImage(images2.get(i).path, compressImageFilePath + "card2" + System.currentTimeMillis() + ".jpg", 40);
                        file1 = new File(imgPath2);
                        Glide.with(this).load(new File(imgPath2)).into(mBinding.ivShenfen2);
                    }
                    break;
                case IMAGE_PICKERS3:
                    ArrayList<ImageItem> images3 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    for (int i = 0; i < images3.size(); i++) {
                        imgPath3 = BitnapUtils.compressImage(images3.get(i).path, compressImageFilePath + "card3" + System.currentTimeMillis() + ".jpg", 40);
                        file2 = new File(imgPath3);
                        Glide.with(this).load(new File(imgPath3)).into(mBinding.ivShenfen3);
                    }
                    break;
                case IMAGE_PICKERS4:
                    ArrayList<ImageItem> images4 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    for (int i = 0; i < images4.size(); i++) {
                        imgPath4 = BitnapUtils.compressImage(images4.get(i).path, compressImageFilePath + "card4" + System.currentTimeMillis() + ".jpg", 40);
                        file3 = new File(imgPath4);
                        Glide.with(this).load(new File(imgPath4)).into(mBinding.ivShenfen4);
                    }
                    break;
            }
    }

    /**
     * Cache directory plus a trailing slash, so file names can be appended directly. Being static,
     * it is evaluated when the class loads, which requires DDApplication's context to exist by
     * then.
     */
    private static final String compressImageFilePath = DDApplication.getContext().getCacheDir().getAbsolutePath() + "/";//压缩的图片路径
}

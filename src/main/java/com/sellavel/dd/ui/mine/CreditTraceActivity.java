/*
 * Collects a name, the user's phone number, four contact numbers and four photos (ID front, ID
 * back, handheld ID, student card) for the credit-deposit check. Each photo slot opens the image
 * picker under its own request code. onActivityResult compresses the picked image into the cache
 * directory, stores the new path in the matching imgPathN field and previews it with Glide. The
 * submit button checks the text fields first and then the four paths in a fixed order. Only when
 * every value is present does it call SignData and open ReputationMessageActivity.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityCreditTraceBinding;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.BitnapUtils;
import com.sellavel.dd.ui.utils.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * 信誉金认证
 */
public class CreditTraceActivity extends BaseActivity implements View.OnClickListener {
    public ActivityCreditTraceBinding mBinding;
    /**
     * Request codes 1–4 tie each picker launch to one photo slot; onActivityResult uses them to
     * choose which path field and ImageView to update.
     */
    private static final int IMAGE_PICKERS1 = 1;
    private static final int IMAGE_PICKERS2 = 2;
    private static final int IMAGE_PICKERS3 = 3;
    private static final int IMAGE_PICKERS4 = 4;
    /**
     * Computed once when the class loads; the trailing slash lets a file name be appended
     * directly.
     */
    private static final String compressImageFilePath = DDApplication.getContext().getCacheDir().getAbsolutePath() + "/";
    /**
     * Each path stays null until a picture for that slot comes back; the submit check treats null
     * and empty alike as missing.
     */
    private String imgPath1;
    private String imgPath2;
    private String imgPath3;
    private String imgPath4;
    private EditText etPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_trace;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("信誉金");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        initImgSelect();
        mBinding = (ActivityCreditTraceBinding) vdb;

        mBinding.tvPresent.setOnClickListener(this);
        mBinding.llShenfen1.setOnClickListener(this);
        mBinding.llShenfen2.setOnClickListener(this);
        mBinding.llShenfen3.setOnClickListener(this);
        mBinding.llShenfen4.setOnClickListener(this);
    }

    private void initImgSelect() {
        // ImagePicker is a shared instance, so these settings apply to every later pick. A limit
        // of 1 means each result holds one image. Cropping uses an 800x800 focus box and a
        // 1000x1000 output.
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
            case R.id.lly_left:
                finish();
                break;
            case R.id.tv_present:
                // The checks stop at the first empty value, so each tap shows at most one toast.
                // The photos are only checked after all six text fields are filled.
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
                } else {
                    // Reached only when all six fields and all four image paths are non-empty.
                    SignData();
                    Intent intent = new Intent(aty, ReputationMessageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_shenfen1:
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent1, IMAGE_PICKERS1);
                break;
            case R.id.ll_shenfen2:
                Intent intent2 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent2, IMAGE_PICKERS2);
                break;
            case R.id.ll_shenfen3:
                Intent intent3 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent3, IMAGE_PICKERS3);
                break;
            case R.id.ll_shenfen4:
                Intent intent4 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent4, IMAGE_PICKERS4);
                break;
        }
    }

    private void SignData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code is handled, so a cancelled pick leaves the earlier
        // path and preview as they were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                switch (requestCode) {
                    case IMAGE_PICKERS1:
                        // The cast is unchecked; it relies on the picker putting an ArrayList of
                        // ImageItem under this key.
                        ArrayList<ImageItem> images1 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        for (int i = 0; i < images1.size(); i++) {
                            // Compresses at quality 40 into a new cache file named from the slot
                            // and the current millisecond count, so a re-pick writes a new file
                            // instead of overwriting the old one. With the select limit of 1 the
                            // loop runs once; if it ran more, the last image would win.
                            imgPath1 = BitnapUtils.compressImage(images1.get(i).path, compressImageFilePath + "card1" + System.currentTimeMillis() + ".jpg", 40);
                            Glide.with(this).load(new File(imgPath1)).into(mBinding.ivShenfen1);
                        }
                        break;
                    case IMAGE_PICKERS2:
                        ArrayList<ImageItem> images2 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        for (int i = 0; i < images2.size(); i++) {
                            // Same steps as slot 1, written to a card2 file and shown in the
                            // second preview.
                            imgPath2 = BitnapUtils.compressImage(images2.get(i).path, compressImageFilePath + "card2" + System.currentTimeMillis() + ".jpg", 40);
                            Glide.with(this).load(new File(imgPath2)).into(mBinding.ivShenfen2);
                        }

                        break;
                    case IMAGE_PICKERS3:
                        ArrayList<ImageItem> images3 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        for (int i = 0; i < images3.size(); i++) {
                            // Same steps as slot 1, written to a card3 file and shown in the third
                            // preview.
                            imgPath3 = BitnapUtils.compressImage(images3.get(i).path, compressImageFilePath + "card3" + System.currentTimeMillis() + ".jpg", 40);
                            Glide.with(this).load(new File(imgPath3)).into(mBinding.ivShenfen3);
                        }

                        break;
                    case IMAGE_PICKERS4:
                        ArrayList<ImageItem> images4 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        for (int i = 0; i < images4.size(); i++) {
                            // Same steps as slot 1, written to a card4 file and shown in the
                            // fourth preview.
                            imgPath4 = BitnapUtils.compressImage(images4.get(i).path, compressImageFilePath + "card4" + System.currentTimeMillis() + ".jpg", 40);
                            Glide.with(this).load(new File(imgPath4)).into(mBinding.ivShenfen4);
                        }

                        break;
                }
            }
        }
    }
}

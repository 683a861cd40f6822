/*
 * Edits the signed-in user's profile: nickname, birthday, sex and avatar. initData casts vdb into
 * mBinding, requests the current info through MyUserInfoPresenter and configures the shared
 * ImagePicker singleton. onLoadComplete fills in the fields and locks birthday and sex once the
 * server already holds values. Saving posts the form through setChangeData, and picking an avatar
 * uploads a compressed file through setData. Both treat re "1" as success, "-1" as an expired
 * login that sends the user to the login screen, and anything else as an error whose info is
 * toasted. Successful saves send a broadcast so other screens can refresh the avatar.
 */
package com.sellavel.dd.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityInformationBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.model.mine.MyInfoModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.mine.MyUserInfoPresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.BitnapUtils;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.ChooseDataUtils.DatePickerPopWin;
import com.sellavel.dd.ui.utils.FileUtils;
import com.sellavel.dd.ui.utils.GlideImageLoader;
import com.sellavel.dd.ui.utils.LogUtils;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.PhotoUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.TimeUtils;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.ChoseSexDialog;
import com.sellavel.dd.ui.views.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener {
    public ActivityInformationBinding mBinding;
    /**
     * File name at the external storage root that the camera branch of onActivityResult reads
     * back.
     */
    private static final String IMAGE_FILE_NAME = "temp_head_image.jpg";
    /* 请求码 */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;

    private File file;
    private Bitmap bitmap;
    private String path;
    private MyUserInfoPresenter myuserinfopresenter = new MyUserInfoPresenter(this);

    private final int WRITE_PERMISSION_REQ_CODE = 100;

    /**
     * Values loaded from the server; an empty string means the server had none, and setChangeData
     * chooses what to send from them.
     */
    private String birth = "";
    private String sex = "";
    private boolean isfrist = true;
    /**
     * Filled with the two sex labels in initData.
     */
    private List<String> sexdata = new ArrayList<>();
    /**
     * Request code for ImageGridActivity, matched in onActivityResult.
     */
    private static final int IMAGE_PICKERS = 100;
    private String imgPath;
    /**
     * Directory for compressed avatar copies, computed once when the class loads.
     */
    private final static String compressImageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DD/Compress/";

    private final String[] BASIC_PERMISSIONS =
            {"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Both start true and turn false once the server returns a value or a save succeeds, after
     * which the birthday and sex pickers no longer open.
     */
    private boolean isSexCanEdit = true;
    private boolean isBirthCanEdit = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("设置");
        mBinding.ilHead.tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        mBinding.ilHead.llyLeft.setOnClickListener(this);
        mBinding.tvChangeimg.setOnClickListener(this);
        mBinding.llBrith.setOnClickListener(this);
        mBinding.llSex.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        // Must come before any use of mBinding, including in initActionBar, which the base class
        // has to call after this.
        mBinding = (ActivityInformationBinding) vdb;

        if (!NetworkUtils.isNetworkAvailable(this)) {
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            myuserinfopresenter.getMyInfo(Prefer.getInstance().getToken());
        }
        // Each call appends the labels again, so this list grows if initData runs more than once.
        sexdata.add("男");
        sexdata.add("女");
        // Configures the picker singleton before tv_changeimg can launch ImageGridActivity.
        initImgSelect();
        mBinding.tvSexx.setOnClickListener(this);
        mBinding.tvBrith.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_changeimg://更换头像
                Intent intent = new Intent(this, ImageGridActivity.class);
                // The picker's result comes back to onActivityResult under IMAGE_PICKERS.
                startActivityForResult(intent, IMAGE_PICKERS);
                break;
            case R.id.ll_brith://选择生日
                if (isBirthCanEdit) {
                    // The picker spans the years 1800 to 2550 and opens on the current system
                    // time.
                    DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(InformationActivity.this, new DatePickerPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                            // Joins the picked numbers with dashes and no padding, so year 1990,
                            // month 3, day 7 becomes 1990-3-7.
                            mBinding.tvBrith.setText(year + "-" + month + "-" + day);
                        }
                    }).textConfirm("确认") //text of confirm button
                            .textCancel("取消") //text of cancel button
                            .btnTextSize(16) // button text size
                            .viewTextSize(14) // pick view text size
                            .colorCancel(Color.parseColor("#000000")) //color of cancel button
                            .colorConfirm(Color.parseColor("#000000"))//color of confirm button
                            .minYear(1800) //min year in loop
                            .maxYear(2550) // max year in loop
                            .dateChose(TimeUtils.getSystemTime()) // date chose when init popwindow
                            .build();
                    pickerPopWin.showPopWin(this);
                }

                break;
            case R.id.ll_sex://选择性别
                if (isSexCanEdit) {
                    ChoseSexDialog chosesexdialog = new ChoseSexDialog(InformationActivity.this, new ChoseSexDialog.OnSexListener() {

                        @Override
                        public void onClick(Dialog dialog, String types) {
                            // The label the dialog returns goes straight into tvSexx;
                            // setChangeData later compares this text with "男".
                            mBinding.tvSexx.setText(types);
                        }
                    });

                    chosesexdialog.show();
                }
                break;
            case R.id.tv_ok:
                // Checks run in order (birthday, then sex, then network), and only when all three
                // pass is the form posted.
                if (TextUtils.isEmpty(mBinding.tvBrith.getText())) {
                    Toast.makeText(aty, "请设置生日", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mBinding.tvSexx.getText())) {
                    Toast.makeText(aty, "请设置性别", Toast.LENGTH_SHORT).show();
                } else {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        setChangeData();
                    }
                }
                break;
            case R.id.lly_left:
                finish();
                break;
        }
    }


    /**
     * 保存个人信息
     */
    private void setChangeData() {
        // The nickname is sent exactly as typed, with no trimming or empty check.
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", mBinding.etNick.getText().toString());
        map.put("token", Prefer.getInstance().getToken());
        // When a birthday was already loaded from the server, an empty birth is sent; otherwise
        // the text in tvBrith is sent.
        if (!TextUtils.isEmpty(birth)) {
            map.put("birth", "");
        } else {
            map.put("birth", mBinding.tvBrith.getText().toString());
        }
        if (!TextUtils.isEmpty(sex)) {
            map.put("sex", "");
        } else {
            // "男" maps to 1, and any other label, including "女", maps to 2.
            if ("男".equals(mBinding.tvSexx.getText().toString())) {
                map.put("sex", 1);
            } else {
                map.put("sex", 2);
            }
        }
        // The request is asynchronous, so the result is handled later in these callbacks.
        XUtil.Post("https://app.example/Api/Api/Ucenter_edit_my_info", map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsond = new JSONObject(result);
                    // getString throws if "re" is missing; the catch below only prints, so the
                    // user sees no message.
                    String re = jsond.getString("re");
                    if ("1".equals(re)) {
                        ToastUtil.showToast(getApplicationContext(), "个人信息保存成功");
                        // Locks the editors and sends the refresh broadcast before closing the
                        // screen.
                        isBirthCanEdit = false;
                        isSexCanEdit = false;
                        isfrist = false;
                        BroadCastReceiverUtil.sendBroadcast(InformationActivity.this, "com.leiapp.constants.update_avatar");
                        finish();
                    } else if ("-1".equals(jsond.optString("re"))) {
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                        finish();
                    } else {
                        // optString yields an empty string when "info" is absent, which is then
                        // toasted as is.
                        MyToast(jsond.optString("info"));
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

    @Override
    public void onLoadComplete(Object object, int... parms) {

        // Unlike the about screen, no wait dialog is hidden here.
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = ((HttpErrorModel) object);
            if (aty != null && !TextUtils.isEmpty(errorModel.getinfo())) {
                Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof MyInfoModel) {
            MyInfoModel myinfomodel = ((MyInfoModel) object);
            String re = myinfomodel.getRe();
            if ("1".equals(re)) {
                Glide.with(this).load(myinfomodel.getInfo().getHead_img()).into(mBinding.ivHead);
                mBinding.etNick.setText(myinfomodel.getInfo().getUsername());
                // A birthday from the server is shown, stored in birth and locks the picker; an
                // empty one clears birth and leaves the lock as it was.
                if (!TextUtils.isEmpty(myinfomodel.getInfo().getBirth())) {
                    mBinding.tvBrith.setText(myinfomodel.getInfo().getBirth());
                    birth = myinfomodel.getInfo().getBirth();
                    isBirthCanEdit = false;
                } else {
                    birth = "";
                }
                // The server's sex value is shown as is in tvSexx and locks the sex dialog.
                if (!TextUtils.isEmpty(myinfomodel.getInfo().getSex())) {
                    mBinding.tvSexx.setText(myinfomodel.getInfo().getSex());
                    sex = myinfomodel.getInfo().getSex();
                    isSexCanEdit = false;
                } else {
                    sex = "";
                }

            }
        } else if (object instanceof HttpSuccessModel) {
        }

    }

    /**
     * Single selection with cropping: an 800 by 800 pixel focus box, saved as a 1000 by 1000 pixel
     * image.
     */
    private void initImgSelect() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying ImagePicker.RESULT_CODE_ITEMS with non-null data are handled;
        // everything else returns unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                switch (requestCode) {
                    case IMAGE_PICKERS:
                        // Each selected item (at most one, given the select limit) is compressed
                        // at quality 40 into a new file named headimg plus the current
                        // milliseconds plus .jpg, then uploaded through setData.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        for (int i = 0; i < images.size(); i++) {
                            imgPath = BitnapUtils.compressImage(images.get(i).path, compressImageFilePath +
                                    "headimg" + System.currentTimeMillis() + ".jpg", 40);
                            LogUtils.i("Images", imgPath);
                            setData(imgPath);
                        }
                        break;
                }

                // From API 23 on, missing write permission triggers a request with code 222 and
                // stops here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkWritePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 222);
                        return;
                    }
                }
                // 处理结果
                if (resultCode == RESULT_CANCELED) {
                    return;
                } else {
                    switch (requestCode) {
                        case CODE_GALLERY_REQUEST:
                            cropRawPhoto(data.getData());
                            try {
                                Uri originalUri = data.getData();        //获得图片的uri
                                File in;
                                // file: URIs are turned into a File directly; other URIs are
                                // resolved to a path through getFilePathFromContentUri.
                                if (originalUri.toString().startsWith("file")) {
                                    in = new File(new URI(originalUri.toString()));
                                } else {
                                    in = new File(getFilePathFromContentUri(originalUri, getContentResolver()));
                                }
                                path = in.getPath();
                                // Resizes the image at that path, saves it under a millisecond
                                // timestamp name and uploads the saved path.
                                bitmap = PhotoUtils.revitionImageSize(path);
                                String pc = FileUtils.saveBitmap(bitmap, "" + System.currentTimeMillis());
                                setData(pc);
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case CODE_CAMERA_REQUEST:
                            // The camera image is read from IMAGE_FILE_NAME at the external
                            // storage root, and only while storage is mounted.
                            if (hasSdcard()) {
                                File tempFile = new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME);
                                cropRawPhoto(Uri.fromFile(tempFile));
                                try {
                                    path = tempFile.getPath();
                                    bitmap = PhotoUtils.revitionImageSize(tempFile.getPath());
                                    String pc = FileUtils.saveBitmap(bitmap, "" + System.currentTimeMillis());
                                    setData(pc);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();

                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }


    /**
     * Puts the token and the image File into the form and posts it; imgPath is final because the
     * success callback uses it later.
     */
    private void setData(final String imgPath) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", Prefer.getInstance().getToken());
        map.put("head_img", new File(imgPath));
        XUtil.Post("https://app.example/Api/Api/Ucenter_edit_my_headimg", map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsond = new JSONObject(result);
                    String re = jsond.getString("re");
                    if ("1".equals(re)) {
                        // Shows the local file that was just uploaded instead of reloading the
                        // avatar from the server.
                        Glide.with(InformationActivity.this).load(imgPath).into(mBinding.ivHead);
                        ToastUtil.showToast(getApplicationContext(), "修改成功");
                        BroadCastReceiverUtil.sendBroadcast(InformationActivity.this, "com.leiapp.constants.update_avatar");

                    } else if ("-1".equals(jsond.optString("re"))) {
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                        finish();
                    } else {
                        MyToast(jsond.optString("info"));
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
     * 裁剪原始的图片
     */
    public void cropRawPhoto(Uri uri) {

        // Asks the system crop activity for a 1:1 crop with 250 by 250 output and the bitmap
        // returned in the result; the result comes back under CODE_RESULT_REQUEST.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        // 设置裁剪
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("return-data", true);

        startActivityForResult(intent, CODE_RESULT_REQUEST);
    }


    /**
     * Queries the MediaStore DATA column for the URI, reads the first row and closes the cursor
     * before returning the path.
     */
    public static String getFilePathFromContentUri(Uri contentUri, ContentResolver contentResolver) {

        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        Cursor cursor = contentResolver.query(contentUri, filePathColumn, null, null, null);

        cursor.moveToFirst();

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

        String filePath = cursor.getString(columnIndex);
        cursor.close();
        return filePath;
    }


    /**
     * 判断sdcard是否已挂载
     */
    public static boolean hasSdcard() {
        // True only when the state is exactly MEDIA_MOUNTED, so a read-only mount counts as
        // absent.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
}

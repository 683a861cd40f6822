/*
 * Shows the about screen: a title, the installed version name, an update badge and a QR image
 * fetched from the server through InRedardPresenter. initData casts the base class's vdb into
 * mBinding, which every other method uses. It starts the presenter request only when the network
 * is available, and the presenter reports back through onLoadComplete. Both the update badge and
 * the update row read DDApplication's updateStatus, where "1" or "2" means an update is offered.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.zxing.WriterException;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityInRegardToBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.home.IntentUtils;
import com.sellavel.dd.model.mine.InRedardModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.mine.InRedardPresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.QrUtils;
import com.sellavel.dd.ui.utils.SystemUtils;
import com.sellavel.dd.ui.utils.UpgradeDialog;

public class InRegardToActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener {
    public ActivityInRegardToBinding mBinding;
    /**
     * Built with this activity as its listener, so the presenter's results arrive in
     * onLoadComplete.
     */
    public InRedardPresenter mPresenter = new InRedardPresenter(this);
    private UpgradeDialog dialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_in_regard_to;
    }
    @Override
    public void initActionBar() {
        super.initActionBar();
        // initActionBar dereferences mBinding, so it only works if the base class calls it after
        // initData has assigned the binding.
        mBinding.ilHead.tvTitle.setText("关于你我带");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }
    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityInRegardToBinding) vdb;

        // With no network only a toast is shown and no request is made, so the QR view stays
        // empty.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            mPresenter.getErWeiMa(Prefer.getInstance().getToken());
        }
        mBinding.tvVersionName.setText(SystemUtils.getVersionName(this));
        // Any other value, including null, hides the badge; calling equals on the literal keeps a
        // null status from throwing.
        if("1".equals(DDApplication.getInstance().updateStatus)||"2".equals(DDApplication.getInstance().updateStatus)){
            mBinding.ivUpdate.setVisibility(View.VISIBLE);
        }else{
            mBinding.ivUpdate.setVisibility(View.GONE);
        }
        mBinding.tvYijianfankui.setOnClickListener(this);
        mBinding.tvUpdate.setOnClickListener(this);
        mBinding.tvDafen.setOnClickListener(this);

    }

    /**
     * Loads the launcher icon as a bitmap to use as the centre image of a generated code; if that
     * load fails, the round launcher icon is decoded directly and used instead.
     */
    public void initUser() {
        Glide.with(getApplication()).load(R.mipmap.ic_launcher).asBitmap().placeholder(R.mipmap.ic_launcher).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                getQR_code(mBinding.imgBusQrCode, bitmap);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                Bitmap header = BitmapFactory.decodeResource(aty.getResources(), R.mipmap.ic_launcher_round);
                getQR_code(mBinding.imgBusQrCode, header);
            }
        });
    }

    /**
     * Encodes a fixed content string with QrUtils.createCode, using header as the embedded image;
     * a WriterException is only printed, and the view keeps whatever it showed before.
     */
    private void getQR_code(ImageView iamgeQrView, Bitmap header) {
        try {
            String content = "www.baidu.com";
            Bitmap bitmap = QrUtils.createCode(content, header);
            iamgeQrView.setImageBitmap(bitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update://更新
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    // Same status test as the badge in initData, so the badge and this row always
                    // agree.
                    if("1".equals(DDApplication.getInstance().updateStatus)||"2".equals(DDApplication.getInstance().updateStatus)){//需要更新
                         // The dialog receives the current version name, and its negative button
                         // opens a download page in the browser.
                         dialog = new UpgradeDialog(this, SystemUtils.getVersionName(this), new UpgradeDialog.OnButtonClick() {
                            @Override
                            public void onNegBtnClick() {
                                IntentUtils.openBrowser(InRegardToActivity.this,"https://app.example/Public/你我带V1.0.2.apk");

                            }
                        });
                        // The dialog can be dismissed with the back key or by touching outside it.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();
                    }else {//不需要更新
                        MyToast("当前已是最新版本");
                    }
                }
                break;
            case R.id.tv_yijianfankui://意见反馈
                startActivity(new Intent(this,OpinionActivity.class));
                break;
            case R.id.tv_dafen://打分
                // Rating only shows a toast.
                showToast("打分");
                break;
            case R.id.lly_left://返回
                finish();
                break;
        }
    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        // The wait dialog is hidden for every result, error or success.
        hideWaitDialog();
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = ((HttpErrorModel) object);
            // A server error is toasted only while aty exists and the message is non-empty.
            if (aty != null && !TextUtils.isEmpty(errorModel.getinfo())) {
                Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof InRedardModel) {//初始化信息成功
            InRedardModel mode = ((InRedardModel) object);
            String re = mode.getRe();
            // Only re "1" loads the returned picture; any other code is ignored without a message.
            if ("1".equals(re)) {
                Glide.with(getApplication()).load(mode.getInfo().getPic()).into(mBinding.imgBusQrCode);
            }
        }
    }

}

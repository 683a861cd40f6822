/*
 * A cancelable dialog that shows a loading message and falls back to a default text when none is
 * given.
 */
package ml.gsy.com.library.common;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ml.gsy.com.library.R;

/**
 * loading dialog
 */
public class LoadingDialog extends Dialog {
    private String mMsg = "加载中...";
    private TextView mTvLoadingmsg;
    private Context mContext;

    /**
     * 加载对话框
     * @param context 上下文
     * @param msg 加载提示信息
     */
    public LoadingDialog(Context context, String msg) {
        super(context, R.style.DialogBaseStyle_Loading);
        mContext = context;
        // The layout is set in the constructor, so mTvLoadingmsg exists and setMsg works even
        // before show() is called.
        setContentView(R.layout.request_dialog);
        mTvLoadingmsg = findViewById(R.id.id_tv_loadingmsg);
        if (!TextUtils.isEmpty(msg)) {
            mTvLoadingmsg.setVisibility(View.VISIBLE);
            mTvLoadingmsg.setText(msg);
        } else {
            // A null or empty msg shows the default mMsg; both branches leave the text view
            // visible.
            setMsg(mMsg);
            mTvLoadingmsg.setVisibility(View.VISIBLE);
        }
        setCancelable(true);
    }

    public void setMsg(String msg) {
        mTvLoadingmsg.setText(msg);
    }

}

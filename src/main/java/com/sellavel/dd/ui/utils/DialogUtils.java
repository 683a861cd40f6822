/*
 * Shows an order-cancel dialog from a custom layout on a styled AlertDialog. Each DialogUtils
 * object creates one dialog and reuses it on later calls. Every call re-applies the layout and
 * rebinds the close and confirm click handlers.
 */
package com.sellavel.dd.ui.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.ToastUtil;

//创建一个弹出框简单多个按钮
public class DialogUtils {

    private Context context;
    /**
     * Null until the first orderCancel call, then kept so later calls show the same dialog again.
     */
    private AlertDialog mOrderCanel;

    public DialogUtils(Context context) {
        this.context = context;
    }

    public void orderCancel() {

        if (mOrderCanel == null) {
            mOrderCanel = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create();
            mOrderCanel.setCancelable(true);
            mOrderCanel.setCanceledOnTouchOutside(true);// 设置点击灰色区域消失
            mOrderCanel.show();
        } else {
            mOrderCanel.show();
        }
        mOrderCanel.setCanceledOnTouchOutside(true);
        Window window = mOrderCanel.getWindow();
        // AlertDialog blocks the soft keyboard by default when it has no focusable views; clearing
        // this flag lets the layout's input field raise it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // This is done after show(). The views are inflated again on every call, so the listeners
        // below must be set each time.
        window.setContentView(R.layout.pop_order_cancel);
        ImageView iv_del = window.findViewById(R.id.iv_del);

        TextView et_content = window.findViewById(R.id.et_content);

        RelativeLayout tv_cancle = window.findViewById(R.id.tv_cancle);

        String content = et_content.getText().toString().trim();

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderCanel.dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(DDApplication.getContext(),"调接口");
            }
        });

    }


}

/*
 * Repayment screen built with findViewById: it shows the amount owed from the "money" intent extra
 * and lets the user pick payment type "1" or "2" from two rows. On confirm it checks that a type
 * and an amount are present and that the typed amount does not exceed the amount owed, then posts
 * the token, amount and type to the reimbursement endpoint. The response callbacks only delegate
 * to MyCallBack, so this screen neither closes nor reports the outcome on its own.
 */
package com.sellavel.dd.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;

import java.util.HashMap;
import java.util.Map;

public class RepayMoney2Activity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_zhi, rl_yue;
    private ImageView btn_yue, btn_zhi, id_leftBtnImg;
    private TextView tv_affirm, tv_title, tv_users_money;
    /**
     * Amount owed as text from the intent; when it is null the label is left unchanged and confirm
     * stops in the parse catch.
     */
    private String money;
    private EditText et_money;
    /**
     * Empty until a row is tapped, and confirm refuses to continue while it is empty.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up only after super.onCreate, so the content view must already be
        // set by then.
        initView();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_repay_money2);
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        // The header views are looked up here, separately from initView.
        tv_title = findViewById(R.id.tv_title);
        id_leftBtnImg = findViewById(R.id.id_leftBtnImg);
        tv_title.setText("还款");
        id_leftBtnImg.setOnClickListener(this);
    }

    private void initView() {
        rl_zhi = findViewById(R.id.rl_zhi);
        rl_yue = findViewById(R.id.rl_yue);
        btn_yue = findViewById(R.id.btn_yue);
        btn_zhi = findViewById(R.id.btn_zhi);
        tv_affirm = findViewById(R.id.tv_affirm);
        et_money = findViewById(R.id.et_money);
        tv_users_money = findViewById(R.id.tv_users_money);
        money = getIntent().getStringExtra("money");
        if (money != null){
            tv_users_money.setText("¥ " + money);
        }
        tv_affirm.setOnClickListener(this);
        rl_yue.setOnClickListener(this);
        rl_zhi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_leftBtnImg:
                finish();
                break;
            // Each row sets the type and swaps both icons, so only the chosen row looks selected.
            case R.id.rl_zhi:
                type = "1";
                btn_zhi.setBackgroundResource(R.drawable.ic_home_selected);
                btn_yue.setBackgroundResource(R.drawable.ic_home_unselected);
                break;
            case R.id.rl_yue:
                type = "2";
                btn_yue.setBackgroundResource(R.drawable.ic_home_selected);
                btn_zhi.setBackgroundResource(R.drawable.ic_home_unselected);
                break;
            case R.id.tv_affirm:
                if (TextUtils.isEmpty(type)) {
                    MyToast("请选择支付方式!");
                    break;
                }
                if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
                    MyToast("请输入还款金额!");
                    break;
                }
                // The trimmed text is both compared and sent, so surrounding spaces never reach
                // the server.
                String momey2 = et_money.getText().toString().trim();
                try {
                    // Only a larger amount is rejected: with "100" owed, "150" is refused while
                    // "100" and "99.5" pass.
                    if (Double.parseDouble(money) < Double.parseDouble(momey2)) {
                        MyToast("输入金额大还款金额!");
                        break;
                    }
                } catch (NumberFormatException | NullPointerException e) {
                    // No amount owed was handed in, or the amount typed is no number (a lone ".").
                    MyToast("请输入还款金额!");
                    break;
                }
                // The network is checked last, after every input check has passed.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    MyToast(this.getResources().getString(R.string.net_work_unused));
                    break;
                }
                // The amount goes out as the plain trimmed text.
                getData(momey2, type);
                break;
        }
    }

    /**
     * Sends the token, the amount and the type as form values; nothing in the response is read
     * here.
     */
    private void getData(String momey, String type) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", Prefer.getInstance().getToken());
        maps.put("amount", momey);
        maps.put("type", type);
        XUtil.Post("https://app-server.example/Api/Api/Ucenter_reimbursement", maps, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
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
     * Only delegates to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

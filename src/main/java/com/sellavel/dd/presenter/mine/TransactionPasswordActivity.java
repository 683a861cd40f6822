/*
 * Lets the user type a payment password, checks it with the server, and returns a result to the
 * calling activity according to its payStyle extra. When the PasswordEditText reports the password
 * is full, the activity checks connectivity and then either shows a toast or posts the password
 * through XUtil.Post. The re field of the JSON reply decides between finishing with a result and
 * showing the server's info message.
 */
package com.sellavel.dd.presenter.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.PasswordEditText;
import com.sellavel.dd.ui.views.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionPasswordActivity extends AppCompatActivity {
    PasswordEditText password_edit_text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_password);
        LinearLayout llyLeft = findViewById(R.id.lly_left);
        llyLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        password_edit_text = findViewById(R.id.password_edit_text);
        password_edit_text.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String password) {
                // Without a network the password is never sent and only a toast is shown.
                if (!NetworkUtils.isNetworkAvailable(TransactionPasswordActivity.this)) {
                    ToastUtil.showToast(TransactionPasswordActivity.this, getResources().getString(R.string.net_work_unused));
                } else {
                    checkPassword(password);
                }
            }
        });
    }

    private void checkPassword(String password) {
        Map<String, Object> map = new HashMap<>();

        map.put("token", Prefer.getInstance().getToken());
        // The request carries the stored token, a fixed type of 3, and the password as returned by
        // Base64Util.encodedString rather than the typed text.
        map.put("type", 3);
        map.put("pass", Base64Util.encodedString(password));
        XUtil.Post("https://app-server.example/Api/Api/Ucenter_paypass", map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsond = new JSONObject(result);
                    // getString throws JSONException if re or info is missing; the catch below
                    // only logs it, so the user sees nothing in that case.
                    String re = jsond.getString("re");
                    String info = jsond.getString("info");
                    if ("1".equals(re)) {
                        // On success the payStyle extra chooses the outcome: 4 returns code 101, 5
                        // returns 100, and 6 returns RESULT_OK with the typed password in the
                        // password extra. Any other value, or no extra, leaves the activity open
                        // with no message.
                        if("4".equals(getIntent().getStringExtra("payStyle"))){
                            setResult(101,new Intent());
                            finish();
                        }else if("5".equals(getIntent().getStringExtra("payStyle"))){
                            setResult(100,new Intent());
                            finish();
                        }else if("6".equals(getIntent().getStringExtra("payStyle"))){
                            Intent data = new Intent();
                            data.putExtra("password",password);
                            setResult(RESULT_OK,data);
                            finish();
                            finish();
                        }
                    } else {
                       // A re value other than 1 shows the server's info text as a long toast and
                       // keeps the activity open.
                       Toast.makeText(TransactionPasswordActivity.this,info,Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();

            }
        });
    }
}

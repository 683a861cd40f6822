/*
 * Asks the user whether they remember the account stored in Prefer before the trading password is
 * set. One choice replaces the prompt layout with a ZhuCeFragment of type 2 inside aftp_fl, and
 * the other opens DealPasswordActivity. Both choices need a stored phone and otherwise only show a
 * toast. The back arrow and the back key both just finish the activity.
 */
package com.sellavel.dd.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.mine.DealPasswordActivity;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.StatusBarUtil;

/**
 * 修改交易密码
 */

public class ForgetTradingPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout lly_left;

    private FrameLayout aftp_fl;
    private LinearLayout aftp_ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_trading_password);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorBlack), 0);
        StatusBarUtil.setDarkMode(this, false);

        aftp_fl = findViewById(R.id.aftp_fl);
        aftp_ll = findViewById(R.id.aftp_ll);

        lly_left = findViewById(R.id.lly_left);
        lly_left.setOnClickListener(this);


        TextView comon_tarbar2_layout_title = findViewById(R.id.comon_tarbar2_layout_title);
        comon_tarbar2_layout_title.setText("设置交易密码");
        comon_tarbar2_layout_title.setVisibility(View.VISIBLE);
        TextView forget_trading_password_phone = findViewById(R.id.forget_trading_password_phone);

        // Without a saved phone the label keeps its layout text.
        if (!TextUtils.isEmpty(Prefer.getInstance().getPhone())) {
            forget_trading_password_phone.setText( "你是否记得账号 " + Prefer.getInstance().getPhone());
        }

        TextView bujide = findViewById(R.id.bujide);
        bujide.setOnClickListener(this);

        TextView jide = findViewById(R.id.jide);
        jide.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bujide:
                // The fragment is added to aftp_fl with a type argument of 2 while aftp_ll is
                // hidden, so the fragment takes the prompt's place; NewRegisterActivity adds
                // ZhuCeFragment without this argument.
                if (!TextUtils.isEmpty(Prefer.getInstance().getPhone())) {
                    aftp_ll.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    ZhuCeFragment zhuCeFragment = new ZhuCeFragment();
                    zhuCeFragment.setArguments(bundle);
                    FragmentManager fManager = getSupportFragmentManager();
                    FragmentTransaction fTransaction = fManager.beginTransaction();
                    fTransaction.add(R.id.aftp_fl, zhuCeFragment);
                    fTransaction.show(zhuCeFragment);
                    // commit schedules the transaction to run later, and aftp_fl is made visible
                    // in the same click so the container shows as soon as the fragment is
                    // attached.
                    fTransaction.commit();
                    aftp_fl.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "当前账号为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.jide:
                // This option applies the same stored-phone check before opening
                // DealPasswordActivity.
                if (!TextUtils.isEmpty(Prefer.getInstance().getPhone())) {
                    startActivity(new Intent(this, DealPasswordActivity.class));
                } else {
                    Toast.makeText(this, "当前账号为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lly_left:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity directly and returns false without calling super, so
        // the default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}

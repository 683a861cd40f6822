/*
 * Hosts the registration form: initData adds a ZhuCeFragment to regist_fl with no arguments,
 * unlike the type-2 instance used for the trading password. The back arrow finishes the activity.
 */
package com.sellavel.dd.ui.register;

import android.view.View;
import android.widget.LinearLayout;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.common.BaseActivity;

public class NewRegisterActivity extends BaseActivity{
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_register;
    }

    @Override
    public void initData() {
        super.initData();
        getSupportFragmentManager().beginTransaction().add(R.id.regist_fl,ZhuCeFragment.getInstance()).commit();
        LinearLayout ll = findViewById(R.id.lly_left);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

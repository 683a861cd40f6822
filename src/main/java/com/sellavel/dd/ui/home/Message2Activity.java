/*
 * Shows the message screen under the title "消息" at text size 14; tapping the title text closes the
 * activity.
 */
package com.sellavel.dd.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.common.BaseActivity;

public class Message2Activity extends BaseActivity {

    TextView mTitle;
    LinearLayout mLeftView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message2;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mTitle = findViewById(R.id.tv_title);
        mLeftView = findViewById(R.id.lly_left);

        mTitle.setText("消息");
        mTitle.setTextSize(14);
        // The listener sits on the title text itself, and tapping it finishes the activity.
        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }
}

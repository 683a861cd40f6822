/*
 * Shows a screen with a back-button header titled 今日 and a vertical RecyclerView of comment rows.
 * initData takes the binding from the base class's vdb and then fills the list. The rows are
 * backed by four empty strings and convert binds nothing, so item_comment appears four times with
 * whatever its layout holds. Tapping the header's left area closes the activity.
 */
package com.sellavel.dd.ui.NO;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityCommentBinding;
import com.sellavel.dd.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import ml.gsy.com.library.adapters.recyclerview.CommonAdapter;
import ml.gsy.com.library.adapters.recyclerview.base.ViewHolder;

public class CommentActivity extends BaseActivity implements View.OnClickListener{
    public ActivityCommentBinding mBinding;
    private List<String> list = new ArrayList<>();
    public CommonAdapter<String> adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("今日");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The binding must be assigned here, before initList, because initList sets the
        // RecyclerView through it.
        mBinding = (ActivityCommentBinding) vdb;
        initList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lly_left:
                finish();
                break;
        }
    }


    public void initList() {
        // The four placeholders fix the row count; each call to initList appends four more to the
        // same list.
        for (int i=0;i<4;i++){
            list.add("");
        }
        adapter = new CommonAdapter<String>(aty, R.layout.item_comment, list) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
            }
        };
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(aty));
        mBinding.rvComment.setAdapter(adapter);
    }


}

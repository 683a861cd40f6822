/*
 * Shows the "today" news feed. initData checks the network and asks TodeyPresenter for the feed,
 * and the presenter answers through onLoadComplete because it was built with this activity as its
 * listener. onLoadComplete hides the wait dialog that initData opened, then either toasts the
 * server's error or replaces list and calls initList to build the RecyclerView adapter. Each row
 * loads its picture with Glide and, when tapped, opens UserAgreementActivity with the item's H5
 * page.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityTodayBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.home.TodayModer;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.home.TodeyPresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.mine.UserAgreementActivity;
import com.sellavel.dd.ui.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import ml.gsy.com.library.adapters.recyclerview.CommonAdapter;
import ml.gsy.com.library.adapters.recyclerview.base.ViewHolder;

/**
 * 今日界面
 */
public class TodayActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener {

    /**
     * Assigned from the base class's vdb in initData; initActionBar and initList both dereference
     * it, so they need that assignment to have happened first.
     */
    public ActivityTodayBinding mBinding;
    /**
     * Replaced wholesale by the server's list in onLoadComplete; the adapter built in initList
     * keeps whichever list object was current when it was created.
     */
    private List<TodayModer.InfoBean> list = new ArrayList<>();
    public CommonAdapter<TodayModer.InfoBean> adapter;
    public TodeyPresenter presenter = new TodeyPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_today;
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
        mBinding = (ActivityTodayBinding) vdb;
        // The dialog stays up until onLoadComplete hides it, or is hidden at once when offline,
        // since then no request is made and no callback arrives.
        showWaitDialog();
        if (!NetworkUtils.isNetworkAvailable(aty)) {
            hideWaitDialog();
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            presenter.getToday();
        }
    }

    public void initList() {

        // A new adapter is created on every successful load, so a reload swaps in a fresh adapter
        // instead of notifying the old one.
        adapter = new CommonAdapter<TodayModer.InfoBean>(aty, R.layout.item_today, list) {

            @Override
            protected void convert(ViewHolder holder, final TodayModer.InfoBean infoBean, int position) {
                LinearLayout llNews = holder.getView(R.id.ll_news);
                TextView title = holder.getView(R.id.tv_title);
                TextView content = holder.getView(R.id.tv_content);
                final ImageView img = holder.getView(R.id.iv_pic);

                title.setText(infoBean.getTitle());
                content.setText(infoBean.getDescribe());
                // Loads through the application context and shows ic_default_bg when the picture
                // cannot be loaded.
                Glide.with(getApplication()).load(infoBean.getPic()).error(R.drawable.ic_default_bg).into(img);
                llNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty,
                                UserAgreementActivity.class);
                        // The detail screen gets a fixed title under "name" and this item's H5
                        // address under "url".
                        intent.putExtra("name", "今日资讯");
                        intent.putExtra("url", infoBean.getH5());
                        startActivity(intent);
                    }
                });

            }
        };
        mBinding.rvToday.setLayoutManager(new LinearLayoutManager(aty));
        mBinding.rvToday.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击左上角的返回键
            case R.id.lly_left:
                finish();
                break;
        }
    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        hideWaitDialog();
        // The parms varargs are not read; only the runtime type of object decides the branch.
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (aty != null && !TextUtils.isEmpty(errorModel.getinfo())) {
                Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof TodayModer) {
            TodayModer model = (TodayModer) object;
            list = model.getInfo();
            // A null list leaves the RecyclerView with no adapter; an empty list still builds one
            // that shows no rows.
            if (list != null) {
                initList();
            }
        }
    }
}

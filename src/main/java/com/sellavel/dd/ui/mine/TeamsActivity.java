/*
 * Shows the user's team. initData asks TeamPresenter for the team data, and onLoadComplete
 * receives the result, fills the header card from the team record and builds a list of members.
 * Tapping a member opens MyEarningActivity for that member's user id. teamBean and beanList are
 * set from the response before the header and list are drawn, and each list row also reads
 * teamBean for the team size.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityTeamsBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.mine.TeamModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.views.RatingBar;

import java.util.ArrayList;
import java.util.List;

import ml.gsy.com.library.adapters.recyclerview.CommonAdapter;
import ml.gsy.com.library.adapters.recyclerview.base.ViewHolder;

public class TeamsActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener {

    public ActivityTeamsBinding mBinding;

    public CommonAdapter<TeamModel.InfoBean.ListBean> adapter;

    public List<String> teamsList = new ArrayList<>();

    private List<TeamModel.InfoBean.ListBean> beanList;
    private TeamModel.InfoBean.TeamBean teamBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_teams;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        // mBinding is only assigned in initData, so this relies on initData having run before
        // initActionBar.
        mBinding.ilHead.tvTitle.setText("我的团队");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityTeamsBinding) vdb;
        // Without a network only a toast is shown and no request is made, so the page stays empty.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            TeamPresenter teamPresenter=new TeamPresenter(this);
            teamPresenter.ucenter_myteam( Prefer.getInstance().getToken());

        }


    }

    public void initList() {
        // A new adapter is built over beanList on every successful response, replacing the
        // previous one on the RecyclerView.
        adapter = new CommonAdapter<TeamModel.InfoBean.ListBean>(aty, R.layout.item_teams, beanList) {
            @Override
            protected void convert(ViewHolder holder, final TeamModel.InfoBean.ListBean listBean, int position) {

                ImageView img_person = holder.getView(R.id.img_person);
                Glide.with(TeamsActivity.this).load(listBean.getHead_img()).error(R.drawable.ic_default_bg).into(img_person);
                ((TextView) holder.getView(R.id.tv_name)).setText(listBean.getUsername());
                ((TextView) holder.getView(R.id.tv_time)).setText("入团时间：" + listBean.getAddtime());
                ((TextView) holder.getView(R.id.tv_money)).setText("收益：￥" + listBean.getEarnings());
                // teamBean is null when the response had no team record; the team-size line then
                // keeps whatever the row layout shows.
                if (teamBean != null) {
                    ((TextView) holder.getView(R.id.tv_tuan_num)).setText("团队人数:" + teamBean.getNum());
                }
                ((RatingBar) holder.getView(R.id.star)).setClickable(false);
                // A member without a rating yet shows no stars.
                ((RatingBar) holder.getView(R.id.star)).setStar(TextUtils.isEmpty(listBean.getEvaluate()) ? 0 : Float.parseFloat(listBean.getEvaluate()));


                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the member's user id so the earnings page opens for that member
                        // rather than for the signed-in user.
                        startActivity(new Intent(TeamsActivity.this,MyEarningActivity.class)
                                .putExtra("userId",listBean.getUser_id()));
                    }
                });

            }
        };
        mBinding.rvTeams.setLayoutManager(new LinearLayoutManager(aty));
        mBinding.rvTeams.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.lly_left:

                finish();
                break;

        }

    }

    @Override
    public void onLoadComplete(Object object, int... parms) {

        hideWaitDialog();
        // Errors only show their info text as a toast, and show nothing if that text is empty.
        if (object instanceof HttpErrorModel) {
            // 处理请求出错
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (aty != null && !TextUtils.isEmpty(errorModel.getinfo())) {
                Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (object instanceof TeamModel) {
            TeamModel model = (TeamModel) object;
            // Only a response whose re is "1" updates the page; any other TeamModel is ignored
            // without a message.
            if ("1".equals(model.getRe())) {

                teamBean = model.getInfo().getTeam();
                // The team card is made visible even when the team record is null, in which case
                // its fields are not filled.
                mBinding.llTeam.setVisibility(View.VISIBLE);
                if (teamBean != null) {
                    setTeamData();
                }


                beanList =  model.getInfo().getList();
                initList();

            }


        }

    }

    /**
     * Fills the header card from teamBean and is called only after the null check in
     * onLoadComplete. An empty evaluate value shows zero stars, the same rule the list rows use.
     */
    private void setTeamData() {
        Glide.with(this).load(teamBean.getHead_img()).error(R.drawable.ic_default_bg).into(mBinding.imgPerson);
        mBinding.tvName.setText(teamBean.getUsername());
        mBinding.tvTime.setText("入团时间：" + teamBean.getAddtime());
        mBinding.tvMoney.setText("收益：￥" + teamBean.getEarnings());
        mBinding.tvTuanNum.setText("团队人数:" + teamBean.getNum());
        mBinding.star.setStar(TextUtils.isEmpty(teamBean.getEvaluate()) ? 0 : Float.parseFloat(teamBean.getEvaluate()));

    }
}

/*
 * One screen serves three order actions chosen by the "type" extra: filing a complaint,
 * evaluating, or cancelling an order. initData reads the ids from the intent and sets the title,
 * hint and star area. For evaluation it also asks TouSuPresenter for selectable tags, which appear
 * as a two-column grid where one can be picked. The submit button sends the typed text through
 * TouSuPresenter or OrderDetailsPresenter depending on type, and onLoadComplete uses the tag in
 * parms[0] to show a message, fill the tag grid or close the page.
 */
package com.sellavel.dd.ui.mine;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.ActivityTouSuBinding;
import com.sellavel.dd.model.PingJiaSuccessModel;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.model.home.SelectCardModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.home.OrderDetailsPresenter;
import com.sellavel.dd.presenter.mine.TouSuPresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;

import java.util.List;

public class TouSuActivity extends BaseActivity implements ILoadPVListener, View.OnClickListener {

    private TouSuPresenter presenter = new TouSuPresenter(this);
    private String id;
    private ActivityTouSuBinding mBinding;
    private String receive_order_id;
    private int type;
    private List<SelectCardModel.InfoBean> selectList;
    /**
     * Holds the name of the picked tag, not an id; it stays empty if nothing is picked and is sent
     * as it is with the evaluation.
     */
    private String selectId = "";
    private String classification;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tou_su;
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityTouSuBinding) vdb;


        mBinding.imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        id = getIntent().getStringExtra("id");
        receive_order_id = getIntent().getStringExtra("receive_order_id");
        classification = getIntent().getStringExtra("classification");
        // A missing extra gives 0, which matches none of the branches below, so the page keeps its
        // layout defaults and the submit button does nothing.
        type = getIntent().getIntExtra("type", 0);
        //type 1 投诉  2 评价  3 取消订单
        if (type == 1) {

            mBinding.llStart.setVisibility(View.GONE);
            mBinding.tvTitle.setText("投诉");
            mBinding.etInput.setHint("请输入投诉理由");

        } else if (type == 2) {

            mBinding.llStart.setVisibility(View.VISIBLE);
            if (!NetworkUtils.isNetworkAvailable(this)) {
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                // Loads the selectable tags for this classification; the reply arrives in
                // onLoadComplete with tag 3.
                presenter.InterfaceSelecard(Prefer.getInstance().getToken(), classification, "0");
            }

        } else if (type == 3) {

            mBinding.llStart.setVisibility(View.GONE);
            mBinding.tvTitle.setText("取消订单");
            mBinding.etInput.setHint("请输入取消订单理由");
        }
        mBinding.tvPayPop.setOnClickListener(this);

    }


    @Override
    public void onLoadComplete(Object object, int... parms) {
        hideWaitDialog();
        if (object instanceof HttpErrorModel) {
            // 处理请求出错
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (aty != null && !TextUtils.isEmpty(errorModel.getinfo())) {
                Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (parms[0] == 1 && object instanceof HttpSuccessModel) {
            HttpSuccessModel model = (HttpSuccessModel) object;
            Toast.makeText(aty, model.getInfo(), Toast.LENGTH_SHORT).show();
            finish();
        } else if (parms[0] == 2 && object instanceof PingJiaSuccessModel) {
            Toast.makeText(aty, "评价成功", Toast.LENGTH_SHORT).show();
            finish();
        } else if (parms[0] == 3 && object instanceof SelectCardModel) {
            SelectCardModel model = (SelectCardModel) object;
            // When info is null the grid is not built and selectId stays empty.
            if (model != null && model.getInfo() != null) {
                selectList = model.getInfo();
                initRecycler();
            }

        } else if (parms[0] == 5 && object instanceof HttpSuccessModel) {
            HttpSuccessModel model = (HttpSuccessModel) object;
            Toast.makeText(aty, model.getInfo(), Toast.LENGTH_SHORT).show();
            if ("1".equals(model.getRe())) {
                // The order-detail update broadcast is sent only when re is "1"; the page shows
                // the message and closes either way.
                BroadCastReceiverUtil.sendBroadcast(this, "com.leiapp.constants.update_order_detial");
            }
            finish();
        }
    }

    private void initRecycler() {
        // Two columns with vertical scrolling, so tags fill the grid row by row.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mBinding.recycler.setAdapter(new BaseRVAdapter(this, selectList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_select_card;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                holder.setTextView(R.id.tv_content, selectList.get(position).getName());
                if (selectList.get(position).isChecked()) {
                    holder.getTextView(R.id.tv_content).setBackground(getResources().getDrawable(R.drawable.stoke_blue));
                    holder.getTextView(R.id.tv_content).setTextColor(getResources().getColor(R.color.blue89));
                } else {
                    holder.getTextView(R.id.tv_content).setBackground(getResources().getDrawable(R.drawable.stoke_gray));
                    holder.getTextView(R.id.tv_content).setTextColor(getResources().getColor(R.color.texta9));
                }
                holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every item before checking the tapped one, so at most one tag is
                        // checked at a time; tapping the checked tag again keeps it checked.
                        for (int i = 0; i < selectList.size(); i++) {
                            selectList.get(i).setChecked(false);
                        }
                        selectList.get(position).setChecked(true);
                        selectId = selectList.get(position).getName();
                        // Rebinds all items so the blue and gray styles follow the new checked
                        // flags.
                        notifyDataSetChanged();
                    }
                });

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_pop:
                //type 1 投诉  2 评价  3 取消订单
                if (type == 1) {
                    // Only the complaint requires text; evaluation and cancellation send the input
                    // even when it is empty.
                    if (TextUtils.isEmpty(mBinding.etInput.getText().toString())) {
                        MyToast("请输入投诉原因");
                    } else {
                        if (!NetworkUtils.isNetworkAvailable(this)) {
                            MyToast(getResources().getString(R.string.net_work_unused));
                        } else {
                            presenter.interfaceComplaint(Prefer.getInstance().getToken(), receive_order_id, id, mBinding.etInput.getText().toString());
                        }
                    }
                } else if (type == 2) {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        // The rating sent is mBinding.star.getNumStars() turned into a string,
                        // followed by id, the typed text and the picked tag name.
                        presenter.interfaceAppraise(Prefer.getInstance().getToken(), mBinding.star.getNumStars() + "", id, mBinding.etInput.getText().toString(), selectId);
                    }

                } else if (type == 3) {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        // Cancellation goes through orderDetailsPresenter, which was constructed
                        // with this activity as its listener.
                        orderDetailsPresenter.cancelOrder(Prefer.getInstance().getToken(),
                                receive_order_id, id, mBinding.etInput.getText().toString());
                    }

                }


                break;

        }
    }

    /**
     * Initialised with the other fields when the activity is constructed, so it exists before any
     * click reaches onClick even though it is declared last.
     */
    public OrderDetailsPresenter orderDetailsPresenter = new OrderDetailsPresenter(this);
}

/*
 * Shows an earnings list, either for the signed-in user or for the user whose id arrives as the
 * "userId" extra. initData picks one of two MyEarningPresenter requests, both sent with the stored
 * token, and the presenter answers through onLoadComplete. initRecycler shows a parsed
 * MyEarningModel only when its re field is "1" and its info list is present. The text in each row
 * also depends on whether a userId was given.
 */
package com.sellavel.dd.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.ActivityMyEarningBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.mine.MyEarningModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;

import java.util.List;

public class MyEarningActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener{


    /**
     * Taken from the base class's vdb in initData. initActionBar also reads it, so it must be
     * assigned before the action bar is set up.
     */
    private ActivityMyEarningBinding mBinding;
    /**
     * The presenter keeps this activity as its listener and reports every result to
     * onLoadComplete.
     */
    private MyEarningPresenter presenter = new MyEarningPresenter(this);
    private List<MyEarningModel.InfoBean> beanList;
    private String userId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_earning;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("我的收益");
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityMyEarningBinding) vdb;
        userId = getIntent().getStringExtra("userId");
        // An empty or missing userId requests the user's own earnings; otherwise the earnings for
        // that userId are requested. Without a network, only a toast is shown and nothing is sent.
        if(TextUtils.isEmpty(userId)){
            if (!NetworkUtils.isNetworkAvailable(this)){
                MyToast(getResources().getString(R.string.net_work_unused));
            }else{
                presenter.ucenter_myearnings(Prefer.getInstance().getToken());
            }
        }else{
            if (!NetworkUtils.isNetworkAvailable(this)){
                MyToast(getResources().getString(R.string.net_work_unused));
            }else{
                presenter.ucenter_earnings(Prefer.getInstance().getToken(),userId);
            }
        }

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lly_left:
                finish();
                break;
        }

    }


    @Override
    public void onLoadComplete(Object object, int... parms) {
        // Error models show a fixed toast, and these include parse failures that the presenter
        // turns into errors. A model whose re is anything other than "1" is ignored.
        if(object instanceof HttpErrorModel){
            Toast.makeText(this.aty,"暂无数据...",Toast.LENGTH_SHORT).show();
        }else if(object instanceof MyEarningModel){
            MyEarningModel model = (MyEarningModel) object;
            if("1".equals(model.getRe())){
                beanList = model.getInfo();
                if(beanList != null){
                    initRecycler();
                }
            }
        }

    }

    private void initRecycler(){
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // A new adapter is set on each successful load, and onBind reads beanList by position
        // every time it binds a row.
        mBinding.recycler.setAdapter(new BaseRVAdapter(MyEarningActivity.this, beanList) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_my_earning;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                holder.setTextView(R.id.textView3,beanList.get(position).getAddtime());

                // Rows for the user's own earnings show order price and earnings. Rows for another
                // user show earnings and my_earnings. For example, a price of 100 and earnings of
                // 5 show as "订单价格：100" and "我的收益：5元".
                if(TextUtils.isEmpty(userId)){
                    holder.setTextView(R.id.textView4,"订单价格：" + beanList.get(position).getPrice());
                    holder.setTextView(R.id.textView6,"我的收益：" + beanList.get(position).getEarnings() + "元");
                }else{
                    holder.setTextView(R.id.textView4,"收益：" + beanList.get(position).getEarnings());
                    holder.setTextView(R.id.textView6,"我的收益：" + beanList.get(position).getMy_earnings() + "元");
                }

                holder.setTextView(R.id.textView5,beanList.get(position).getMsg());

            }
        });

    }
}

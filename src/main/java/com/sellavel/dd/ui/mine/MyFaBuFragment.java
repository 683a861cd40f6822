/*
 * Loads the user's published tasks for the "type" argument and shows them in a list whose rows
 * open OrderDetailsActivity. initData reads the arguments, sets the layout manager and, when the
 * network is available, asks MyFaBuPresenter for the list with the stored token. The presenter
 * answers in onLoadComplete, which builds the adapter from the returned data.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.FragmentMyFaBuBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.mine.MyFaBuLisModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.mine.MyFaBuPresenter;
import com.sellavel.dd.ui.common.BaseFragment;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.views.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyFaBuFragment extends BaseFragment implements ILoadPVListener{

    public FragmentMyFaBuBinding mBinding;
    //data
    private List<String> list = new ArrayList<>();
    private String headIma;
    private String type;
    /**
     * Created with this fragment as its listener, so results arrive in onLoadComplete.
     */
    private MyFaBuPresenter presenter = new MyFaBuPresenter(this);
    private List<MyFaBuLisModel.DataBean> beanList;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_fa_bu;
    }

    @Override
    protected void initData() {
        super.initData();
        // getArguments() is dereferenced directly, so this fragment must be created with an
        // arguments Bundle.
        headIma = getArguments().getString("headIma");
        type = getArguments().getString("type");
        mBinding = (FragmentMyFaBuBinding) vdb;
        // The layout manager is set before any request, so the list is ready whenever data
        // arrives. Without a network, only a toast is shown and the list stays empty.
        initRecyclerView();
        if (!NetworkUtils.isNetworkAvailable(aty)) {
            ToastUtil.showToast(aty, getResources().getString(R.string.net_work_unused));
        } else {
            presenter.getFaBuList(Prefer.getInstance().getToken(), type);
        }
    }



    /**
     * 发布列表的布局
     */
    private void initRecyclerView() {
        mBinding.rvAccomplish.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
    }


    private void initAdapter(){
        mBinding.rvAccomplish.setAdapter(new BaseRVAdapter(getContext(), beanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_accomplish;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                // Glide loads the task image as a bitmap into img_person and shows ic_default_bg
                // until the image arrives.
                Glide.with(DDApplication.getContext()).load(beanList.get(position).getTaskimg()).asBitmap().placeholder(R.drawable.ic_default_bg).into(holder.getImageView(R.id.img_person));
                holder.setTextView(R.id.tv_personname,beanList.get(position).getPersonName());//发布人
                holder.setTextView(R.id.tv_time,beanList.get(position).getAddtime());//发布时间
                holder.setTextView(R.id.tv_endtime,beanList.get(position).getTaskTime());//任务时间
                holder.setTextView(R.id.tv_content,beanList.get(position).getTitle());//标题

                holder.setTextView(R.id.tv_address,"地址:"+beanList.get(position).getPlace());//地址
                holder.setTextView(R.id.tv_price,"￥"+beanList.get(position).getRemuneration());//价格
                // The listener captures the position at bind time. A tap opens the task details
                // with that row's task id and sets isMySelf to true.
                holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(aty, OrderDetailsActivity.class).
                                putExtra("id", beanList.get(position).getTaskid()).
                                putExtra("isMySelf", true));
                    }
                });

            }
        });

    }


    @Override
    public void onLoadComplete(Object object, int... parms) {
        // The wait dialog is hidden first, for errors and successes alike.
        hideWaitDialog();
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            // An error toast appears only while the fragment still has its activity and the error
            // carries text.
            if (aty != null && !TextUtils.isEmpty(errorModel.getinfo())) {
            Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof MyFaBuLisModel) {
            MyFaBuLisModel model = (MyFaBuLisModel) object;
            // A null data list leaves the current adapter, if any, in place. A non-null list, even
            // an empty one, replaces it with a new adapter.
            beanList = model.getData();

            if(beanList != null){
                initAdapter();
            }
        }
    }
}

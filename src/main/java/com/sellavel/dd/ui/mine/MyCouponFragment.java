/*
 * Shows a coupon list page inside CouponActivity. onAttach keeps the host activity, and
 * onCreateView inflates the layout and binds the views in initRefreshLayout. When a non-empty
 * "type" argument is present, it also fills the list and attaches an adapter. The rows come from
 * ten labels built locally, not from a request, and the adapter's onBind leaves each
 * item_my_coupon row as it was inflated.
 */
package com.sellavel.dd.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponFragment extends Fragment {


    /**
     * Set in onAttach by casting getActivity(), so this fragment must be hosted by CouponActivity
     * or the cast throws ClassCastException.
     */
    private CouponActivity rootActivity;
    //View
    View rootView;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView rvAccomplish;
    private LinearLayout emptyLayout;
    private TextView tvMsg;
    //接收参数
    private String type;

    //data
    private List<String> mDataList = new ArrayList<>();
    private BaseRVAdapter mBaseAdapter;

    private int page = 0;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        rootActivity = (CouponActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout params are not applied to the
        // layout's root view.
        View rootView = inflater.inflate(R.layout.fragment_new_fabu,null);
        if(getArguments()!=null){
            type = getArguments().getString("type");
        }
        this.rootView = rootView;
        initRefreshLayout();
        // With no arguments or an empty type, the RecyclerView gets no adapter and shows nothing.
        if(!TextUtils.isEmpty(type)){
            initData(type);
        }
        return rootView;
    }

    private void initRefreshLayout() {
        mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
        rvAccomplish = rootView.findViewById(R.id.rv_accomplish);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        tvMsg = rootView.findViewById(R.id.tv_msg);

        // A GridLayoutManager with one span and vertical orientation lays the rows out as a single
        // column.
        rvAccomplish.setLayoutManager(new GridLayoutManager(rootActivity,1,GridLayoutManager.VERTICAL,false));

    }

    private void initData(String type) {
        // Appends the labels "代金券: 0" through "代金券: 9". mDataList is a field, so every call adds
        // ten more to what is already there.
        for(int i=0;i<10;i++){
            mDataList.add("代金券: "+i);
        }
        setAdapterDatas();
    }


    private void setAdapterDatas() {
        // A new adapter is built on every call and replaces any earlier one on the RecyclerView.
        mBaseAdapter = new BaseRVAdapter(rootActivity, mDataList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_my_coupon;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {

            }
        };
        rvAccomplish.setAdapter(mBaseAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

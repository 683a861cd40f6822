/*
 * Shows the home screen and fills it from one presenter call, but only once a location is known
 * and the network is up. initData wires the click targets, builds the order list and goods grid
 * adapters, and seeds the banner carousel with a placeholder. It then sets up pull-to-refresh and
 * makes the first fetch. getData runs again on pull-to-refresh (after a delay) and on each
 * location-update broadcast. HomePresenter reports back through onLoadComplete, which clears and
 * refills the shared lists in place and notifies the adapters. The carousel and its dot indicator
 * are rebuilt from server data only on the first successful load, guarded by isSelect.
 * onCurrentItemChanged then maps the endless carousel position onto those dots.
 */
package com.sellavel.dd.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.FragmentHomeBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.home.HomeModer;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.home.HomePresenter;
import com.sellavel.dd.ui.add.IssueActivity;
import com.sellavel.dd.ui.common.BaseFragment;
import com.sellavel.dd.ui.message.MessageActivity;
import com.sellavel.dd.ui.mine.InRegardToActivity;
import com.sellavel.dd.ui.mine.OrderDetailsActivity;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.views.CircleImageView;
import com.sellavel.dd.ui.views.HorizDecoration;
import com.sellavel.dd.ui.views.ToastUtil;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.Orientation;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import ml.gsy.com.library.adapters.recyclerview.CommonAdapter;
import ml.gsy.com.library.adapters.recyclerview.base.ViewHolder;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, ILoadPVListener, DiscreteScrollView.OnItemChangedListener, BroadCastReceiverUtil.OnReceiveBroadcast {

    /**
     * The presenter gets this fragment as its ILoadPVListener, so every result or error comes back
     * through onLoadComplete.
     */
    public HomePresenter mPresenter = new HomePresenter(this);
    public FragmentHomeBinding mBinding;
    /**
     * Banner entries from the first accepted response; once onLoadComplete has run, the carousel
     * adapter is built over this same list.
     */
    public List<HomeModer.BannerBean.HeadBean> mImages = new ArrayList<>();
    /**
     * Backing list handed to orderAdapter; onLoadComplete clears and refills this object in place,
     * so the adapter sees new rows after notifyDataSetChanged without being rebuilt.
     */
    public List<HomeModer.ListBean> orderList = new ArrayList<>();
    /**
     * Backing list of the goods grid, kept in step with orderList by the same clear-then-addLists
     * sequence.
     */
    public List<HomeModer.GoodsInfoBean> coldDrinkList = new ArrayList<>();
    public CommonAdapter<HomeModer.ListBean> orderAdapter;
    public CommonAdapter<HomeModer.GoodsInfoBean> coldDrinkAdapter;
    /**
     * Endless wrapper around the carousel's item adapter; it is set in initData, so later loads
     * take the replacement branch in onLoadComplete.
     */
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Dot indicator views, one per banner entry; the list is static, so every instance of this
     * class shares it, and it is cleared before each rebuild.
     */
    private static List<ImageView> imgs = new ArrayList<>();
    /**
     * Stays true until the first server banner has been built, then false, so later refreshes keep
     * the carousel and dots as they are.
     */
    boolean isSelect = true;
    /**
     * Kept so onDetach can unregister the same receiver that initData registered.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        super.initData();
        // Each location-update broadcast reaches onReceive and refetches, which is how the first
        // real load happens if the location was not yet known here.
        broadcastReceiver = BroadCastReceiverUtil.registerBroadcastReceiver(getActivity(),
                new String[]{"com.leiapp.constants.update_location"},
                this);
        // The base class holds the inflated binding as vdb; it must be cast and stored before any
        // step below touches views.
        mBinding = (FragmentHomeBinding) vdb;
        mBinding.tvToday.setOnClickListener(this);
        mBinding.llJiedan.setOnClickListener(this);
        mBinding.llFadan.setOnClickListener(this);
        mBinding.ivMessage.setOnClickListener(this);
        mBinding.ivReceipt.setOnClickListener(this);
        mBinding.search.setOnClickListener(this);
        mBinding.tvFabu.setOnClickListener(this);
        mBinding.tvGuanyu.setOnClickListener(this);
        mBinding.dingweiCity.setOnClickListener(this);
        mBinding.bangding.setOnClickListener(this);
        // Both adapter builders call setAdapter on mBinding's RecyclerViews, so they must run
        // after mBinding is assigned.
        coldOrderAdapter();
        coldDrink();
        // 轮播控件
        mBinding.forecastCityPicker.setOrientation(Orientation.HORIZONTAL);
        //监听轮播改变
        mBinding.forecastCityPicker.addOnItemChangedListener(this);
        //平滑过渡时间
        mBinding.forecastCityPicker.setItemTransitionTimeMillis(150);
        //切换效果
        mBinding.forecastCityPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        mBinding.rvOrder.setLayoutManager(new LinearLayoutManager(aty));
        mBinding.rvOrder.addItemDecoration(new HorizDecoration(40));
        List<HomeModer.BannerBean.HeadBean> placeholders = new ArrayList<>();
        HomeModer.BannerBean.HeadBean placeholder = new HomeModer.BannerBean.HeadBean();
        placeholder.setAgentcid("0");
        placeholder.setCreate_at("1525432777");
        placeholder.setId("13");
        placeholder.setIsdel("0");
        placeholder.setPic("http://media.example/Uploads/Picture/uploads/20180504/5aec41c8cb529.jpg");
        placeholder.setSort("0");
        placeholder.setTitle("");
        placeholder.setType("1");
        placeholder.setUrl("");
        // The same HeadBean instance is added three times, giving the picker three items before
        // any server data. Because this adapter is never set back to null, onLoadComplete
        // replaces it with one over the server's pictures rather than building the placeholders.
        placeholders.add(placeholder);
        placeholders.add(placeholder);
        placeholders.add(placeholder);
        // Wrapping makes the carousel scroll without end, so positions passed to
        // onCurrentItemChanged can exceed the real list size; that is why the dot lookup uses a
        // modulo.
        infiniteAdapter = InfiniteScrollAdapter.wrap(new ItemPickerAdapter(getActivity(), placeholders));
        mBinding.forecastCityPicker.setAdapter(infiniteAdapter);
        // The refresh header and listener are set before getData, whose early returns call
        // finishRefresh on this layout.
        initRefreshLayout();
        getData();
    }

    /**
     * Gives up quietly when longitude, latitude or province is empty, only stopping the refresh
     * spinner; the location broadcast will call it again later. City and district are passed on
     * without a check, and the result arrives asynchronously in onLoadComplete.
     */
    private void getData() {
        if (TextUtils.isEmpty(DDApplication.getInstance().getLongitude())
                || TextUtils.isEmpty(DDApplication.getInstance().getLatitude())
                || TextUtils.isEmpty(DDApplication.getInstance().getProvince())) {
            mBinding.refreshLayout.finishRefresh();
            return;
        }
        // Without a network the spinner is stopped and a toast is shown, and no request is made.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            mBinding.refreshLayout.finishRefresh();
            ToastUtil.showToast(getActivity(), getResources().getString(R.string.net_work_unused));
        } else {
            mPresenter.getHome(Prefer.getInstance().getToken(),
                    "0",
                    DDApplication.getInstance().getLongitude(),
                    DDApplication.getInstance().getLatitude(),
                    DDApplication.getInstance().getProvince(),
                    DDApplication.getInstance().getCity(),
                    DDApplication.getInstance().getDistrict());
        }

    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(aty));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The fetch starts 2000 ms after the pull, and the header keeps spinning until
                // onLoadComplete finishes it, or getData when nothing can be fetched.
                mBinding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the receiver from initData, using the hosting activity it was registered
        // with.
        BroadCastReceiverUtil.unRegisterBroadcastReceiver(getActivity(), broadcastReceiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast on the registered action, whatever its extras, triggers a full reload.
        getData();
    }


    /**
     * 热门订单
     */
    public void coldOrderAdapter() {
        // Binds one ListBean per row of item_order, reading from orderList. Each row's click opens
        // the order's detail screen as a non-owner view, passing the order id and the poster's
        // user id.
        orderAdapter = new CommonAdapter<HomeModer.ListBean>(aty, R.layout.item_order, orderList) {
            @Override
            protected void convert(ViewHolder holder, HomeModer.ListBean bean, int position) {
                LinearLayout llOrder = holder.getView(R.id.ll_order);
                CircleImageView ivHead = holder.getView(R.id.iv_head);
                TextView tvBiaoti = holder.getView(R.id.tv_biaoti);
                TextView tvCategory = holder.getView(R.id.tv_category);
                TextView tvSite = holder.getView(R.id.tv_site);
                TextView tvOverTime = holder.getView(R.id.tv_over_time);
                TextView tvMoney = holder.getView(R.id.tv_money);
                TextView tvContent = holder.getView(R.id.tv_content);
                TextView tvAgotiem = holder.getView(R.id.tv_agotiem);
                TextView tvDistance = holder.getView(R.id.tv_distance);

                Glide.with(DDApplication.getContext()).
                        load(bean.getHead_img())
                        .asBitmap()
                        .placeholder(R.drawable.ic_default_bg)
                        .into(ivHead);
                // An empty or null title falls back to a fixed placeholder text; other fields are
                // shown as they come.
                tvBiaoti.setText(TextUtils.isEmpty(bean.getTitle()) ? "未知标题" : bean.getTitle());
                tvCategory.setText(bean.getRenwuType());
                tvSite.setText("地址：" + bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getPlace());
                tvOverTime.setText("有效期至:" + bean.getBtime());
                tvMoney.setText("¥" + bean.getRemuneration());
                tvContent.setText(bean.getContent());
                tvAgotiem.setText(bean.getTime_two());
                tvDistance.setText("距离当前位置：" + bean.getDistance());
                llOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(aty, OrderDetailsActivity.class)
                                .putExtra("id", bean.getId())
                                .putExtra("isMySelf", false)
                                .putExtra("userId", bean.getUserid())
                        );
                    }
                });
            }
        };
        mBinding.rvOrder.setAdapter(orderAdapter);
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into elapsed text when it is at most 24 hours old.
     * An empty or null input returns "", and older times come back unchanged. For example, a time
     * 3 min 20 s ago gives miles 200000, formatted as "03分20秒" and suffixed to "03分20秒前".
     */
    private String getTimeToCurrent(String addtime) {
        if (TextUtils.isEmpty(addtime)) {
            addtime = "";
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = null;
            try {
                date1 = simpleDateFormat.parse(addtime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date date2 = new Date(System.currentTimeMillis());

            GregorianCalendar cal1 = new GregorianCalendar();
            GregorianCalendar cal2 = new GregorianCalendar();

            cal1.setTime(date1);
            cal2.setTime(date2);

            long miles = cal2.getTimeInMillis() - cal1.getTimeInMillis();
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int, so the bound does not
            // overflow before the comparison with the long.
            if (miles <= 24 * 60 * 60 * 1000) {
                addtime =
                        getTimeFromMillisecond(miles) + "前";// 根据毫秒数 推算分秒
            }
        }
        return addtime;
    }

    /***
     * 毫秒转为分秒格式
     */
    public static String getTimeFromMillisecond(Long millisecond) {
        // Only the minute and second fields of the duration are printed, as if it were a time of
        // day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm分ss秒");
        Date date = new Date(millisecond);
        String timeStr = simpleDateFormat.format(date);
        // Drops the "00分" prefix when minutes are zero. For example, 45000 ms formats as "00分45秒"
        // and becomes "45秒", while 125000 ms stays "02分05秒".
        if (timeStr.startsWith("00") && timeStr.length() > 3) {
            timeStr = timeStr.substring(3, timeStr.length());
        }
        return timeStr;
    }

    /**
     * 线下小消费
     */
    public void coldDrink() {
        // Binds each GoodsInfoBean to an item_colddrink cell, and a tap opens
        // RecommendIssueActivity with the goods id and isGoods set to true.
        coldDrinkAdapter = new CommonAdapter<HomeModer.GoodsInfoBean>(aty, R.layout.item_colddrink, coldDrinkList) {
            @Override
            protected void convert(ViewHolder holder, HomeModer.GoodsInfoBean goodsInfoBean, int position) {
                FrameLayout frameLayout = holder.getView(R.id.fl_xiangqin);
                ImageView imageView = holder.getView(R.id.iv_tupian);
                TextView tvChinese = holder.getView(R.id.tv_chinese);
                TextView tvEnglish = holder.getView(R.id.tv_english);
                Glide.with(DDApplication.getContext()).
                        load(goodsInfoBean.getLogo_pic())
                        .asBitmap()
                        .placeholder(R.drawable.ic_default_bg)
                        .into(imageView);
                tvChinese.setText(TextUtils.isEmpty(goodsInfoBean.getGoods_title()) ? "未知标题" : goodsInfoBean.getGoods_name());
                tvEnglish.setText(TextUtils.isEmpty(goodsInfoBean.getGoods_des()) ? "未知内容" : goodsInfoBean.getGoods_title());
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, RecommendIssueActivity.class);
                        intent.putExtra("id", goodsInfoBean.getId());
                        intent.putExtra("isGoods", true);
                        startActivity(intent);
                    }
                });
            }
        };
        // Three cells per row, laid out vertically and not reversed.
        mBinding.rvColddrink.setLayoutManager(new GridLayoutManager(aty, 3, GridLayoutManager.VERTICAL, false));
        mBinding.rvColddrink.setAdapter(coldDrinkAdapter);
    }

    @Override
    public void onClick(View v) {
        // Several targets share one screen: tv_fabu and ll_fadan both open IssueActivity, and
        // ll_jiedan and iv_receipt both open MapNearbyActivity. Ids without a case fall through
        // and do nothing.
        switch (v.getId()) {
            // 打开搜索界面
            case R.id.search:
                startActivity(new Intent(aty, SeachActivity.class));
                break;
            case R.id.iv_message:// 消息
                startActivity(new Intent(aty, MessageActivity.class));
                break;
            case R.id.tv_today://今日
                ToastUtil.showToast(getContext(), "今日");
                startActivity(new Intent(aty, TodayActivity.class));
                break;
            case R.id.tv_fabu://发布
                startActivity(new Intent(aty, IssueActivity.class));
                break;
            case R.id.tv_guanyu: //关于
                startActivity(new Intent(aty, InRegardToActivity.class));
                break;
            case R.id.bangding://绑定
                ToastUtil.showToast(getContext(), "功能升级中");
                break;
            case R.id.ll_fadan:
                startActivity(new Intent(aty, IssueActivity.class));
                break;
            case R.id.ll_jiedan:
                startActivity(new Intent(aty, MapNearbyActivity.class));
                break;
            case R.id.iv_receipt:
                startActivity(new Intent(aty, MapNearbyActivity.class));
                break;
        }
    }

    /**
     * Appends to the lists, which the caller has just cleared, so the net effect is a replace.
     */
    private void addLists(HomeModer model) {
        // A null model or a null order list returns before any append or notify, leaving the lists
        // as the caller left them.
        if (model == null || model.getList() == null) {
            return;
        }
        orderList.addAll(model.getList());
        coldDrinkList.addAll(model.getGoods_info());

        orderAdapter.notifyDataSetChanged();
        coldDrinkAdapter.notifyDataSetChanged();

    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        hideWaitDialog();
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (getActivity() != null && "-1".equals(errorModel.getRe())) {
                DDApplication.getInstance().gotoLoginActivity();
            }
            mBinding.refreshLayout.finishRefresh();
        } else if (object instanceof HomeModer) {
            // The lists are cleared before addLists refills them, so a refresh replaces the rows
            // rather than adding duplicates.
            orderList.clear();
            coldDrinkList.clear();
            HomeModer model = (HomeModer) object;
            Log.e("首页的订单的长度", (model.getList() == null ? 0 : model.getList().size()) + "");
            addLists(model);
            if ("1".equals(model.getRe())) {
                // Only the first entry of each banner group is shown, loaded into its own fixed
                // image view.
                Glide.with(getActivity())
                        .load(model.getBanner().getTui().get(0).getPic())
                        .asBitmap()
                        .into(mBinding.ivRecommend);
                Glide.with(getActivity())
                        .load(model.getBanner().getGongxu().get(0).getPic())
                        .asBitmap()
                        .into(mBinding.ivGongxu);
                //轮播图片
                if (model.getBanner().getHead() != null && isSelect) {
                    mImages.clear();
                    mImages.addAll(model.getBanner().getHead());
                    imgs.clear();
                    // Adds one dot per banner entry, with the first marked selected to match the
                    // carousel's start. The dots are appended to llIndicator in the same order as
                    // mImages.
                    for (int i = 0; i < model.getBanner().getHead().size(); i++) {
                        ImageView img = new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(5, 0, 5, 0);
                        img.setLayoutParams(layoutParams);
                        if (i == 0) {
                            img.setBackgroundResource(R.drawable.ic_select);
                        } else {
                            img.setBackgroundResource(R.drawable.ic_unselect);
                        }
                        mBinding.llIndicator.addView(img);
                        imgs.add(img);
                    }
                    if (infiniteAdapter == null) {
                        List<HomeModer.BannerBean.HeadBean> placeholders = new ArrayList<>();
                        HomeModer.BannerBean.HeadBean placeholder = new HomeModer.BannerBean.HeadBean();
                        placeholder.setAgentcid("0");
                        placeholder.setCreate_at("1525432777");
                        placeholder.setId("13");
                        placeholder.setIsdel("0");
                        placeholder.setPic("http://media.example/Uploads/Picture/uploads/20180504/5aec41c8cb529.jpg");
                        placeholder.setSort("0");
                        placeholder.setTitle("");
                        placeholder.setType("1");
                        placeholder.setUrl("");
                        placeholders.add(placeholder);
                        placeholders.add(placeholder);
                        placeholders.add(placeholder);
                        infiniteAdapter = InfiniteScrollAdapter.wrap(new ItemPickerAdapter(getActivity(), placeholders));
                        mBinding.forecastCityPicker.setAdapter(infiniteAdapter);
                    } else {
                        // The server's pictures take the place of the placeholders.
                        infiniteAdapter = InfiniteScrollAdapter.wrap(new ItemPickerAdapter(getActivity(), mImages));
                        mBinding.forecastCityPicker.setAdapter(infiniteAdapter);
                        infiniteAdapter.notifyDataSetChanged();
                    }
                    isSelect = false;
                }
            } else if ("-1".equals(model.getRe())) {
                DDApplication.getInstance().gotoLoginActivity();
            }
            // A HomeModer result finishes the pull-to-refresh header here; an error above, and
            // getData when nothing can be fetched.
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.resetNoMoreData();
        }
    }

    /**
     * @param viewHolder
     * @param adapterPosition 轮播改变的索引位置
     */
    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // Maps the endless position onto a dot with a modulo. With 3 banners, position 7 gives 7 %
        // 3 = 1, so the second dot is selected. When imgs is empty the loop body never runs, so
        // the modulo is never taken.
        for (int i = 0; i < imgs.size(); i++) {
            ImageView img = imgs.get(i);
            if (i == adapterPosition % imgs.size()) {
                img.setBackgroundResource(R.drawable.ic_select);
            } else {
                img.setBackgroundResource(R.drawable.ic_unselect);
            }
        }
    }
}

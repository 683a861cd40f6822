/*
 * Lets the user pick a task category before opening DemandActivity1, through a left list of
 * top-level categories, a three-column grid of subcategories for the chosen one, and a dialog for
 * typing a custom type. initData requests the left list. When it arrives, onLoadComplete marks the
 * first entry checked, stores its id and title, requests its subcategories and builds the left
 * adapter. Tapping a left entry moves the checked mark and requests that entry's subcategories,
 * filtered by the search box text. Both adapters read the list fields at bind time, and every
 * request is skipped with a toast when no network is available.
 */
package com.sellavel.dd.ui.add;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.ActivityIssueBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.issue.IssueLeftModel;
import com.sellavel.dd.model.issue.IssueRightModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.issue.IssuePresenter;
import com.sellavel.dd.ui.NO.DemandActivity1;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.views.ToastUtil;

import java.util.List;

public class IssueActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener {
    /**
     * The presenter is created with this activity as its listener, so every reply comes back
     * through onLoadComplete.
     */
    IssuePresenter presenter = new IssuePresenter(this);
    public ActivityIssueBinding mBinding;
    Dialog mDialog;
    private List<IssueLeftModel.ArrBean> leftBeanList;
    private List<IssueRightModel.InfoBean> rightBeanList;
    /**
     * These hold the id and title of the checked left category; cate_title is passed on as the
     * parent title when a grid item is opened.
     */
    private String cate_id = "";
    private String cate_title = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue;
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityIssueBinding) vdb;
        mBinding.llyLeft.setOnClickListener(this);
        mBinding.newTaskType.setOnClickListener(this);
        // Only the left list is requested here; the grid waits until a category is chosen.
        if (!NetworkUtils.isNetworkAvailable(aty)) {
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            presenter.getLeftList(Prefer.getInstance().getToken());
        }
        mBinding.recyclerLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerRight.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Sets the grid adapter before any subcategory reply has assigned rightBeanList; it is set
        // again once subcategories arrive.
        initRecyclerRight();
    }

    /**
     * Called each time a successful left reply arrives, after the first entry, if any, has been
     * checked.
     */
    private void initRecyclerLeft() {

        mBinding.recyclerLeft.setAdapter(new BaseRVAdapter(IssueActivity.this, leftBeanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_issue_left;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                holder.setTextView(R.id.tv_title, leftBeanList.get(position).getClassname());
                Glide.with(IssueActivity.this).load(leftBeanList.get(position).getPic()).error(R.drawable.ic_default_bg).into(holder.getImageView(R.id.img_logo));
                //判断是否选中
                if (leftBeanList.get(position).isChecked()) {
                    holder.getView(R.id.view_left).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.view_left).setVisibility(View.GONE);
                }

                holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击之后把其他item选中状态全部设置为false
                        for (int i = 0; i < leftBeanList.size(); i++) {
                            leftBeanList.get(i).setChecked(false);
                        }
                        leftBeanList.get(position).setChecked(true);
                        // Redraws every row so the old mark disappears and the new one shows.
                        notifyDataSetChanged();

                        //根据分类请求对应右侧的数据
                        cate_id = leftBeanList.get(position).getId();
                        cate_title = leftBeanList.get(position).getClassname();
                        if (!NetworkUtils.isNetworkAvailable(aty)) {
                            MyToast(getResources().getString(R.string.net_work_unused));
                        } else {
                            // The trimmed search box text narrows the subcategory request; an
                            // empty box sends an empty string.
                            presenter.getRightList(Prefer.getInstance().getToken(), cate_id, mBinding.search.getText().toString().trim());
                        }
                    }

                });


            }
        });
    }

    private void initRecyclerRight() {

        mBinding.recyclerRight.setAdapter(new BaseRVAdapter(IssueActivity.this, rightBeanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_issue_right;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                Glide.with(IssueActivity.this).load(rightBeanList.get(position).getPic()).error(R.drawable.ic_default_bg).into(holder.getImageView(R.id.img_logo));
                holder.setTextView(R.id.tv_title, rightBeanList.get(position).getClassname());
                holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A type of "2" marks a listed subcategory. Its id goes out both as cateId
                        // and as classification, with the checked left category's title as
                        // cateTitle.
                        startActivity(new Intent(IssueActivity.this, DemandActivity1.class)
                                .putExtra("type", "2")
                                .putExtra("cateId", rightBeanList.get(position).getId())
                                .putExtra("cateTitle", cate_title)
                                .putExtra("cateTitle_rightTitle", rightBeanList.get(position).getClassname())
                                .putExtra("classification", rightBeanList.get(position).getId()));
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
            case R.id.newTaskType:
                initDiaLog();
                break;
        }
    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        // The wait dialog is hidden first, so any reply, error or success, ends the wait.
        hideWaitDialog();
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            // With aty null no toast can be built, so the error is dropped.
            if (aty == null || errorModel == null) {
                return;
            }
            Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT).show();

        } else if (object instanceof IssueLeftModel) {
            IssueLeftModel successModel = (IssueLeftModel) object;
            // A re value of "1" marks success; any other value leaves the lists and adapters
            // untouched.
            if ("1".equals(successModel.getRe())) {
                leftBeanList = successModel.getArr();
                // With an empty or null list nothing is checked and no grid request is sent, but
                // the left adapter is still rebuilt.
                if (leftBeanList != null && leftBeanList.size() > 0) {
                    // Example: with categories [A, B, C], A gets the mark, and A's id and title
                    // drive the first grid request.
                    leftBeanList.get(0).setChecked(true);
                    cate_id = leftBeanList.get(0).getId();
                    cate_title = leftBeanList.get(0).getClassname();

                    if (!NetworkUtils.isNetworkAvailable(aty)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        presenter.getRightList(Prefer.getInstance().getToken(), cate_id, mBinding.search.getText().toString().trim());
                    }
                }
                initRecyclerLeft();
            }

        } else if (object instanceof IssueRightModel) {
            IssueRightModel successModel = (IssueRightModel) object;
            if ("1".equals(successModel.getRe())) {
                // A null info list leaves the current grid, and the list it reads, in place.
                if (successModel.getInfo() != null) {
                    rightBeanList = successModel.getInfo();
                    // A new adapter is set so the grid reads the replaced list from the field.
                    initRecyclerRight();
                }
            }
        }
    }

    /**
     * A new dialog is built on every tap of the button, and mDialog always points at the most
     * recent one.
     */
    private void initDiaLog() {
        mDialog = new Dialog(aty, R.style.dialog_style);
        View view = View.inflate(aty, R.layout.add_task_type, null);
        final TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_queren = view.findViewById(R.id.tv_queren);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // The content view fills the dialog's width and wraps the height of add_task_type.
        ViewGroup.LayoutParams parms = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.addContentView(view, parms);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = tv_content.getText().toString().trim();
                // Blank or whitespace-only input shows a toast and keeps the dialog open.
                if ("".equals(content)) {
                    ToastUtil.showToast(aty, "请输入任务类型");
                } else {
                    // A type of "1" marks a custom type: cateId is empty, and the typed text
                    // serves as both titles and as the content.
                    startActivity(new Intent(IssueActivity.this, DemandActivity1.class)
                            .putExtra("type", "1")
                            .putExtra("cateId", "")
                            .putExtra("cateTitle", content)
                            .putExtra("cateTitle_rightTitle", content)
                            .putExtra("content", content));
                    // Here the dialog closes only after the next screen has been started; cancel
                    // and a tap outside also close it.
                    mDialog.dismiss();
                }

            }
        });
    }
}

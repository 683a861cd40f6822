/*
 * Binds the activity_order_details layout: a root LinearLayout, kept as the public field llParent,
 * that holds an included comon_tarbar2_layout header and 24 more views with ids. Among those views
 * are a MapView, two RecyclerViews, a RatingBar, a CircleImageView and many TextViews. The
 * constructor looks each one up once through the 26-slot table and exposes it as a final field. No
 * values are bound here: executeBindings only clears the dirty flags and runs the header, and the
 * header is the sole source of change notices.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.CircleImageView;

public class ActivityOrderDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final MapView bmapView;
    public final RecyclerView evaluatePl;
    public final TextView goodsAttrOne;
    public final TextView goodsNameOne;
    public final ComonTarbar2LayoutBinding ilHead;
    public final ImageView img;
    public final CircleImageView ivHead;
    public final LinearLayout llBotom;
    public final LinearLayout llCall;
    public final LinearLayout llGoodsOne;
    public final RecyclerView rvImage;
    public final RatingBar star;
    public final TextView textView;
    public final TextView textView7;
    public final TextView tvCategory;
    public final TextView tvContent;
    public final TextView tvJiedan;
    public final TextView tvJuli;
    public final TextView tvLeft;
    public final TextView tvLocation;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvOverTime;
    public final TextView tvTitle;
    public final TextView tvValid;
    public final LinearLayout llParent;
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root, slot 1 the header include, and slots 2 to 25 come from the id table
        // below, 26 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot; the constructor reads the same slot numbers, so
        // both must change together.
        sViewsWithIds.put(R.id.bmapView, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.star, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_category, 7);
        sViewsWithIds.put(R.id.tv_over_time, 8);
        sViewsWithIds.put(R.id.textView7, 9);
        sViewsWithIds.put(R.id.tv_valid, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.rv_image, 13);
        sViewsWithIds.put(R.id.ll_goods_one, 14);
        sViewsWithIds.put(R.id.img, 15);
        sViewsWithIds.put(R.id.goods_name_one, 16);
        sViewsWithIds.put(R.id.goods_attr_one, 17);
        sViewsWithIds.put(R.id.tv_location, 18);
        sViewsWithIds.put(R.id.tv_juli, 19);
        sViewsWithIds.put(R.id.evaluate_pl, 20);
        sViewsWithIds.put(R.id.iv_head, 21);
        sViewsWithIds.put(R.id.ll_botom, 22);
        sViewsWithIds.put(R.id.ll_call, 23);
        sViewsWithIds.put(R.id.tv_left, 24);
        sViewsWithIds.put(R.id.tv_jiedan, 25);
    }

    public ActivityOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Example: the view with R.id.tv_name lands in slot 3, which the constructor casts to
        // TextView and stores in tvName.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.bmapView = (MapView) bindings[2];
        this.evaluatePl = (RecyclerView) bindings[20];
        this.goodsAttrOne = (TextView) bindings[17];
        this.goodsNameOne = (TextView) bindings[16];
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Registers the header as a child binding right after the field is assigned.
        setContainedBinding(this.ilHead);
        this.img = (ImageView) bindings[15];
        this.ivHead = (CircleImageView) bindings[21];
        this.llBotom = (LinearLayout) bindings[22];
        this.llCall = (LinearLayout) bindings[23];
        this.llGoodsOne = (LinearLayout) bindings[14];
        // Unlike the other bindings here, this root keeps a public field; its tag is cleared after
        // mapping.
        this.llParent = (LinearLayout) bindings[0];
        this.llParent.setTag(null);
        this.rvImage = (RecyclerView) bindings[13];
        // Each cast assumes the layout's view type at that slot; a mismatch throws
        // ClassCastException during construction.
        this.star = (RatingBar) bindings[5];
        this.textView = (TextView) bindings[4];
        this.textView7 = (TextView) bindings[9];
        this.tvCategory = (TextView) bindings[7];
        this.tvContent = (TextView) bindings[12];
        this.tvJiedan = (TextView) bindings[25];
        this.tvJuli = (TextView) bindings[19];
        this.tvLeft = (TextView) bindings[24];
        this.tvLocation = (TextView) bindings[18];
        this.tvMoney = (TextView) bindings[11];
        this.tvName = (TextView) bindings[3];
        this.tvOverTime = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[6];
        this.tvValid = (TextView) bindings[10];
        setRootTag(root);
        // This is the last step, after ilHead is assigned, because invalidateAll calls
        // ilHead.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, and it replaces any 0x1 left by a header change.
            mDirtyFlags = 0x2L;
        }
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending state counts too, so this stays true until both have run.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist for this layout, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The 1 passed to super declares one observed field, index 0, which is this
                // header.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding ilHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: the flags are 0 after a pass; a header field-0 change makes them
                    // 0x1, so a rebind is pending again.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock before the header runs, so bits set during the pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilHead);
    }
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches the view to root only when attachToRoot is true; the binding is returned either
        // way.
        return DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's layout tag before any mapping.
        return bind(inflater.inflate(R.layout.activity_order_details, null, false), bindingComponent);
    }
    public static ActivityOrderDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must read exactly layout/activity_order_details_0; a missing or different tag
        // throws, with the tag in the message.
        if (!"layout/activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailsBinding(bindingComponent, view);
    }
}

/*
 * Binding for the SKU-choice layout. It maps ten slots: the root LinearLayout at 0, then a plain
 * view, the product image, the price, the close icon, the RecyclerView, the minus, count and plus
 * texts, and the confirm text at 1 to 9. There are no included layouts, variables or observed
 * fields, so binding does nothing beyond keeping the dirty flag: invalidateAll sets it and
 * executeBindings clears it. Instances come from inflate or bind, and bind checks the root's
 * layout tag.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavel.dd.R;

public class ActivityChoseSkuAvtivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivShopimg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvJian;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvQueren;
    @NonNull
    public final View view;
    /**
     * Only bit 0x1 is used, set by invalidateAll; the starting value -1 reports pending bindings
     * until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts here, so every slot after 0 comes from sViewsWithIds alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.iv_shopimg, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.tv_jian, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_add, 8);
        // Slot indexes follow this table; e.g. R.id.tv_queren maps to 9, so bindings[9] becomes
        // tvQueren. The count of 10 given to mapBindings must stay one above the highest index.
        sViewsWithIds.put(R.id.tv_queren, 9);
    }

    public ActivityChoseSkuAvtivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[4];
        this.ivShopimg = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[5];
        this.tvAdd = (TextView) bindings[8];
        this.tvJian = (TextView) bindings[6];
        this.tvNum = (TextView) bindings[7];
        this.tvPrice = (TextView) bindings[3];
        this.tvQueren = (TextView) bindings[9];
        this.view = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit, and requestRebind schedules executeBindings, which finds
            // nothing to bind beyond clearing the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no contained bindings, only this binding's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flag is cleared under the lock so that hasPendingBindings reports false after
            // the pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChoseSkuAvtivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoseSkuAvtivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding, attaching
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityChoseSkuAvtivityBinding>inflate(inflater, R.layout.activity_chose_sku_avtivity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChoseSkuAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoseSkuAvtivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and the root then goes through bind.
        return bind(inflater.inflate(R.layout.activity_chose_sku_avtivity, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChoseSkuAvtivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoseSkuAvtivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout throws a
        // RuntimeException before any view is mapped.
        if (!"layout/activity_chose_sku_avtivity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChoseSkuAvtivityBinding(bindingComponent, view);
    }
}

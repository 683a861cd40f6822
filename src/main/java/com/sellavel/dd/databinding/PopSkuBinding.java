/*
 * Binds the pop_sku layout by mapping its inflated views into an 8-slot array and casting each
 * slot to a field. The root is in slot 0, followed by ivClose, ivShopimg, tvPrice, tvJian, tvNum,
 * tvAdd and tvSend. There are no variables, no observed fields and no included layouts, so
 * mDirtyFlags is the only binding state. invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view. The static factories inflate or wrap a
 * view, and all of them end in the constructor.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavel.dd.R;

public class PopSkuBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivClose;
    public final ImageView ivShopimg;
    /**
     * Only bit 1 is used, and invalidateAll sets it; zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView tvAdd;
    public final TextView tvJian;
    public final TextView tvNum;
    public final TextView tvPrice;
    public final TextView tvSend;

    public PopSkuBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // sIncludes is null, so only the root in slot 0 and the ids in sViewsWithIds are mapped;
        // iv_close maps to 1, so ivClose comes from bindings[1].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[1];
        this.ivShopimg = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd = (TextView) bindings[6];
        this.tvJian = (TextView) bindings[4];
        this.tvNum = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[3];
        this.tvSend = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // There is no nested binding to forward to, unlike the layouts with an include.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change report can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole rebind; no view values are set here.
            this.mDirtyFlags = 0;
        }
    }

    public static PopSkuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopSkuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.pop_sku, root, attachToRoot, bindingComponent);
    }

    public static PopSkuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopSkuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and bound directly.
        return bind(inflater.inflate(R.layout.pop_sku, null, false), bindingComponent);
    }

    public static PopSkuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopSkuBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout's first variant; any other tag, or none,
        // throws with that tag in the message.
        if ("layout/pop_sku_0".equals(view.getTag())) {
            return new PopSkuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // pop_sku has no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_shopimg, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_jian, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
        sViewsWithIds.put(R.id.tv_send, 7);
    }
}

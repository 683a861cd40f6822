/*
 * Binds the activity_seach layout, a root LinearLayout holding two clickable LinearLayouts, two
 * image views, a SearchEditText and two RecyclerViews. It has no included layouts and no
 * variables, so the constructor's single mapBindings pass and the casts into public fields do all
 * the work. mDirtyFlags only records that an invalidation happened; a pass clears it and has no
 * views to update.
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

import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.SearchEditText;

public class ActivitySeachBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView imClose;
    public final ImageView ivDitu;

    public final LinearLayout llCloses;

    public final LinearLayout llFanhui;
    /**
     * Only bit value 1 is used, set by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public final RecyclerView rlHistory;

    public final RecyclerView rlHot;

    public final SearchEditText search1;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 7 follow the ids listed here; e.g. R.id.search1 maps
        // to slot 3, read as SearchEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_fanhui, 1);
        sViewsWithIds.put(R.id.iv_ditu, 2);
        sViewsWithIds.put(R.id.search1, 3);
        sViewsWithIds.put(R.id.ll_closes, 4);
        sViewsWithIds.put(R.id.rl_hot, 5);
        sViewsWithIds.put(R.id.im_close, 6);
        sViewsWithIds.put(R.id.rl_history, 7);
    }

    public ActivitySeachBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields, since there is no included binding or observable value to
        // watch.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The slot count 8 must cover index 7, the highest used below.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imClose = (ImageView) bindings[6];
        this.ivDitu = (ImageView) bindings[2];
        this.llCloses = (LinearLayout) bindings[4];
        this.llFanhui = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag means a later bind on this view fails its check.
        this.mboundView0.setTag(null);
        this.rlHistory = (RecyclerView) bindings[7];
        this.rlHot = (RecyclerView) bindings[5];
        this.search1 = (SearchEditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit in this binding.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // Nothing else can hold pending work here, so false follows directly from cleared
            // flags.
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change event is ignored.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only resets the flags; no views take bound values.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySeachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySeachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_seach, root, attachToRoot, bindingComponent);
    }

    public static ActivitySeachBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySeachBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_seach, null, false), bindingComponent);
    }

    public static ActivitySeachBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySeachBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this string exactly; a mismatch or a null tag throws.
        if ("layout/activity_seach_0".equals(view.getTag())) {
            return new ActivitySeachBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

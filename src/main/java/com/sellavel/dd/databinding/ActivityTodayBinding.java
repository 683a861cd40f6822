/*
 * Binds the activity_today layout to typed fields. A static table assigns the included
 * comon_tarbar2_layout to slot 1 and the rv_today view to slot 2 of the array that mapBindings
 * fills, and the constructor casts those slots into ilHead and rvToday. mDirtyFlags, guarded by
 * the instance lock, holds the pending state: invalidateAll and onChangeIlHead set bits,
 * hasPendingBindings reads them along with ilHead's own state, and executeBindings clears them and
 * then runs ilHead. Every static inflate and bind overload ends in the constructor, after bind
 * checks the root tag.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellavel.dd.R;

public class ActivityTodayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 for the root LinearLayout, 1 for the include and 2 for rv_today. The
        // constructor passes the same count of 3 to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // For the view in slot 0, registers one include of comon_tarbar2_layout whose binding
        // object goes to slot 1.
        sIncludes.setIncludes(0,
                new String[]{"comon_tarbar2_layout"},
                new int[]{1},
                new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression are found by id, so rv_today lands in slot 2.
        sViewsWithIds.put(R.id.rv_today, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityTodayBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observed local field, id 0, which onFieldChange routes to ilHead.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ilHead = (com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) bindings[1];
        // Registers ilHead as a child binding of this one.
        setContainedBinding(this.ilHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.rvToday = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public final com.sellavel.dd.databinding.ComonTarbar2LayoutBinding ilHead;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x2 (the "null" entry of the flag map) becomes the only
            // pending bit.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views refresh in the same pass.
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any local bit means pending, without asking ilHead.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIlHead((com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHead(com.sellavel.dd.databinding.ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks the include as changed, so hasPendingBindings returns true until
                    // executeBindings clears the bit.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a bit set after this point waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the only work is to run the include's pending
        // bindings at once.
        executeBindingsOn(ilHead);
    }

    public static ActivityTodayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTodayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTodayBinding>inflate(inflater, R.layout.activity_today, root, attachToRoot, bindingComponent);
    }

    public static ActivityTodayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTodayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses a null parent, so the root is inflated detached and its XML layout params are not
        // applied.
        return bind(inflater.inflate(R.layout.activity_today, null, false), bindingComponent);
    }

    public static ActivityTodayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTodayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is missing or belongs to another layout throws here instead of failing
        // later on a bad cast.
        if (!"layout/activity_today_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTodayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ilHead
        flag 1 (0x2L): null
    flag mapping end*/
    public final android.support.v7.widget.RecyclerView rvToday;
}

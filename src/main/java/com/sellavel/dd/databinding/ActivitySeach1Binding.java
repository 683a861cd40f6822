/*
 * Binds the activity_seach1 layout, a root LinearLayout holding an included header and a
 * RecyclerView exposed as rlData. mapBindings fills a three-slot array that the constructor casts
 * into fields. No variables are declared, so the only tracked change is the header binding, whose
 * events set a bit in mDirtyFlags; each pass clears the flags under a lock and then runs the
 * header's pending bindings.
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
import android.widget.LinearLayout;

import com.sellavel.dd.R;

public  class ActivitySeach1Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ComonTarbar2LayoutBinding ilHead;
    /**
     * Bit value 1 records a header change and bit value 2 a full invalidation; guarded by
     * synchronized blocks.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public final RecyclerView rlData;

    static {
        // Three slots: 0 the root, 1 the header binding from the include inside the root, 2 the
        // RecyclerView with id rl_data.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_data, 2);
    }

    public ActivitySeach1Binding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which is the header binding.
        super(bindingComponent, root, 1);
        // All bits set, so pending work is reported until the first pass.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Makes the header a child of this binding so its change events arrive in onFieldChange.
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag checked by bind, so that check fails for this view from now on.
        this.mboundView0.setTag(null);
        this.rlData = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 2; the header's own state is reset on the next line.
            this.mDirtyFlags = 2;
        }
        this.ilHead.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, pending header work still counts as pending.
        return this.ilHead.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the only observed field; other ids return false.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 ORs in 1, turning 2 into 3 after an invalidation; true requests a
                    // rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroed inside the lock before the header is flushed, so later changes are kept for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.ilHead);
    }

    public static ActivitySeach1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySeach1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_seach1, root, attachToRoot, bindingComponent);
    }

    public static ActivitySeach1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySeach1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_seach1, null, false), bindingComponent);
    }

    public static ActivitySeach1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySeach1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this string, including a root whose tag was already
        // cleared, leads to the exception.
        if ("layout/activity_seach1_0".equals(view.getTag())) {
            return new ActivitySeach1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

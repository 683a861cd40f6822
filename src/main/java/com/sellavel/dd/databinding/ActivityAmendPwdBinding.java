/*
 * Binds the activity_amend_pwd layout, whose LinearLayout root holds only the comon_tarbar2_layout
 * include, exposed as ilHead. It follows the same flow as the other bindings here: it maps views,
 * registers the include as a contained binding, invalidates, and lets executeBindings forward each
 * rebind to the include. Creating it through bind or the inflate factories requires the root to
 * carry this layout's tag.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellavel.dd.R;

public class ActivityAmendPwdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ComonTarbar2LayoutBinding ilHead;
    /**
     * Bit value 1 marks an ilHead change and bit value 2 a full invalidation. For example, after
     * invalidateAll the flags are 2, a whole-include change ORs them to 3, and executeBindings
     * resets them to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // Two slots: the root at 0 and the include at 1. No other view has an id, so sViewsWithIds
        // stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = null;
    }

    public ActivityAmendPwdBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves observed local field 0 for the included title bar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, which makes a second bind on this
        // view throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 rather than adding to them, then invalidates the include
            // so both rebind.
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
        // Reports pending work in the include even when this binding's own flags are clear.
        return this.ilHead.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is ilHead; other ids cannot occur for this binding and return
                // false.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0, a whole-include change, is tracked; other field ids request
                    // no rebind.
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
            // Flags are cleared under the lock, so changes raised while the include rebinds are
            // recorded for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.ilHead);
    }

    public static ActivityAmendPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAmendPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Can attach to root through DataBindingUtil. The overloads without a root inflate with no
        // parent and then call bind.
        return DataBindingUtil.inflate(inflater, R.layout.activity_amend_pwd, root, attachToRoot, bindingComponent);
    }

    public static ActivityAmendPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAmendPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_amend_pwd, null, false), bindingComponent);
    }

    public static ActivityAmendPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAmendPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_amend_pwd_0; any other view makes the method
        // throw a RuntimeException.
        if ("layout/activity_amend_pwd_0".equals(view.getTag())) {
            return new ActivityAmendPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

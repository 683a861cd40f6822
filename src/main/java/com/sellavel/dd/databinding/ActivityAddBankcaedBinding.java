/*
 * Binds the activity_add_bankcaed layout, whose LinearLayout root includes comon_tarbar2_layout as
 * the child binding ilHead. The constructor maps the views, registers the include so its changes
 * reach onFieldChange, and then calls invalidateAll. When the framework later calls
 * executeBindings, it only forwards the rebind to the include, because this layout declares no
 * variables. The inflate and bind factories create instances after checking the root's layout tag.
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

public class ActivityAddBankcaedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ComonTarbar2LayoutBinding ilHead;
    /**
     * Bit value 1 records a change in ilHead and bit value 2 records a full invalidation. Starting
     * at -1 sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // Two slots: index 0 is the root and index 1 receives the comon_tarbar2_layout include,
        // the same index the constructor casts to ilHead.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = null;
    }

    public ActivityAddBankcaedBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observed local field, id 0, which is the ilHead include.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root after mapBindings has read it, so bind on this same
        // view would now fail.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any pending 1 bit is replaced by 2. The child is
            // invalidated as well, so both layouts rebind together.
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
        // Work pending in the included title bar also counts, so a clean parent can still report
        // true.
        return this.ilHead.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the include that was registered through setContainedBinding.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 means the whole include changed, which ORs in 1. Any other id
                    // returns false, so no rebind is requested.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and reset under the lock, so a change raised during the rebind stays
            // recorded for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.ilHead);
    }

    public static ActivityAddBankcaedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBankcaedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which can attach the result to root. The overloads without
        // a root instead inflate with no parent and call bind.
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_bankcaed, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddBankcaedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBankcaedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_bankcaed, null, false), bindingComponent);
    }

    public static ActivityAddBankcaedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBankcaedBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this exact tag is accepted. A view from another layout, or one
        // already bound (its tag is cleared in the constructor), throws a RuntimeException.
        if ("layout/activity_add_bankcaed_0".equals(view.getTag())) {
            return new ActivityAddBankcaedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

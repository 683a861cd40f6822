/*
 * Wraps the activity_my_earning layout: it maps the layout's views into fields once, at
 * construction, and keeps a dirty-flag word that the data-binding runtime uses to decide when to
 * rebind. The static tables tell mapBindings which slot each view goes into, and the constructor
 * casts those slots into fields and then calls invalidateAll. Later, executeBindings clears the
 * flags and hands the work to the included header binding ilHead. The layout declares no
 * variables, so the only change source is ilHead, reported through onFieldChange.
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

public class ActivityMyEarningBinding extends ViewDataBinding {

    /**
     * There are three slots in all; setIncludes says the view in slot 0 holds one include of
     * comon_tarbar2_layout, which takes slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recycler;
    public final ComonTarbar2LayoutBinding ilHead;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and
     * onChangeIlHead ORs in 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public ActivityMyEarningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root LinearLayout, slot 1 the header include, and slot 2 the view with
        // R.id.recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        setRootTag(root);
        // Must stay last, because invalidateAll dereferences ilHead, which would still be null if
        // this ran before the field assignments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header, the single observed field announced by the 1 passed
                // to super.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding ilHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: after construction the flags are 0x2; a field-0 change from the
                    // header makes them 0x3, and hasPendingBindings returns true until
                    // executeBindings clears them.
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
            // Reads and resets the flags in one locked step, so a change that arrives during the
            // rebind sets fresh bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilHead);
    }
    public static ActivityMyEarningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyEarningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyEarningBinding>inflate(inflater, R.layout.activity_my_earning, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyEarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyEarningBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_earning, null, false), bindingComponent);
    }
    public static ActivityMyEarningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyEarningBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails here, since equals on the literal returns false, and the message
        // then shows null.
        if (!"layout/activity_my_earning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyEarningBinding(bindingComponent, view);
    }
}

/*
 * Binds the activity_topup layout to typed fields: an included comon_tarbar2_layout as ilHead, the
 * tv_money EditText and the tv_next TextView. mapBindings fills four slots from a static include
 * table and an id table, and the constructor casts each slot to its field type. mDirtyFlags, held
 * under the instance lock, records pending work. invalidateAll and include changes set bits,
 * hasPendingBindings checks them and then ilHead, and executeBindings clears them and runs only
 * the include, because the layout binds no expressions. The static inflate overloads go through
 * DataBindingUtil or through bind, which checks the root tag before constructing.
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

public class ActivityTopupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root 0, include 1, tv_money 2, tv_next 3. This count must match the 4 passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include hangs off the root in slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"comon_tarbar2_layout"},
                new int[]{1},
                new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        // tv_money and tv_next have ids but no expressions, so they are located by id into slots 2
        // and 3.
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.sellavel.dd.databinding.ComonTarbar2LayoutBinding ilHead;
    public final android.widget.EditText tvMoney;
    public final android.widget.TextView tvNext;

    /**
     * Initially all bits are set, and invalidateAll in the constructor resets them to 0x2.
     */
    private long mDirtyFlags = -1;

    public static ActivityTopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTopupBinding>inflate(inflater, R.layout.activity_topup, root, attachToRoot, bindingComponent);
    }

    public static ActivityTopupBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not produced from activity_topup fails here with its tag, instead of being cast.
        if (!"layout/activity_topup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopupBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards any earlier 0x1 bit, since 0x2 already means a full refresh.
            mDirtyFlags = 0x2L;
        }
        // Also marks the nested binding dirty, so its views are redone with this one.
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
        // Reports pending work in the include even when this binding's own flags are clear.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Forwards changes of local field 0, the include, to onChangeIlHead.
                return onChangeIlHead((com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHead(com.sellavel.dd.databinding.ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // ORs in the include bit without dropping a pending 0x2.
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
            // Snapshot and reset happen under the lock, so a change from another thread is not
            // lost between read and clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the include's pending bindings now.
        executeBindingsOn(ilHead);
    }

    public ActivityTopupBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one local field to observe.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ilHead = (com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) bindings[1];
        setContainedBinding(this.ilHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that bind verified, before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        this.tvMoney = (android.widget.EditText) bindings[2];
        // tvMoney and tvNext receive no values from this binding; callers use the fields directly.
        this.tvNext = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): ilHead
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityTopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTopupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent makes the root inflate detached, and bind then verifies it.
        return bind(inflater.inflate(R.layout.activity_topup, null, false), bindingComponent);
    }

    public static ActivityTopupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

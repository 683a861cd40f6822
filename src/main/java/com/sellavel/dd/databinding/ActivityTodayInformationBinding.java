/*
 * Binds the activity_today_information layout, whose only binding target besides its root
 * LinearLayout is an included comon_tarbar2_layout exposed as ilHead. The constructor lets
 * mapBindings fill two slots, wraps slot 1 as the child binding and then calls invalidateAll.
 * mDirtyFlags under the instance lock tracks pending work: invalidateAll sets 0x2, a change
 * reported by the include ORs in 0x1, and executeBindings clears them before running ilHead. The
 * layout declares no variables, so setVariable always returns false. The static factories reach
 * the constructor through bind, which rejects a root with the wrong tag.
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

public class ActivityTodayInformationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root at 0 and the include at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Puts the comon_tarbar2_layout include found under slot 0 into slot 1.
        sIncludes.setIncludes(0,
                new String[]{"comon_tarbar2_layout"},
                new int[]{1},
                new int[]{R.layout.comon_tarbar2_layout});
        // No view is looked up by id, so mapBindings gets null for the id table.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.sellavel.dd.databinding.ComonTarbar2LayoutBinding ilHead;

    /**
     * -1 keeps every bit set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public static ActivityTodayInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTodayInformationBinding>inflate(inflater, R.layout.activity_today_information, root, attachToRoot, bindingComponent);
    }

    public static ActivityTodayInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check guards the cast below; a view from another layout throws with its actual tag
        // in the message.
        if (!"layout/activity_today_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTodayInformationBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        // The include is refreshed along with this binding.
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
        // With no local bits set, pending work can still come from the include.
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
                // Local field 0 is the only observed field, as declared by the 1 passed to super.
                return onChangeIlHead((com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHead(com.sellavel.dd.databinding.ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 of the include sets a bit; any other id returns false and
                    // leaves the flags alone.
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
            // Copy-and-clear happens inside the lock, so a concurrent change is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's bindings now rather than waiting for its own scheduled pass.
        executeBindingsOn(ilHead);
    }

    public ActivityTodayInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ilHead = (com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) bindings[1];
        // Attaches ilHead as a child binding.
        setContainedBinding(this.ilHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag checked by bind before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): ilHead
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityTodayInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTodayInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTodayInformationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then bind validates its tag.
        return bind(inflater.inflate(R.layout.activity_today_information, null, false), bindingComponent);
    }

    public static ActivityTodayInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Binds the activity_my_fa_bu layout, a root LinearLayout that holds an included
 * comon_tarbar2_layout header plus the views with ids tl_3 and vp_fabu, exposed as a TabLayout and
 * a ViewPager. Construction maps the views once, then invalidateAll marks everything dirty and
 * asks for a rebind. executeBindings later clears the flags and runs only the header's bindings,
 * as this layout binds no values of its own. A dirty word guarded by synchronized(this) is shared
 * between the change callbacks and the rebind pass.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellavel.dd.R;

public class ActivityMyFaBuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ViewPager vpFabu;
    public final TabLayout tl3;
    public final ComonTarbar2LayoutBinding ilHead;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // Four slots: 0 is the root, 1 the header include, and 2 and 3 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_3, 2);
        sViewsWithIds.put(R.id.vp_fabu, 3);
    }

    public ActivityMyFaBuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Each slot is then cast to its field type; a view of another type at that slot in the
        // layout would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tl3 = (TabLayout) bindings[2];
        this.vpFabu = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; the header gets its own invalidateAll because its
            // flags live in its own object.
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
        // Even with this object's flags clear, pending work in the header still makes the whole
        // binding report true.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any variable id, known or not, returns false because nothing is declared to receive it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists; other ids fall through to false and cause no rebind.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding ilHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 on the header sets bit 0x1; any other field id returns false and
                    // leaves the flags alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilHead);
    }
    public static ActivityMyFaBuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyFaBuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyFaBuBinding>inflate(inflater, R.layout.activity_my_fa_bu, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyFaBuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyFaBuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is created detached from any parent and is then validated by bind.
        return bind(inflater.inflate(R.layout.activity_my_fa_bu, null, false), bindingComponent);
    }
    public static ActivityMyFaBuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyFaBuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: a view inflated from another layout carries a different layout tag and is
        // rejected here, before any mapping.
        if (!"layout/activity_my_fa_bu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyFaBuBinding(bindingComponent, view);
    }
}

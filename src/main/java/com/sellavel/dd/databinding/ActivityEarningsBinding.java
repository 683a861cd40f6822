/*
 * Connects the activity_earnings layout to typed fields: the root LinearLayout, a TabLayout, a
 * ViewPager and the binding of an included comon_tarbar2_layout. Static tables tell mapBindings
 * which array slot each id or include fills, and the constructor copies those slots into fields
 * once. The included binding is the one observed field. A change it reports sets a dirty bit here,
 * and each pass only runs the included binding's own pass.
 */
package com.sellavel.dd.databinding;

import android.view.View;

public class ActivityEarningsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the view in slot 0, the root, holds one include of
        // comon_tarbar2_layout whose binding lands in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comon_tarbar2_layout"},
            new int[] {1},
            new int[] {com.sellavel.dd.R.layout.comon_tarbar2_layout});
        // tl_earnings fills slot 2 and vp_earnings slot 3, which is why mapBindings below is asked
        // for 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellavel.dd.R.id.tl_earnings, 2);
        sViewsWithIds.put(com.sellavel.dd.R.id.vp_earnings, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final com.sellavel.dd.databinding.ComonTarbar2LayoutBinding ilHead;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout tlEarnings;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager vpEarnings;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityEarningsBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed local field; onFieldChange treats id 0 as the included binding.
        super(bindingComponent, root, 1);
        // Each cast below must match the view type at its slot, or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ilHead = (com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) bindings[1];
        setContainedBinding(this.ilHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root marker that bind checked, so this view can't pass that check a second
        // time.
        this.mboundView0.setTag(null);
        this.tlEarnings = (android.support.design.widget.TabLayout) bindings[2];
        this.vpEarnings = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: the starting -1, or a pending 0x1, becomes exactly 0x2;
        // ilHead keeps its own flags and is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending state lives in that object, so it is asked after the own
        // bits.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHead(com.sellavel.dd.databinding.ComonTarbar2LayoutBinding IlHead, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; for example, flags at
        // 0x2 become 0x3 until the next pass. Other ids are ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the writers' lock, so a change reported during the pass sets fresh
        // bits for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // No expressions of its own; the pass only forwards to the included binding.
        android.databinding.ViewDataBinding.executeBindingsOn(ilHead);
    }

    @android.support.annotation.NonNull
    public static ActivityEarningsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityEarningsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root.
        return android.databinding.DataBindingUtil.<ActivityEarningsBinding>inflate(inflater, com.sellavel.dd.R.layout.activity_earnings, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityEarningsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityEarningsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sellavel.dd.R.layout.activity_earnings, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityEarningsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityEarningsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root passes; a view from another layout, or a root
        // already bound and so untagged, throws.
        if (!"layout/activity_earnings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEarningsBinding(bindingComponent, view);
    }
}

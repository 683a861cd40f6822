/*
 * Binds the activity_coupon layout: a root LinearLayout holding the included header ilHead, the
 * TabLayout tl3 and the ViewPager vpFabu. mapBindings fills four slots from the static include and
 * id tables, and the constructor casts each slot into its field and links the header as a
 * contained binding. mDirtyFlags is shared between invalidateAll, the header change callback and
 * executeBindings, always under this object's lock. Rebinding sets no views directly. It clears
 * the flags and forwards to the header. The static inflate and bind methods are the entry points,
 * and each path ends in the constructor.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellavel.dd.R;

public class ActivityCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ComonTarbar2LayoutBinding ilHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tl3;
    @NonNull
    public final ViewPager vpFabu;
    /**
     * 0x2 marks a full invalidation and 0x1 a header change. The initial -1 leaves the binding
     * dirty until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four entries, one per slot: 0 root, 1 ilHead, 2 tl3, 3 vpFabu.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The header include is a direct child of the root (slot 0) and fills slot 1.
        sIncludes.setIncludes(0,
                new String[] {"comon_tarbar2_layout"},
                new int[] {1},
                new int[] {R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id take the slots after the include, which is why tl_3 maps to 2 and
        // vp_fabu to 3.
        sViewsWithIds.put(R.id.tl_3, 2);
        sViewsWithIds.put(R.id.vp_fabu, 3);
    }

    public ActivityCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, is reserved for the included header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Ties the header's rebinds to this binding, so both run in one pass.
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is nulled once slots are mapped, so calling bind again on this view
        // throws.
        this.mboundView0.setTag(null);
        this.tl3 = (TabLayout) bindings[2];
        this.vpFabu = (ViewPager) bindings[3];
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the header is bound on the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any pending 0x1, which is harmless because any nonzero value triggers a
            // full pass.
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it is invalidated separately.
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
        // Even with no bits set here, the binding reports pending work while the header has some.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the header, is observed, so every other id is ignored.
            case 0:
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole header object, sets 0x1. Other field ids leave
            // the flags unchanged and return false.
            case 0: {
                synchronized (this) {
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
            // Taking and zeroing the flags in one locked step keeps concurrent invalidations from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's bindings inside this pass rather than on a separate frame.
        executeBindingsOn(ilHead);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for R.layout.activity_coupon. With attachToRoot
        // false, root only supplies layout params.
        return DataBindingUtil.<ActivityCouponBinding>inflate(inflater, R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout attributes from XML are not resolved against a
        // container here.
        return bind(inflater.inflate(R.layout.activity_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound and stripped of its tag, fails this
        // check and throws.
        if (!"layout/activity_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponBinding(bindingComponent, view);
    }
}

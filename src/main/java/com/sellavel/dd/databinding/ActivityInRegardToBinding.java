/*
 * Connects the activity_in_regard_to layout to typed fields: an outer LinearLayout, an inner
 * LinearLayout holding an included comon_tarbar2_layout, a SquareImageView, an ImageView and four
 * TextViews. The include is declared inside the inner container rather than on the root, and its
 * binding fills the slot after it. The included binding is the single observed field. A change it
 * reports sets a dirty bit, and every pass here just runs that binding's pass. Creation goes
 * through inflate or bind, which check the root tag before calling the constructor.
 */
package com.sellavel.dd.databinding;

import android.view.View;

public class ActivityInRegardToBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the outer layout, 1 the inner one holding the include, 2 the include's
        // binding and 3 to 8 the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The first argument 1 places the include inside the view at slot 1, not the root.
        sIncludes.setIncludes(1, 
            new String[] {"comon_tarbar2_layout"},
            new int[] {2},
            new int[] {com.sellavel.dd.R.layout.comon_tarbar2_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellavel.dd.R.id.img_bus_qr_code, 3);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_versionName, 4);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_update, 5);
        sViewsWithIds.put(com.sellavel.dd.R.id.iv_update, 6);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_yijianfankui, 7);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_dafen, 8);
    }
    // views
    @android.support.annotation.NonNull
    public final com.sellavel.dd.databinding.ComonTarbar2LayoutBinding ilHead;
    @android.support.annotation.NonNull
    public final com.sellavel.dd.ui.views.SquareImageView imgBusQrCode;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivUpdate;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDafen;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvUpdate;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvVersionName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvYijianfankui;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityInRegardToBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed local field, id 0, handled in onFieldChange as ilHead.
        super(bindingComponent, root, 1);
        // Casts below rely on the slot numbering above; a wrong type at a slot fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ilHead = (com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) bindings[2];
        // Rebind requests from ilHead are routed to this binding from here on.
        setContainedBinding(this.ilHead);
        this.imgBusQrCode = (com.sellavel.dd.ui.views.SquareImageView) bindings[3];
        this.ivUpdate = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 are not in the id table and are matched by tag; clearing both tags leaves
        // them as plain views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDafen = (android.widget.TextView) bindings[8];
        this.tvUpdate = (android.widget.TextView) bindings[5];
        this.tvVersionName = (android.widget.TextView) bindings[4];
        this.tvYijianfankui = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2; ilHead tracks its own flags, so it is invalidated
                // as well.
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
        // Pending work in the included bar counts as pending here too.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // No variables exist in this layout; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; anything else is not a change this binding reacts to.
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHead(com.sellavel.dd.databinding.ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            // Field id 0 ORs in 0x1 and asks for a rebind: flags of 0 after a pass become 0x1, and
            // 0x2 becomes 0x3. Other field ids return false.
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
        // Snapshot and reset under the same lock as the setters, so bits raised mid-pass survive
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The only work of the pass: running the included binding's pending bindings.
        android.databinding.ViewDataBinding.executeBindingsOn(ilHead);
    }

    @android.support.annotation.NonNull
    public static ActivityInRegardToBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityInRegardToBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false only uses root for layout
        // parameters.
        return android.databinding.DataBindingUtil.<ActivityInRegardToBinding>inflate(inflater, com.sellavel.dd.R.layout.activity_in_regard_to, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityInRegardToBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityInRegardToBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sellavel.dd.R.layout.activity_in_regard_to, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityInRegardToBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityInRegardToBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view that isn't tagged as this layout's root, such as a root whose tag
        // the constructor already cleared.
        if (!"layout/activity_in_regard_to_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInRegardToBinding(bindingComponent, view);
    }
}

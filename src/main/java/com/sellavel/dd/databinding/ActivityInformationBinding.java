/*
 * Connects the activity_information layout to typed fields: a CircleImageView, an EditText, two
 * LinearLayouts with ids, four TextViews and the binding of an included comon_tarbar2_layout, all
 * under a root LinearLayout. The include sits directly on the root and its binding takes slot 1,
 * so the id table starts at slot 2. The included binding is observed as local field 0. Its change
 * reports set a dirty bit, and executeBindings passes each rebind on to it. The public fields are
 * assigned once in the constructor and never change.
 */
package com.sellavel.dd.databinding;

import android.view.View;

public class ActivityInformationBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root at 0, include binding at 1, and the eight id'd views at 2 to 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 0 holds the one include, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"comon_tarbar2_layout"},
            new int[] {1},
            new int[] {com.sellavel.dd.R.layout.comon_tarbar2_layout});
        // Both ll_brith and ll_sex are listed, so their LinearLayouts become public fields, unlike
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellavel.dd.R.id.iv_head, 2);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_changeimg, 3);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_nick, 4);
        sViewsWithIds.put(com.sellavel.dd.R.id.ll_brith, 5);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_brith, 6);
        sViewsWithIds.put(com.sellavel.dd.R.id.ll_sex, 7);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_sexx, 8);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_ok, 9);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etNick;
    @android.support.annotation.NonNull
    public final com.sellavel.dd.databinding.ComonTarbar2LayoutBinding ilHead;
    @android.support.annotation.NonNull
    public final com.sellavel.dd.ui.views.CircleImageView ivHead;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llBrith;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llSex;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBrith;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvChangeimg;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOk;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSexx;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityInformationBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 counts observed local fields; only id 0 exists.
        super(bindingComponent, root, 1);
        // Returns all ten slots filled from one walk of root; a slot whose view type differs from
        // its cast fails here.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etNick = (android.widget.EditText) bindings[4];
        this.ilHead = (com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) bindings[1];
        // Rebind requests raised by ilHead go through this binding from now on.
        setContainedBinding(this.ilHead);
        this.ivHead = (com.sellavel.dd.ui.views.CircleImageView) bindings[2];
        this.llBrith = (android.widget.LinearLayout) bindings[5];
        this.llSex = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is unnamed in the id table; its marker tag is cleared after the bind check
        // has used it.
        this.mboundView0.setTag(null);
        this.tvBrith = (android.widget.TextView) bindings[6];
        this.tvChangeimg = (android.widget.TextView) bindings[3];
        this.tvOk = (android.widget.TextView) bindings[9];
        this.tvSexx = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; bit 0x1 is reserved for ilHead's changes,
                // which onChangeIlHead sets.
                mDirtyFlags = 0x2L;
        }
        // ilHead's state is not covered by these flags, so it is invalidated on its own.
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
        // True when only the included bar has work, even if the own flags are 0.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Nothing is settable; the layout has no variables.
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
        switch (fieldId) {
            // Field id 0 sets 0x1 and returns true; e.g. flags of 0 become 0x1 and
            // hasPendingBindings reports true until the next pass. Other ids do nothing.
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
        // Take and clear under lock, so a concurrent onChangeIlHead either lands before the
        // snapshot or marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Applies nothing locally; the included binding runs its own pending bindings.
        android.databinding.ViewDataBinding.executeBindingsOn(ilHead);
    }

    @android.support.annotation.NonNull
    public static ActivityInformationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityInformationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInformationBinding>inflate(inflater, com.sellavel.dd.R.layout.activity_information, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityInformationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityInformationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked in bind.
        return bind(inflater.inflate(com.sellavel.dd.R.layout.activity_information, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityInformationBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityInformationBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag, such as one already bound, makes this throw
        // instead of mapping the wrong tree.
        if (!"layout/activity_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInformationBinding(bindingComponent, view);
    }
}

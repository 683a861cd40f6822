/*
 * Connects the activity_forget_pwd layout to typed fields: a root LinearLayout holding a
 * TranslucentActionBar, three EditText fields and two TextViews. The layout has no includes,
 * variables or observed fields, so a binding pass has nothing to apply and only clears the dirty
 * flag. Views are looked up once in the constructor through the id table, and callers then use the
 * public fields directly.
 */
package com.sellavel.dd.databinding;

import android.view.View;

public class ActivityForgetPwdBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so mapBindings works from the id table alone.
        sIncludes = null;
        // Six ids fill slots 1 to 6; slot 0 is the root, giving the 7 entries requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellavel.dd.R.id.action_bar, 1);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_phone, 2);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_yanzheng, 3);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_verify, 4);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_new_pwd, 5);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_finish, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final com.sellavel.dd.actionbar.TranslucentActionBar actionBar;
    @android.support.annotation.NonNull
    public final android.widget.EditText etNewPwd;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPhone;
    @android.support.annotation.NonNull
    public final android.widget.EditText etYanzheng;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvFinish;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvVerify;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityForgetPwdBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionBar = (com.sellavel.dd.actionbar.TranslucentActionBar) bindings[1];
        this.etNewPwd = (android.widget.EditText) bindings[5];
        this.etPhone = (android.widget.EditText) bindings[2];
        this.etYanzheng = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root marker matched in bind, so binding this view again fails that check.
        this.mboundView0.setTag(null);
        this.tvFinish = (android.widget.TextView) bindings[6];
        this.tvVerify = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, is enough here because no observed field needs a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending means only that this flag is non-zero, e.g. true
            // from construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: every call returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing to update, so the pass just resets the flag and hasPendingBindings turns false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityForgetPwdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityForgetPwdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_forget_pwd and returns this type; when attachToRoot is
        // true the tree is added to root.
        return android.databinding.DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, com.sellavel.dd.R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityForgetPwdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityForgetPwdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parent is null and attach is false; the result still goes through the tag check in bind.
        return bind(inflater.inflate(com.sellavel.dd.R.layout.activity_forget_pwd, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityForgetPwdBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityForgetPwdBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, including one already bound, throws here.
        if (!"layout/activity_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwdBinding(bindingComponent, view);
    }
}

/*
 * Binds the activity_user_agreement layout to typed fields. The included comon_tarbar2_layout goes
 * to ilHead, and the app_progresswebview view goes to an AppProgressWebView from the
 * ml.gsy.com.library package. mapBindings fills three slots from a static include table and an id
 * table, and the constructor casts them and registers ilHead as a child. mDirtyFlags under the
 * instance lock records pending work. invalidateAll sets 0x2 and propagates to ilHead, an include
 * change adds 0x1, and executeBindings clears both and runs the include. The static inflate and
 * bind overloads all construct through bind after checking the root tag.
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

public class ActivityUserAgreementBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: root 0, include 1, web view 2, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include under the root in slot 0 binds into slot 1.
        sIncludes.setIncludes(0,
                new String[]{"comon_tarbar2_layout"},
                new int[]{1},
                new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        // app_progresswebview has an id but no expression, so it is found by id into slot 2.
        sViewsWithIds.put(R.id.app_progresswebview, 2);
    }

    // views
    public final ml.gsy.com.library.widget.webview.AppProgressWebView appProgresswebview;
    public final com.sellavel.dd.databinding.ComonTarbar2LayoutBinding ilHead;
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public static ActivityUserAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserAgreementBinding>inflate(inflater, R.layout.activity_user_agreement, root, attachToRoot, bindingComponent);
    }

    public static ActivityUserAgreementBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything but an activity_user_agreement root is rejected with its tag, which protects
        // the casts in the constructor.
        if (!"layout/activity_user_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserAgreementBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits; 0x2 alone stands for a full refresh.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so both layouts are redrawn in one pass.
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
        // When local bits are clear, pending work can still come from the include.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the include, as declared by the 1 passed to super.
                return onChangeIlHead((com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHead(com.sellavel.dd.databinding.ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty; other ids return false.
            case 0: {
                synchronized (this) {
                    // ORs in the include bit, keeping any pending 0x2.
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
            // The copy and clear sit in one lock, so bits set concurrently survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's bindings immediately; this binding sets nothing on its own views.
        executeBindingsOn(ilHead);
    }

    public ActivityUserAgreementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // appProgresswebview is only looked up here; no value is bound to it.
        this.appProgresswebview = (ml.gsy.com.library.widget.webview.AppProgressWebView) bindings[2];
        this.ilHead = (com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) bindings[1];
        // Makes ilHead a child of this binding.
        setContainedBinding(this.ilHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind validated, before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): ilHead
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityUserAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserAgreementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A detached inflate with a null parent, followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_user_agreement, null, false), bindingComponent);
    }

    public static ActivityUserAgreementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Gives typed access to the views of an inflated activity_deal_password tree and keeps its
 * included header binding in step. Every inflate and bind path ends in the constructor, which maps
 * the tree once using the two static tables, links the header binding and marks everything dirty.
 * The dirty-flag word is shared by invalidateAll, the header change callback, hasPendingBindings
 * and executeBindings, each touching it under the instance lock. The only binding work is running
 * the header's own pending bindings.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavel.dd.ui.views.PasswordEditText;

public class ActivityDealPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 holds one include of comon_tarbar2_layout whose binding lands in slot 1; the
        // table size 6 matches the slot count given to mapBindings.
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{com.sellavel.dd.R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id here is stored in the slot given, so R.id.ll_1 ends up in bindings[2] and
        // becomes ll1 in the constructor.
        sViewsWithIds.put(com.sellavel.dd.R.id.ll_1, 2);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_phone, 3);
        sViewsWithIds.put(com.sellavel.dd.R.id.ll_2, 4);
        sViewsWithIds.put(com.sellavel.dd.R.id.password_edit_text, 5);
    }

    /**
     * Bit 0x1 marks a header change and 0x2 a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ComonTarbar2LayoutBinding ilHead;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final PasswordEditText passwordEditText;
    @NonNull
    public final TextView tvPhone;

    public ActivityDealPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks root once, filling six slots in the order set by the static tables; the casts
        // below depend on those tables matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        setContainedBinding(this.ilHead);
        this.ll1 = (LinearLayout) bindings[2];
        this.ll2 = (LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the index-0 view once mapping has read it.
        this.mboundView0.setTag(null);
        this.passwordEditText = (PasswordEditText) bindings[5];
        this.tvPhone = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replacing the flag word rather than OR-ing drops a pending 0x1, and executeBindings does the
     * same work whichever bit is set.
     */
    @Override
    public void invalidateAll() {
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
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only header field 0 sets bit 0x1 and reports a change; other field ids return false.
     */
    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so a change arriving mid-pass sets fresh bits for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(ilHead);
    }
    @NonNull
    public static ActivityDealPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDealPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDealPasswordBinding>inflate(inflater, com.sellavel.dd.R.layout.activity_deal_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDealPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDealPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sellavel.dd.R.layout.activity_deal_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDealPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDealPasswordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws, for example reporting "view:null" for an
        // untagged view.
        if (!"layout/activity_deal_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDealPasswordBinding(bindingComponent, view);
    }
}

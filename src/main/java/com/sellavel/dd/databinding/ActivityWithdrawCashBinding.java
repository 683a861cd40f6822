/*
 * Binds the activity_withdraw_cash layout. Its input fields, two LinearLayout rows, text views and
 * a plain View are exposed as public final fields, and the included comon_tarbar2_layout is
 * exposed as a nested ComonTarbar2LayoutBinding. mapBindings fills a twelve-slot array guided by
 * the static include and id tables, and the constructor casts each slot into its field. The class
 * holds no data variables. Its only state is mDirtyFlags, guarded by the object lock, which tracks
 * full invalidation and changes reported for the header. executeBindings clears that state and
 * forwards to the header binding, so parent and header are rebound in one pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavel.dd.R;

public class ActivityWithdrawCashBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etWeixin;
    @NonNull
    public final ComonTarbar2LayoutBinding ilHead;
    @NonNull
    public final LinearLayout llAlipay;
    @NonNull
    public final LinearLayout llWeixin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvUsesMoney;
    @NonNull
    public final View view;
    private long mDirtyFlags = -1L;

    static {
        // Twelve slots: 0 is the root, 1 is the header include, and 2 to 11 are the views listed
        // in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes
                (0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor; for example, R.id.et_money
        // maps to 9, which the constructor reads as etMoney.
        sViewsWithIds.put(R.id.ll_alipay, 2);
        sViewsWithIds.put(R.id.et_account, 3);
        sViewsWithIds.put(R.id.ll_weixin, 4);
        sViewsWithIds.put(R.id.et_weixin, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.et_money, 9);
        sViewsWithIds.put(R.id.tv_uses_money, 10);
        sViewsWithIds.put(R.id.tv_commit, 11);
    }

    public ActivityWithdrawCashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved; onFieldChange maps its id 0 to the header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etAccount = (EditText) bindings[3];
        this.etMoney = (EditText) bindings[9];
        this.etWeixin = (EditText) bindings[5];
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.ilHead);
        this.llAlipay = (LinearLayout) bindings[2];
        this.llWeixin = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is dropped before setRootTag stores this binding's association on
        // the root.
        this.mboundView0.setTag(null);
        this.tv1 = (TextView) bindings[7];
        this.tvCommit = (TextView) bindings[11];
        this.tvMoney = (TextView) bindings[6];
        this.tvUsesMoney = (TextView) bindings[10];
        this.view = (View) bindings[8];
        setRootTag(root);
        // Sets the full-invalidation bit and asks for a rebind; the header is invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, so any 0x1 bit from a header change is
            // absorbed into the full rebind.
            mDirtyFlags = 0x2L;
        }
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flags count as pending, including the initial -1 (all bits set).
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id because the layout binds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists; any other id falls through to false.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding ilHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only header field id 0 marks this binding dirty; any other fieldId leaves
                    // mDirtyFlags unchanged and returns false.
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
            // The flags are swapped to zero inside the lock, so dirty marks made after the read
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        // The header's bindings execute as part of this pass.
        executeBindingsOn(ilHead);
    }

    @NonNull
    public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWithdrawCashBinding>inflate(inflater, R.layout.activity_withdraw_cash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_withdraw_cash, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawCashBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The tag must equal this layout's string exactly; otherwise, or when the tag is null, a
        // RuntimeException reports the tag that was found.
        if (!"layout/activity_withdraw_cash_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityWithdrawCashBinding(bindingComponent, view);
    }
}

/*
 * Binds the activity_repay_money layout by looking up its views and one included
 * comon_tarbar2_layout binding into public fields. It has no variables: setVariable rejects every
 * id, and no view is given a value or listener. The mDirtyFlags mask uses bit 2 for a full
 * invalidation and bit 1 for a change in the include. executeBindings reads and clears the mask
 * under the object lock, then rebinds only the include.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellavel.dd.R;

public class ActivityRepayMoneyBinding extends ViewDataBinding {
    /**
     * Sized to 11 slots. Slot 0 is the root, 1 is the include and 2–10 are views found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    /**
     * Maps each id to its slot so mapBindings can place views that have no binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnYue;
    public final ImageView btnZhi;
    public final EditText etMoney;
    public final ComonTarbar2LayoutBinding ilHead;
    public final ImageView iv1;
    public final ImageView iv2;
    /**
     * Starts with all bits set until the constructor's invalidateAll stores 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlYue;
    public final RelativeLayout rlZhi;
    public final TextView tvAffirm;
    public final TextView tvUsersMoney;

    static {
        // The root (slot 0) holds one include, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds.put(R.id.rl_zhi, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.btn_zhi, 4);
        sViewsWithIds.put(R.id.rl_yue, 5);
        sViewsWithIds.put(R.id.iv2, 6);
        sViewsWithIds.put(R.id.btn_yue, 7);
        sViewsWithIds.put(R.id.et_money, 8);
        sViewsWithIds.put(R.id.tv_users_money, 9);
        sViewsWithIds.put(R.id.tv_affirm, 10);
    }

    public ActivityRepayMoneyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Each cast below relies on these slot numbers. A mismatch with the layout fails with
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnYue = (ImageView) bindings[7];
        this.btnZhi = (ImageView) bindings[4];
        this.etMoney = (EditText) bindings[8];
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Registers ilHead as observed local field 0, so its property changes arrive in
        // onFieldChange.
        setContainedBinding(this.ilHead);
        this.iv1 = (ImageView) bindings[3];
        this.iv2 = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The other views are found by id, so their tags are left
        // as they are.
        this.mboundView0.setTag(null);
        this.rlYue = (RelativeLayout) bindings[5];
        this.rlZhi = (RelativeLayout) bindings[2];
        this.tvAffirm = (TextView) bindings[10];
        this.tvUsersMoney = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than OR-ing. Any non-zero value makes hasPendingBindings true
            // until the next pass.
            this.mDirtyFlags = 2;
        }
        this.ilHead.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty.
        if (this.ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 only records that a rebind is pending. executeBindings clears the mask
                    // without testing any bit.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The mask is read and cleared under the lock. Its value is not used afterwards,
            // because nothing here depends on a flag.
            this.mDirtyFlags = 0;
        }
        // The only work in a pass is running the included binding's pending bindings.
        executeBindingsOn(this.ilHead);
    }

    public static ActivityRepayMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepayMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_repay_money, root, attachToRoot, bindingComponent);
    }

    public static ActivityRepayMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepayMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_repay_money, null, false), bindingComponent);
    }

    public static ActivityRepayMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepayMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag. Anything else, null included, throws a
        // RuntimeException that shows the tag.
        if ("layout/activity_repay_money_0".equals(view.getTag())) {
            return new ActivityRepayMoneyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binding for the balance layout. It maps the inflated tree into seven slots: the root
 * LinearLayout at 0, the included header's binding at 1, and five TextViews at 2 to 6 for
 * earnings, detail, top-up, withdraw-cash and bank-card. No variables are declared, so binding
 * only keeps the header current. Header changes and invalidateAll set dirty bits, and
 * executeBindings clears those bits and runs the header's pending bindings. Callers get an
 * instance through inflate or bind, and bind accepts only a root tagged for this layout.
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

import com.sellavel.dd.R;

public class ActivityBalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ComonTarbar2LayoutBinding ilHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBankcard;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvEarnings;
    @NonNull
    public final TextView tvTopup;
    @NonNull
    public final TextView tvWithdrawCash;
    /**
     * Bit 0x1 records a header change and bit 0x2 a full invalidation; -1 keeps every bit set
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header include is a direct child of the root (slot 0) and fills slot 1.
        sIncludes.setIncludes(0,
                new String[] {"comon_tarbar2_layout"},
                new int[] {1},
                new int[] {R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_earnings, 2);
        sViewsWithIds.put(R.id.tv_detail, 3);
        sViewsWithIds.put(R.id.tv_topup, 4);
        sViewsWithIds.put(R.id.tv_withdraw_cash, 5);
        // Each id maps to its slot in the array mapBindings returns; e.g. R.id.tv_bankcard maps to
        // 6, so bindings[6] becomes tvBankcard. Adding a view means raising the count of 7 used
        // both here and in the constructor.
        sViewsWithIds.put(R.id.tv_bankcard, 6);
    }

    public ActivityBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: id 0 is the header binding, as onFieldChange shows.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Ties the header binding to this one, so its pending work is counted in
        // hasPendingBindings and carried out through executeBindingsOn.
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done; setRootTag then attaches this binding to
        // the root view so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.tvBankcard = (TextView) bindings[6];
        this.tvDetail = (TextView) bindings[3];
        this.tvEarnings = (TextView) bindings[2];
        this.tvTopup = (TextView) bindings[4];
        this.tvWithdrawCash = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full invalidation reaches the header too, and requestRebind schedules executeBindings
        // rather than running it at once.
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
        // Pending work in the header counts as pending here even when this binding's own flags are
        // zero.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 from the header sets bit 0x1 and returns true so a rebind
                    // follows; any other field id is ignored.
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
            // The flags are taken and zeroed under the lock, so a change arriving while bindings
            // run is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilHead);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and then goes through bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.activity_balance, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; a view from any other layout throws
        // a RuntimeException before any slot is read.
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }
}

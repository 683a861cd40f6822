/*
 * Binds the item_add_bank layout. The constructor fills a 4-slot array from the inflated view
 * tree: slot 0 is the root, slot 1 the included ComonTarbar2LayoutBinding, and slots 2 and 3 are
 * tvMoney and tvNext. With no layout variables, the binding logic only tracks the nested header
 * binding. Invalidation, pending checks and execution are passed on to ilHead, and a change from
 * it sets bit 1 of mDirtyFlags. The static factories inflate or wrap a view, and all of them reach
 * the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavel.dd.R;

public class ItemAddBankBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ComonTarbar2LayoutBinding ilHead;
    /**
     * Bit 1 is a change reported by ilHead and bit 2 a full invalidation; zero means no pending
     * work.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final EditText tvMoney;
    public final TextView tvNext;

    public ItemAddBankBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, is reserved for ilHead.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The 4 slots match the size of sIncludes: tv_money is mapped to 2 and tv_next to 3 in the
        // static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (EditText) bindings[2];
        this.tvNext = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 outright also clears bit 1, since a full rebind covers the header change.
            this.mDirtyFlags = 2;
        }
        // The header binding is invalidated as well, so its views are rebound too.
        this.ilHead.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in ilHead also counts as pending here.
        if (this.ilHead.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is ilHead, the only observed field.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A change to the header binding as a whole marks bit 1, so the next
                    // executeBindings runs.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing while locked means a change made during execution marks the flags again
            // instead of being lost.
            this.mDirtyFlags = 0;
        }
        // The header is the only thing rebound; this layout has no expressions of its own.
        executeBindingsOn(this.ilHead);
    }

    public static ItemAddBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_add_bank, root, attachToRoot, bindingComponent);
    }

    public static ItemAddBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the view directly.
        return bind(inflater.inflate(R.layout.item_add_bank, null, false), bindingComponent);
    }

    public static ItemAddBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, null included, causes an exception with that
        // tag in the message.
        if ("layout/item_add_bank_0".equals(view.getTag())) {
            return new ItemAddBankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new IncludedLayouts(4);
        // The include found in slot 0 binds comon_tarbar2_layout into slot 1.
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
    }
}

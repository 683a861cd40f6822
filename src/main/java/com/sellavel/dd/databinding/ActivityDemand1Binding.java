/*
 * Wraps the sixteen slots of an inflated activity_demand1 tree in fields: four EditText inputs,
 * image and text views, layout containers and the included header binding. Callers reach it
 * through the inflate and bind factories, all of which end in the constructor. That constructor
 * resolves each slot through the static include and id tables, links the header binding and
 * schedules a first pass. Afterwards a single dirty-flag word, guarded by the instance lock, ties
 * header changes to hasPendingBindings and executeBindings, whose only work is the header's own
 * bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityDemand1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root at index 0 carries one comon_tarbar2_layout include, stored in slot 1; slots 2
        // to 15 come from the id table below.
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{com.sellavel.dd.R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sellavel.dd.R.id.ll_shopdetirl, 2);
        sViewsWithIds.put(com.sellavel.dd.R.id.iv_pic, 3);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_name, 4);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_sku, 5);
        sViewsWithIds.put(com.sellavel.dd.R.id.ll_title, 6);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_title, 7);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_time, 8);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_money, 9);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_renwudes, 10);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_address, 11);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_address, 12);
        sViewsWithIds.put(com.sellavel.dd.R.id.iv_add_images, 13);
        sViewsWithIds.put(com.sellavel.dd.R.id.ll_add_images, 14);
        // Last id entry: R.id.tv_comit maps to slot 15, the highest index the size-16 table
        // allows, and the constructor reads it back as tvComit.
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_comit, 15);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only 0x2, and header
     * changes add 0x1.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etRenwudes;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ComonTarbar2LayoutBinding ilHead;
    @NonNull
    public final ImageView ivAddImages;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llAddImages;
    @NonNull
    public final LinearLayout llShopdetirl;
    @NonNull
    public final LinearLayout llTitle;
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvComit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSku;
    @NonNull
    public final TextView tvTime;

    public ActivityDemand1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one observed local field, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.etAddress = (EditText) bindings[12];
        this.etMoney = (EditText) bindings[9];
        this.etRenwudes = (EditText) bindings[10];
        this.etTitle = (EditText) bindings[7];
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Ties the header binding to this one; invalidateAll, hasPendingBindings and
        // executeBindings below each forward to it.
        setContainedBinding(this.ilHead);
        this.ivAddImages = (ImageView) bindings[13];
        this.ivPic = (ImageView) bindings[3];
        this.llAddImages = (LinearLayout) bindings[14];
        this.llShopdetirl = (LinearLayout) bindings[2];
        this.llTitle = (LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the index-0 view after mapping has consumed it.
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[11];
        this.tvComit = (TextView) bindings[15];
        this.tvName = (TextView) bindings[4];
        this.tvSku = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[8];
        setRootTag(root);
        // Sets 0x2 and requests a rebind so the header receives its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ilHead.invalidateAll();
        requestRebind();
    }

    /**
     * Example: after a header change the word is 0x1, so this returns true without asking the
     * header; at 0 the header's answer decides.
     */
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

    /**
     * Refuses every variable id, returning false with no side effect.
     */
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
     * Field 0 of the header sets bit 0x1 and reports a change; any other field id returns false
     * and schedules nothing.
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
     * The flag snapshot and reset happen in one locked block, so no concurrent change is lost
     * between reading and clearing.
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
    public static ActivityDemand1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDemand1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDemand1Binding>inflate(inflater, com.sellavel.dd.R.layout.activity_demand1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDemand1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then hands the view to bind for the tag
     * check.
     */
    @NonNull
    public static ActivityDemand1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sellavel.dd.R.layout.activity_demand1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDemand1Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDemand1Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_demand1_0" is accepted; any other tag, including
        // null, throws with the tag in the message.
        if (!"layout/activity_demand1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDemand1Binding(bindingComponent, view);
    }
}

/*
 * Exposes the eighteen slots of an inflated activity_demand tree as typed fields, among them four
 * text inputs, a MyRecyclerView, a RelativeLayout container and the included header binding.
 * Construction, reached from every inflate and bind overload, maps the tree once through the
 * static include and id tables, attaches the header binding and marks all state dirty. A flag word
 * guarded by the instance lock then records full invalidation (0x2) and header changes (0x1).
 * hasPendingBindings reads it, and executeBindings clears it and runs the header's pending
 * bindings, which is the only binding work done here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellavel.dd.ui.views.MyRecyclerView;

public class ActivityDemandBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root view at index 0 holds a single comon_tarbar2_layout include, whose binding goes
        // into slot 1.
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{com.sellavel.dd.R.layout.comon_tarbar2_layout});
        // Id-to-slot table for slots 2 to 17; for example R.id.recycler maps to 16, so
        // bindings[16] is cast to MyRecyclerView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sellavel.dd.R.id.ll_shopdetirl, 2);
        sViewsWithIds.put(com.sellavel.dd.R.id.iv_pic, 3);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_name, 4);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_sku, 5);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_price, 6);
        sViewsWithIds.put(com.sellavel.dd.R.id.ll_title, 7);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_title, 8);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_time, 9);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_money, 10);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_renwudes, 11);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_address, 12);
        sViewsWithIds.put(com.sellavel.dd.R.id.et_address, 13);
        sViewsWithIds.put(com.sellavel.dd.R.id.rl_add_images, 14);
        sViewsWithIds.put(com.sellavel.dd.R.id.text, 15);
        sViewsWithIds.put(com.sellavel.dd.R.id.recycler, 16);
        sViewsWithIds.put(com.sellavel.dd.R.id.tv_comit, 17);
    }

    /**
     * -1 sets all bits so nothing looks clean before the constructor's invalidateAll resets the
     * word to 0x2.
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
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llShopdetirl;
    @NonNull
    public final LinearLayout llTitle;
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final MyRecyclerView recycler;
    @NonNull
    public final RelativeLayout rlAddImages;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvComit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSku;
    @NonNull
    public final TextView tvTime;

    public ActivityDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Size 18 covers slots 0 to 17, the highest being tvComit's.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etAddress = (EditText) bindings[13];
        this.etMoney = (EditText) bindings[10];
        this.etRenwudes = (EditText) bindings[11];
        this.etTitle = (EditText) bindings[8];
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Registers the header as contained; the overrides below forward invalidation, pending
        // checks and execution to it.
        setContainedBinding(this.ilHead);
        this.ivPic = (ImageView) bindings[3];
        this.llShopdetirl = (LinearLayout) bindings[2];
        this.llTitle = (LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Strips the layout marker tag from the index-0 view once mapping is done with it.
        this.mboundView0.setTag(null);
        this.recycler = (MyRecyclerView) bindings[16];
        this.rlAddImages = (RelativeLayout) bindings[14];
        this.text = (TextView) bindings[15];
        this.tvAddress = (TextView) bindings[12];
        this.tvComit = (TextView) bindings[17];
        this.tvName = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[6];
        this.tvSku = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[9];
        setRootTag(root);
        // Marks full invalidation and requests a rebind for the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing, so a pending 0x1 disappears;
     * executeBindings treats either bit the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ilHead.invalidateAll();
        requestRebind();
    }

    /**
     * True whenever the own flag word is nonzero; only when it is 0 does the header's state
     * decide.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * Local field 0 is cast to the header binding type; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; for example fieldId 3 leaves the flags
     * untouched and returns false.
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
     * Reads and zeroes the flags in one locked block, so a change raised during the pass leaves
     * fresh bits rather than being wiped.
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
    public static ActivityDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil performs the inflation with the given parent and attach choice for this
     * layout id.
     */
    @NonNull
    public static ActivityDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDemandBinding>inflate(inflater, com.sellavel.dd.R.layout.activity_demand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent, and lets bind verify the root tag before
     * constructing.
     */
    @NonNull
    public static ActivityDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sellavel.dd.R.layout.activity_demand, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDemandBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDemandBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged "layout/activity_demand_0", including an untagged one whose
        // null tag appears in the RuntimeException message.
        if (!"layout/activity_demand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDemandBinding(bindingComponent, view);
    }
}

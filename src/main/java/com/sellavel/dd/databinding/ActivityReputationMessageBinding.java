/*
 * Binds the activity_reputation_message layout, whose root is a RelativeLayout holding a refresh
 * layout, several linear and relative containers, an image view, many text views and an included
 * header. One pass of mapBindings over the tree fills a 22-slot array, and the constructor casts
 * each slot into a public field. The layout declares no variables, so views are only reached
 * through the fields. Rebinding only tracks the header: its change events set a bit in
 * mDirtyFlags, and executeBindings clears the bits and flushes the header's pending work.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellavel.dd.R;

public  class ActivityReputationMessageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView huankuanTime;
    public final ComonTarbar2LayoutBinding ilHead;
    public final ImageView iv11;

    public final LinearLayout llBelow;

    public final LinearLayout llCennter1;

    public final LinearLayout llUsersCenter;
    /**
     * Holds bit value 1 for a header change and bit value 2 for invalidateAll; accessed only while
     * holding the lock on this object.
     */
    private long mDirtyFlags;
    public final SmartRefreshLayout mRefreshLayout;
    /**
     * Private because its layout tag is cleared during construction; callers reach the tree
     * through the other fields or getRoot.
     */
    private final RelativeLayout mboundView0;

    public final TextView myMoney;
    public final TextView myaccount;
    public final TextView nextMoney;

    public final RelativeLayout rlBelew1;

    public final RelativeLayout rlCener1;

    public final TextView tv1;
    public final TextView tv11;
    public final TextView tv2;
    public final TextView tv22;
    public final TextView tvMingxi;
    public final TextView tvRepayMoney;

    public final TextView updatetime;
    public final TextView usesMoney;

    public final TextView zhouqiTime;

    static {
        // Slot 0 is the root, slot 1 the header binding found inside it, and slots 2 to 21 the ids
        // listed below; for example R.id.tv_repay_money goes to slot 21, which the constructor
        // reads into tvRepayMoney.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        // Each number here must match the index the constructor reads, and every id must exist in
        // the layout for its field to be filled.
        sViewsWithIds.put(R.id.mRefreshLayout, 2);
        sViewsWithIds.put(R.id.ll_cennter1, 3);
        sViewsWithIds.put(R.id.updatetime, 4);
        sViewsWithIds.put(R.id.my_money, 5);
        sViewsWithIds.put(R.id.rl_cener1, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.ll_users_center, 9);
        sViewsWithIds.put(R.id.next_money, 10);
        sViewsWithIds.put(R.id.uses_money, 11);
        sViewsWithIds.put(R.id.tv_mingxi, 12);
        sViewsWithIds.put(R.id.rl_belew1, 13);
        sViewsWithIds.put(R.id.iv11, 14);
        sViewsWithIds.put(R.id.tv11, 15);
        sViewsWithIds.put(R.id.tv22, 16);
        sViewsWithIds.put(R.id.ll_below, 17);
        sViewsWithIds.put(R.id.myaccount, 18);
        sViewsWithIds.put(R.id.zhouqi_time, 19);
        sViewsWithIds.put(R.id.huankuan_time, 20);
        sViewsWithIds.put(R.id.tv_repay_money, 21);
    }

    public ActivityReputationMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; local id 0 is the header binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Views without an id or include entry get no slot; a slot whose id is not found in the
        // tree stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.huankuanTime = (TextView) bindings[20];
        // Slot 1 holds a ComonTarbar2LayoutBinding rather than a View, because the include entry
        // for the root names slot 1.
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        setContainedBinding(this.ilHead);
        this.iv11 = (ImageView) bindings[14];
        this.llBelow = (LinearLayout) bindings[17];
        this.llCennter1 = (LinearLayout) bindings[3];
        this.llUsersCenter = (LinearLayout) bindings[9];
        // Each cast must fit the view the layout puts at that id; if slot 2 held some other class,
        // construction would throw ClassCastException.
        this.mRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removing the marker tag means bind on this same view afterwards fails the check and
        // throws.
        this.mboundView0.setTag(null);
        this.myMoney = (TextView) bindings[5];
        this.myaccount = (TextView) bindings[18];
        this.nextMoney = (TextView) bindings[10];
        this.rlBelew1 = (RelativeLayout) bindings[13];
        this.rlCener1 = (RelativeLayout) bindings[6];
        this.tv1 = (TextView) bindings[7];
        this.tv11 = (TextView) bindings[15];
        this.tv2 = (TextView) bindings[8];
        this.tv22 = (TextView) bindings[16];
        this.tvMingxi = (TextView) bindings[12];
        this.tvRepayMoney = (TextView) bindings[21];
        this.updatetime = (TextView) bindings[4];
        this.usesMoney = (TextView) bindings[11];
        this.zhouqiTime = (TextView) bindings[19];
        setRootTag(root);
        // Starts from a full invalidation and schedules the first pass, so the header is bound
        // before first draw.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 outright discards earlier bits; the header is invalidated explicitly next.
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
        // For example, after a pass sets flags to 0, a header edit that has not run yet still
        // makes this return true.
        return this.ilHead.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables to set.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0 exists; any other id returns false and triggers no rebind.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 sets bit value 1, e.g. flags of 0 become 1; returning true asks
                    // the base class to schedule executeBindings.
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
            // Flags are captured and reset in one locked step, so changes that land during the
            // pass set bits for the next pass.
            this.mDirtyFlags = 0;
        }
        // The only binding work is flushing the included header.
        ViewDataBinding.executeBindingsOn(this.ilHead);
    }

    public static ActivityReputationMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReputationMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reputation_message, root, attachToRoot, bindingComponent);
    }

    public static ActivityReputationMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReputationMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns an unattached view, which
        // bind then checks.
        return bind(inflater.inflate(R.layout.activity_reputation_message, null, false), bindingComponent);
    }

    public static ActivityReputationMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReputationMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root inflated from this layout carries this tag; other views throw.
        if ("layout/activity_reputation_message_0".equals(view.getTag())) {
            return new ActivityReputationMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

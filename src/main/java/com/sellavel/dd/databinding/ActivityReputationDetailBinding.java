/*
 * Binds the activity_reputation_detail layout by walking the inflated view tree once and keeping
 * typed references to an included header binding, two text views, a refresh layout and a recycler
 * view. The static tables tell mapBindings which array slot each view lands in, and the
 * constructor copies those slots into the public fields. No variables are declared, so the header
 * binding is the only source of change events. mDirtyFlags, guarded by a lock on this object,
 * records pending work, and each rebind pass flushes the header's own bindings.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellavel.dd.R;

public  class ActivityReputationDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ComonTarbar2LayoutBinding ilHead;
    /**
     * Bit value 1 marks a change reported by the header binding and bit value 2 marks a full
     * invalidation; every read and write happens inside a synchronized block.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final SmartRefreshLayout mRefreshLayout;

    public final RecyclerView recycler;
    public final TextView tvYiyongedu;
    public final TextView tvZongedu;

    static {
        // Six slots: 0 is the root LinearLayout, 1 holds the binding for comon_tarbar2_layout
        // included directly in the root (the leading 0), and 2 to 5 are the ids below; mapBindings
        // gets the same count, so adding a view means raising both.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_yiyongedu, 2);
        sViewsWithIds.put(R.id.tv_zongedu, 3);
        sViewsWithIds.put(R.id.mRefreshLayout, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    public ActivityReputationDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the header
        // binding.
        super(bindingComponent, root, 1);
        // -1 sets every bit, so hasPendingBindings reports true before the first pass has run.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Registers the header as a child so its rebind requests and change events are routed
        // through this binding.
        setContainedBinding(this.ilHead);
        this.mRefreshLayout = (SmartRefreshLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker that bind checks, so calling bind again on this same root view
        // reaches the exception there.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[5];
        this.tvYiyongedu = (TextView) bindings[2];
        this.tvZongedu = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it, replacing earlier bits; the header is reset
            // separately on the next line.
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
        // Own flags at 0 can still leave header work pending, so the answer defers to the header.
        return this.ilHead.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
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
                    // Only field id 0 sets bit 1, so flags of 2 after invalidateAll become 3;
                    // returning true asks the base class for a rebind.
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
            // Reading and zeroing under one lock means a change arriving during the pass sets
            // fresh bits for the next one.
            this.mDirtyFlags = 0;
        }
        // No view here takes a bound value, so a pass only runs the header's pending bindings.
        ViewDataBinding.executeBindingsOn(this.ilHead);
    }

    public static ActivityReputationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReputationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reputation_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityReputationDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReputationDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_reputation_detail, null, false), bindingComponent);
    }

    public static ActivityReputationDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReputationDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag has already been cleared, fails this
        // comparison.
        if ("layout/activity_reputation_detail_0".equals(view.getTag())) {
            return new ActivityReputationDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

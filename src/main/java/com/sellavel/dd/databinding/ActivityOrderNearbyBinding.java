/*
 * Binds the activity_order_nearby layout to typed view fields: a root LinearLayout, an included
 * comon_tarbar2_layout header binding, four TextViews, a plain View, two recyclers and a
 * SmartRefreshLayout. Static tables give the include and each view id a fixed slot in an 11-slot
 * array. The constructor reads those slots into fields, attaches the header as a child binding and
 * marks everything dirty. Callers get an instance through inflate or bind, and bind checks the
 * root's layout tag first. No variables can be set, so each binding pass only forwards to the
 * header binding.
 */
package com.sellavel.dd.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.sellavel.dd.R;

public class ActivityOrderNearbyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 must match the slot count given to mapBindings: root slot 0, header slot 1
        // and id slots 2 to 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 holds one include; its binding lands in slot 1 and is built from
        // comon_tarbar2_layout.
        sIncludes.setIncludes(0, 
            new String[] {"comon_tarbar2_layout"},
            new int[] {1},
            new int[] {R.layout.comon_tarbar2_layout});
        // Lets mapBindings place each view found by id into its slot; ids take slots 2 through 10,
        // after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg, 2);
        sViewsWithIds.put(R.id.tv_item1, 3);
        sViewsWithIds.put(R.id.tv_item2, 4);
        sViewsWithIds.put(R.id.tv_item3, 5);
        sViewsWithIds.put(R.id.tv_item4, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.mRefreshLayout, 9);
        sViewsWithIds.put(R.id.recycler2, 10);
    }
    // views
    public final com.sellavel.dd.databinding.ComonTarbar2LayoutBinding ilHead;
    public final android.view.View line;
    public final android.widget.LinearLayout llBg;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    /**
     * The root has no id, so it is reached only through slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;
    public final com.sellavel.dd.ui.views.MyRecyclerView recycler2;
    public final android.widget.TextView tvItem1;
    public final android.widget.TextView tvItem2;
    public final android.widget.TextView tvItem3;
    public final android.widget.TextView tvItem4;

    public ActivityOrderNearbyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; local field 0 is the header binding, which
        // onFieldChange matches.
        super(bindingComponent, root, 1);
        // Walks the root's view tree and returns the 11 slots filled from the include and id
        // tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ilHead = (com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) bindings[1];
        // Registers the header as a child binding, so its pending work runs inside this binding's
        // pass through executeBindingsOn.
        setContainedBinding(this.ilHead);
        this.line = (android.view.View) bindings[7];
        this.llBg = (android.widget.LinearLayout) bindings[2];
        this.mRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked; setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[8];
        this.recycler2 = (com.sellavel.dd.ui.views.MyRecyclerView) bindings[10];
        this.tvItem1 = (android.widget.TextView) bindings[3];
        this.tvItem2 = (android.widget.TextView) bindings[4];
        this.tvItem3 = (android.widget.TextView) bindings[5];
        this.tvItem4 = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any earlier bits with 0x2, including the all-ones value mDirtyFlags starts with,
     * invalidates the header as well and schedules a rebind.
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
     * True while this binding's flags are non-zero or the header has work; just after construction
     * the flags are 0x2, so this stays true until the first pass.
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
     * The layout declares no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    /**
     * Only local field 0, the header, is handled; any other id returns false and no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in bit 0x1, so flags of 0 become 0x1 and hasPendingBindings turns true; other
     * field ids return false and leave the flags as they were.
     */
    private boolean onChangeIlHead(com.sellavel.dd.databinding.ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock, so changes arriving later set fresh bits for a
     * later pass; with no expressions of its own, the pass only runs the header's pending
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(ilHead);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityOrderNearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates the binding, which is cast to this class.
     */
    public static ActivityOrderNearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderNearbyBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sellavel.dd.R.layout.activity_order_nearby, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderNearbyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
     * still applies.
     */
    public static ActivityOrderNearbyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sellavel.dd.R.layout.activity_order_nearby, null, false), bindingComponent);
    }
    public static ActivityOrderNearbyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderNearbyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this tag fails the check, and so does one whose tag is null, since equals
        // returns false; the exception is thrown before any slot mapping.
        if (!"layout/activity_order_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderNearbyBinding(bindingComponent, view);
    }
}

/*
 * Binds the activity_recommend__issue layout to typed fields: a root LinearLayout, an included
 * comon_tarbar2_layout header binding, a FlyBanner, TextViews, an ImageView, a LinearLayout and a
 * WebView. The include and each view id get fixed slots in an 11-slot array. The constructor fills
 * fields from those slots, links the header as a child binding and marks all bindings dirty.
 * inflate and bind are the entry points, and bind checks the root's layout tag. No variables are
 * accepted, so each binding pass just runs the header's pending bindings.
 */
package com.sellavel.dd.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.sellavel.dd.R;

public class ActivityRecommendIssueBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root in 0, header in 1, the nine id views in 2 to 10; mapBindings receives the
        // same count.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits directly under the root (slot 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"comon_tarbar2_layout"},
            new int[] {1},
            new int[] {R.layout.comon_tarbar2_layout});
        // Each id maps to the slot where mapBindings puts its view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fb_lunbo, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_discount, 4);
        sViewsWithIds.put(R.id.tv_original, 5);
        sViewsWithIds.put(R.id.tv_sales, 6);
        sViewsWithIds.put(R.id.ll_chosesku, 7);
        sViewsWithIds.put(R.id.iv_sku, 8);
        sViewsWithIds.put(R.id.wb_detail, 9);
        sViewsWithIds.put(R.id.tv_send, 10);
    }
    // views
    public final ml.gsy.com.library.widget.flybanner.FlyBanner fbLunbo;
    public final com.sellavel.dd.databinding.ComonTarbar2LayoutBinding ilHead;
    public final android.widget.ImageView ivSku;
    public final android.widget.LinearLayout llChosesku;
    /**
     * The root has no id and is taken from slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvDiscount;
    public final android.widget.TextView tvOriginal;
    public final android.widget.TextView tvSales;
    public final android.widget.TextView tvSend;
    public final android.widget.TextView tvTitle;
    public final android.webkit.WebView wbDetail;

    public ActivityRecommendIssueBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, numbered 0, stands for the header binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fbLunbo = (ml.gsy.com.library.widget.flybanner.FlyBanner) bindings[2];
        this.ilHead = (com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) bindings[1];
        // Makes the header a child binding, so executeBindings can run its pending work.
        setContainedBinding(this.ilHead);
        this.ivSku = (android.widget.ImageView) bindings[8];
        this.llChosesku = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once bind has matched it; setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[4];
        this.tvOriginal = (android.widget.TextView) bindings[5];
        this.tvSales = (android.widget.TextView) bindings[6];
        this.tvSend = (android.widget.TextView) bindings[10];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.wbDetail = (android.webkit.WebView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, replacing the all-ones starting value, then invalidates the
     * header and asks for a rebind.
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
     * Checks this binding's flags first and then the header; for example, flags 0 with the header
     * still pending still give true.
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
     * No variables exist in this layout, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    /**
     * Routes only local field 0 to the header handler; any other id gives false.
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
     * Field id 0 sets bit 0x1 and returns true so a rebind follows; other field ids change nothing
     * and return false.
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
     * Swaps the flags to zero under the lock, so a change during the pass marks a new pass; the
     * header's bindings are then executed.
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

    public static ActivityRecommendIssueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_recommend__issue with the given component; the result is
     * cast to this class.
     */
    public static ActivityRecommendIssueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRecommendIssueBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sellavel.dd.R.layout.activity_recommend__issue, root, attachToRoot, bindingComponent);
    }
    public static ActivityRecommendIssueBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the view to bind, where its tag is checked.
     */
    public static ActivityRecommendIssueBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sellavel.dd.R.layout.activity_recommend__issue, null, false), bindingComponent);
    }
    public static ActivityRecommendIssueBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecommendIssueBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag, null included, fails equals and throws before a binding is
        // built.
        if (!"layout/activity_recommend__issue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecommendIssueBinding(bindingComponent, view);
    }
}

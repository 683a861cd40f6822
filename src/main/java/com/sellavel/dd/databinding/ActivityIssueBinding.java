/*
 * Connects the activity_issue layout to typed fields: a root LinearLayout with an ImageView, a
 * LinearLayout, a SearchEditText, two RecyclerViews and a TextView below it. There are no
 * includes, variables or observed fields, so binding work is limited to resetting the dirty flag.
 * The constructor maps each id to its slot once; after that callers work with the public fields.
 */
package com.sellavel.dd.databinding;

import android.view.View;

public class ActivityIssueBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes here; slots come from the id table, with the root at 0.
        sIncludes = null;
        // Ids fill slots 1 to 6, so 7 slots in total are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellavel.dd.R.id.lly_left, 1);
        sViewsWithIds.put(com.sellavel.dd.R.id.id_leftBtnImg, 2);
        sViewsWithIds.put(com.sellavel.dd.R.id.search, 3);
        sViewsWithIds.put(com.sellavel.dd.R.id.recycler_left, 4);
        sViewsWithIds.put(com.sellavel.dd.R.id.recycler_right, 5);
        sViewsWithIds.put(com.sellavel.dd.R.id.newTaskType, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView idLeftBtnImg;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llyLeft;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView newTaskType;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerLeft;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerRight;
    @android.support.annotation.NonNull
    public final com.sellavel.dd.ui.views.SearchEditText search;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityIssueBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Slot numbers from the table drive each cast below; a mismatched view type fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idLeftBtnImg = (android.widget.ImageView) bindings[2];
        this.llyLeft = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag bind checked, so a second bind on this root is rejected.
        this.mboundView0.setTag(null);
        this.newTaskType = (android.widget.TextView) bindings[6];
        this.recyclerLeft = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerRight = (android.support.v7.widget.RecyclerView) bindings[5];
        this.search = (com.sellavel.dd.ui.views.SearchEditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, marks everything dirty; it replaces the initial -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this flag decides; there is no included binding to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // No variables in this layout; any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: no field is observed, so nothing is ever reported as changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under lock; with nothing to bind, the pass ends here and hasPendingBindings
        // becomes false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityIssueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityIssueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_issue into root when attachToRoot is true and returns
        // this binding.
        return android.databinding.DataBindingUtil.<ActivityIssueBinding>inflate(inflater, com.sellavel.dd.R.layout.activity_issue, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityIssueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityIssueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then sent through the tag check.
        return bind(inflater.inflate(com.sellavel.dd.R.layout.activity_issue, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityIssueBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityIssueBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, e.g. one from another layout.
        if (!"layout/activity_issue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIssueBinding(bindingComponent, view);
    }
}

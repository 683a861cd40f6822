/*
 * Binds the activity_tou_su layout, which has no include, and exposes eight views found by id as
 * typed fields, including a RecyclerView and a com.sellavel.dd.ui.views.RatingBar. The constructor
 * lets mapBindings fill nine slots and casts each one to its field. There are no observed fields,
 * variables or expressions. mDirtyFlags only records that a pass is pending until executeBindings
 * clears it. The static inflate and bind overloads end in the constructor, after bind checks the
 * root's layout tag.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellavel.dd.R;

public class ActivityTouSuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so only the id table guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 hold ll_body, tv_title, img_left, ll_start, star, recycler, et_input and
        // tv_pay_pop in that order; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_body, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_left, 3);
        sViewsWithIds.put(R.id.ll_start, 4);
        sViewsWithIds.put(R.id.star, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.et_input, 7);
        sViewsWithIds.put(R.id.tv_pay_pop, 8);
    }

    // views
    public final android.widget.EditText etInput;
    public final android.widget.ImageView imgLeft;
    public final android.widget.LinearLayout llBody;
    public final android.widget.LinearLayout llStart;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;
    public final com.sellavel.dd.ui.views.RatingBar star;
    public final android.widget.TextView tvPayPop;
    public final android.widget.TextView tvTitle;

    /**
     * Starts with all bits set, and the constructor's invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public static ActivityTouSuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTouSuBinding>inflate(inflater, R.layout.activity_tou_su, root, attachToRoot, bindingComponent);
    }

    public static ActivityTouSuBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout throws with its tag before the cast.
        if (!"layout/activity_tou_su_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTouSuBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it means a full refresh is pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass, even though executeBindings only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child binding, only the local flag decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields (the 0 passed to super), no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is cleared under the lock, so hasPendingBindings turns false once a pass
            // has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public ActivityTouSuBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 declares that no local fields are observed.
        super(bindingComponent, root, 0);
        // The slot count of 9 is the root plus the eight ids in sViewsWithIds; the index casts
        // below depend on that table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etInput = (android.widget.EditText) bindings[7];
        this.imgLeft = (android.widget.ImageView) bindings[3];
        this.llBody = (android.widget.LinearLayout) bindings[1];
        this.llStart = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind checked, after which setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[6];
        // The slot 5 view must be the RatingBar type named here, or this cast throws.
        this.star = (com.sellavel.dd.ui.views.RatingBar) bindings[5];
        this.tvPayPop = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityTouSuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTouSuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTouSuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_tou_su, null, false), bindingComponent);
    }

    public static ActivityTouSuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Binds the activity_opinion layout, whose root LinearLayout holds an included
 * comon_tarbar2_layout header, an EditText with id tv_1 and a TextView with id tv_next. The
 * constructor uses the static tables to sort the views into four slots, casts them into fields and
 * then invalidates. The data-binding runtime later calls executeBindings, which resets the dirty
 * flags and re-runs only the header. Header field changes arrive through onFieldChange and set a
 * bit, and hasPendingBindings reports that bit.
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

public class ActivityOpinionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ComonTarbar2LayoutBinding ilHead;
    public final EditText tv1;
    public final TextView tvNext;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // The include entry at index 0 places the header inside the root view and assigns it slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
    }

    public ActivityOpinionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots after mapping: 0 is the root, 1 the header binding, 2 the EditText with id tv_1,
        // and 3 the TextView with id tv_next.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it.
        this.mboundView0.setTag(null);
        this.tv1 = (EditText) bindings[2];
        this.tvNext = (TextView) bindings[3];
        setRootTag(root);
        // Runs after every field is set, since invalidateAll calls into ilHead.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 0x2 over whatever was there, so a pending 0x1 is folded into the full
            // invalidation.
            mDirtyFlags = 0x2L;
        }
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Nonzero means either the initial 0x2 or a header change bit is still waiting for
                // executeBindings.
                return true;
            }
        }
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting a variable on this binding has no effect.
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

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding ilHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Locked because the header change callbacks and executeBindings both write
                    // this word.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset before running the header, so a change that lands during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilHead);
    }
    public static ActivityOpinionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOpinionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, typed here as this class.
        return DataBindingUtil.<ActivityOpinionBinding>inflate(inflater, R.layout.activity_opinion, root, attachToRoot, bindingComponent);
    }
    public static ActivityOpinionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOpinionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_opinion, null, false), bindingComponent);
    }
    public static ActivityOpinionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOpinionBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_opinion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOpinionBinding(bindingComponent, view);
    }
}

/*
 * Binds the activity_system_info layout, giving typed access to a date text view, a content text
 * view and the included comon_tarbar2_layout binding. mapBindings fills a four-slot array that the
 * constructor casts into fields, after which invalidateAll starts the first pass. No variables
 * exist, so each pass only calls executeBindingsOn(ilHead). mDirtyFlags, locked on this, records
 * whether this level or the include still needs binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavel.dd.R;

public class ActivitySystemInfoBinding extends ViewDataBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {

        // Four slots: root 0, include 1, tv_date 2, tv_context 3. This size and the 4 given to
        // mapBindings must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that slot 0's subtree holds one include, stored in slot 1.
        sIncludes.setIncludes(0,
                new String[] {"comon_tarbar2_layout"},
                new int[] {1},
                new int[] {R.layout.comon_tarbar2_layout});

        // Id-to-slot table used by mapBindings. For example, R.id.tv_context maps to 3, which the
        // constructor reads as tvContext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_context, 3);
    }
    // views
    public final ComonTarbar2LayoutBinding ilHead;
    private final LinearLayout mboundView0;
    public final TextView tvContext;
    public final TextView tvDate;

    public ActivitySystemInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field is reserved, and ilHead takes local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Links the nested binding so its property changes arrive here as local field 0.
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is dropped after mapping, so a later bind() on this same view
        // would fail the tag test.
        this.mboundView0.setTag(null);
        this.tvContext = (TextView) bindings[3];
        this.tvDate = (TextView) bindings[2];
        setRootTag(root);
        // Starts the first binding pass; the field initializer has already run, so this sets the
        // flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2; only the value being nonzero matters for
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        ilHead.invalidateAll();
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the nested binding when this level has nothing pending.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // With no declared variables, any setVariable call returns false and has no effect.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; it is cast back to the include's
                // binding type.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change from ilHead, and returning true requests a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilHead
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset atomically, so bits set by another thread during the
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(ilHead);
    }

    @NonNull
    public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySystemInfoBinding>inflate(inflater, R.layout.activity_system_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent and then validates through bind().
        return bind(inflater.inflate(R.layout.activity_system_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySystemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_system_info_0" passes. Any other view throws a
        // RuntimeException showing its actual tag.
        if (!"layout/activity_system_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemInfoBinding(bindingComponent, view);
    }
}

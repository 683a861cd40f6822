/*
 * Binds the activity_addbank layout: a LinearLayout root holding the comon_tarbar2_layout include,
 * four EditText fields and a TextView. The constructor fills the public view fields from the slot
 * array built by mapBindings, registers ilHead as a contained binding, and calls invalidateAll.
 * The only observed state is the include, so executeBindings just clears the flags and rebinds
 * ilHead. Screen code reads the EditTexts and hooks tvSubmit directly, because the layout has no
 * variables or binding expressions.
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

public class ActivityAddbankBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etKahao;
    public final EditText etName;
    public final EditText etPhone;
    public final EditText etYinghang;
    public final ComonTarbar2LayoutBinding ilHead;
    /**
     * Uses the same bits as the other bindings: 1 means ilHead changed and 2 means fully
     * invalidated. The -1 start sets all bits until the constructor sets 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView tvSubmit;

    static {
        // Seven slots: 0 is the root, 1 is the title-bar include, and 2 to 6 are the views that
        // have ids, listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot, for example et_yinghang to 3 and tv_submit to 6. The
        // constructor casts bindings at these same indices, so both places must change together.
        sViewsWithIds.put(R.id.et_kahao, 2);
        sViewsWithIds.put(R.id.et_yinghang, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }

    public ActivityAddbankBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument registers one observed local field, id 0, for ilHead.
        super(bindingComponent, root, 1);
        // Returns an array of length 7 indexed by the slots above; the include at slot 1 is
        // already a ComonTarbar2LayoutBinding.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etKahao = (EditText) bindings[2];
        this.etName = (EditText) bindings[4];
        this.etPhone = (EditText) bindings[5];
        this.etYinghang = (EditText) bindings[3];
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag after mapping, so calling bind again on this root throws.
        this.mboundView0.setTag(null);
        this.tvSubmit = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1 with 2, invalidates the include too, and schedules one
            // rebind.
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
        // The parent stays pending while the included title bar has unexecuted bindings.
        return this.ilHead.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout defines no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the contained ilHead, is observed; any other id is ignored.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0, meaning the whole include changed, sets bit 1 and triggers a
                    // rebind. For example, flags 0 become 1 here, and executeBindings resets them
                    // to 0.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and resetting under the lock keeps changes that arrive during the rebind for
            // the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.ilHead);
    }

    public static ActivityAddbankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddbankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // This overload can attach to root. The overloads without a root inflate with a null
        // parent and go through bind.
        return DataBindingUtil.inflate(inflater, R.layout.activity_addbank, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddbankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddbankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_addbank, null, false), bindingComponent);
    }

    public static ActivityAddbankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddbankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly layout/activity_addbank_0 is accepted. A view from any
        // other layout, or one already bound, throws a RuntimeException.
        if ("layout/activity_addbank_0".equals(view.getTag())) {
            return new ActivityAddbankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the activity_reputation layout by looking up 20 views by id, plus the root and one
 * included comon_tarbar2_layout binding, and exposing them as public fields. It declares no
 * variables, so setVariable rejects every id and no view gets a value or listener from here. The
 * mDirtyFlags mask uses bit 2 for a full invalidation and bit 1 for a change in the include. Each
 * executeBindings pass reads and clears that mask under the object lock and then rebinds only the
 * include.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellavel.dd.R;

public class ActivityReputationBinding extends ViewDataBinding {
    /**
     * Sized to 22 slots. Slot 0 is the root, 1 is the include and 2–21 are views found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    /**
     * Maps each view id to its slot in the bindings array so mapBindings can find views that have
     * no binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ScrollView createTrace;
    public final EditText etFatherphone;
    public final EditText etFreandphone;
    public final EditText etMotherphone;
    public final EditText etName;
    public final EditText etPhone;
    public final EditText etQinqiphone;
    public final ComonTarbar2LayoutBinding ilHead;
    public final ImageView ivShenfen1;
    public final ImageView ivShenfen2;
    public final ImageView ivShenfen3;
    public final ImageView ivShenfen4;
    public final LinearLayout llCreditTrace;
    public final LinearLayout llFinish;
    public final LinearLayout llShenfen1;
    public final LinearLayout llShenfen2;
    public final LinearLayout llShenfen3;
    public final LinearLayout llShenfen4;
    /**
     * Starts at -1, meaning every bit is set, until invalidateAll in the constructor replaces it
     * with 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView tvKnowCredit;
    public final TextView tvPresent;
    public final TextView tvShaimoneyCredit;

    static {
        // The root (slot 0) contains exactly one include, and its binding object goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds.put(R.id.ll_finish, 2);
        sViewsWithIds.put(R.id.tv_shaimoney_credit, 3);
        sViewsWithIds.put(R.id.tv_know_credit, 4);
        sViewsWithIds.put(R.id.ll_credit_trace, 5);
        sViewsWithIds.put(R.id.create_trace, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_freandphone, 9);
        sViewsWithIds.put(R.id.et_fatherphone, 10);
        sViewsWithIds.put(R.id.et_motherphone, 11);
        sViewsWithIds.put(R.id.et_qinqiphone, 12);
        sViewsWithIds.put(R.id.ll_shenfen1, 13);
        sViewsWithIds.put(R.id.iv_shenfen1, 14);
        sViewsWithIds.put(R.id.ll_shenfen2, 15);
        sViewsWithIds.put(R.id.iv_shenfen2, 16);
        sViewsWithIds.put(R.id.ll_shenfen3, 17);
        sViewsWithIds.put(R.id.iv_shenfen3, 18);
        sViewsWithIds.put(R.id.ll_shenfen4, 19);
        sViewsWithIds.put(R.id.iv_shenfen4, 20);
        sViewsWithIds.put(R.id.tv_present, 21);
    }

    public ActivityReputationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Builds an array of 22 entries. The casts below assume each slot holds the widget type
        // the layout puts there, and a wrong type throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.createTrace = (ScrollView) bindings[6];
        this.etFatherphone = (EditText) bindings[10];
        this.etFreandphone = (EditText) bindings[9];
        this.etMotherphone = (EditText) bindings[11];
        this.etName = (EditText) bindings[7];
        this.etPhone = (EditText) bindings[8];
        this.etQinqiphone = (EditText) bindings[12];
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Registers ilHead as observed local field 0, matching the one field passed to super, so
        // its changes are sent to onFieldChange.
        setContainedBinding(this.ilHead);
        this.ivShenfen1 = (ImageView) bindings[14];
        this.ivShenfen2 = (ImageView) bindings[16];
        this.ivShenfen3 = (ImageView) bindings[18];
        this.ivShenfen4 = (ImageView) bindings[20];
        this.llCreditTrace = (LinearLayout) bindings[5];
        this.llFinish = (LinearLayout) bindings[2];
        this.llShenfen1 = (LinearLayout) bindings[13];
        this.llShenfen2 = (LinearLayout) bindings[15];
        this.llShenfen3 = (LinearLayout) bindings[17];
        this.llShenfen4 = (LinearLayout) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the other views are located by id.
        this.mboundView0.setTag(null);
        this.tvKnowCredit = (TextView) bindings[4];
        this.tvPresent = (TextView) bindings[21];
        this.tvShaimoneyCredit = (TextView) bindings[3];
        setRootTag(root);
        // Sets bit 2 and schedules the first pass, which rebinds the include.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits. The value only needs to be non-zero for
            // hasPendingBindings to report work.
            this.mDirtyFlags = 2;
        }
        this.ilHead.invalidateAll();
        // Asks for a rebind after both this mask and the include have been invalidated.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts even when this binding's own mask is zero.
        if (this.ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, because the layout exposes none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field, so every other id is ignored and
                // returns false.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 marks a rebind as needed after the include changes. executeBindings
                    // clears it along with the other bits without testing them.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing together under the lock means a change made during the pass
            // sets bits for the next pass.
            this.mDirtyFlags = 0;
        }
        // Every pass ends by running the include's own pending bindings.
        executeBindingsOn(this.ilHead);
    }

    public static ActivityReputationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReputationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reputation, root, attachToRoot, bindingComponent);
    }

    public static ActivityReputationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReputationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_reputation, null, false), bindingComponent);
    }

    public static ActivityReputationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReputationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's string is bound. Any other tag, null included,
        // throws a RuntimeException that includes the tag.
        if ("layout/activity_reputation_0".equals(view.getTag())) {
            return new ActivityReputationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

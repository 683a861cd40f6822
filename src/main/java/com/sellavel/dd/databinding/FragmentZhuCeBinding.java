/*
 * Binds the fragment_zhu_ce layout. The constructor has the data binding library walk the inflated
 * view tree into a 14-slot array, guided by the static id and include tables, and casts each slot
 * to a public view field, with slot 1 holding the nested RegisterTarbarLayoutBinding. The layout
 * declares no variables, so the only binding work is keeping that nested binding in step.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to it, and a change it
 * reports sets bit 1 of mDirtyFlags. The static inflate and bind factories all end in the
 * constructor.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.UnderLineTextView;

public class FragmentZhuCeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox checkBox;
    public final EditText etConfirmPwd;
    public final EditText etImportPwd;
    public final EditText etPhone;
    public final EditText etVerify;
    public final LinearLayout llPhoneAndCode;
    public final LinearLayout llRegister;
    /**
     * Bit 1 marks a change reported by the nested tar bar binding and bit 2 a full invalidation;
     * zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final RegisterTarbarLayoutBinding registerTarbar;
    public final TextView tvCode;
    public final TextView tvNextStep;
    public final TextView tvRegister;
    public final LinearLayout userAgreeLl;
    public final UnderLineTextView userAgreeTv;

    public FragmentZhuCeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange uses for
        // registerTarbar.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1;
        // Fills slots 0 to 13: slot 0 is the root, slot 1 the included tar bar binding, and slots
        // 2 to 13 come from sViewsWithIds, so et_phone, mapped to 3, is read from bindings[3].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[11];
        this.etConfirmPwd = (EditText) bindings[9];
        this.etImportPwd = (EditText) bindings[8];
        this.etPhone = (EditText) bindings[3];
        this.etVerify = (EditText) bindings[4];
        this.llPhoneAndCode = (LinearLayout) bindings[2];
        this.llRegister = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerTarbar = (RegisterTarbarLayoutBinding) bindings[1];
        // Registers the nested binding so that it is rebound along with this one.
        setContainedBinding(this.registerTarbar);
        this.tvCode = (TextView) bindings[5];
        this.tvNextStep = (TextView) bindings[6];
        this.tvRegister = (TextView) bindings[13];
        this.userAgreeLl = (LinearLayout) bindings[10];
        this.userAgreeTv = (UnderLineTextView) bindings[12];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 outright also clears bit 1, which a full rebind already covers.
            this.mDirtyFlags = 2;
        }
        // The nested binding must be invalidated too, or its views would not be rebound.
        this.registerTarbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are zero.
        if (this.registerTarbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variable id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included tar bar binding counted in the constructor's super
                // call.
                return onChangeRegisterTarbar((RegisterTarbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRegisterTarbar(RegisterTarbarLayoutBinding RegisterTarbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 means the nested binding as a whole changed; bit 1 makes the next
                    // executeBindings run.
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
            // The flags are cleared under the lock, so a change that arrives during execution sets
            // them again and is not lost.
            this.mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work; this layout has no bound expressions of its own.
        executeBindingsOn(this.registerTarbar);
    }

    public static FragmentZhuCeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentZhuCeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_zhu_ce, root, attachToRoot, bindingComponent);
    }

    public static FragmentZhuCeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentZhuCeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly instead of going through
        // DataBindingUtil.
        return bind(inflater.inflate(R.layout.fragment_zhu_ce, null, false), bindingComponent);
    }

    public static FragmentZhuCeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentZhuCeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the tag of this layout's first variant is accepted; a null or other
        // tag throws, with that tag in the message.
        if ("layout/fragment_zhu_ce_0".equals(view.getTag())) {
            return new FragmentZhuCeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The include table is sized to the same 14 slots that mapBindings fills.
        sIncludes = new IncludedLayouts(14);
        // The view in slot 0 includes register_tarbar_layout, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"register_tarbar_layout"}, new int[]{1}, new int[]{R.layout.register_tarbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_phone_and_code, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_verify, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tv_next_step, 6);
        sViewsWithIds.put(R.id.ll_register, 7);
        sViewsWithIds.put(R.id.et_import_pwd, 8);
        sViewsWithIds.put(R.id.et_confirm_pwd, 9);
        sViewsWithIds.put(R.id.user_agree_ll, 10);
        sViewsWithIds.put(R.id.checkBox, 11);
        sViewsWithIds.put(R.id.user_agree_tv, 12);
        sViewsWithIds.put(R.id.tv_register, 13);
    }
}

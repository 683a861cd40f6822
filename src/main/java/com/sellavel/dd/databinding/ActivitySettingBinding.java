/*
 * Binds the activity_setting layout to fixed view references and to one nested binding for the
 * included comon_tarbar2_layout. It declares no variables or expressions of its own. The
 * constructor maps the inflated tree into an eight-slot array, copies the slots into the public
 * fields, then marks the binding dirty. Later passes only forward work to ilHead. Dirty state is
 * held in mDirtyFlags under synchronized(this); a change reported by ilHead sets bit 0x1, so the
 * next executeBindings pass re-runs the nested binding.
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

import com.suke.widget.SwitchButton;
import com.sellavel.dd.R;

public class ActivitySettingBinding extends ViewDataBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {

        // Eight slots: the root at 0, the include at 1 and the six id'd views at 2 to 7. The count
        // must match the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 0, and its binding lands in slot 1, which the constructor
        // casts to ComonTarbar2LayoutBinding.
        sIncludes.setIncludes(0,
                new String[] {"comon_tarbar2_layout"},
                new int[] {1},
                new int[] {R.layout.comon_tarbar2_layout});

        // Maps each view id to its slot. For example, R.id.switchView goes to 3, so bindings[3]
        // becomes switchView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_renzheng, 2);
        sViewsWithIds.put(R.id.switchView, 3);
        sViewsWithIds.put(R.id.tv_clear, 4);
        sViewsWithIds.put(R.id.tv_user_agreement, 5);
        sViewsWithIds.put(R.id.tv_deal_password, 6);
        sViewsWithIds.put(R.id.tv_tuichu_login, 7);
    }
    // views
    public final ComonTarbar2LayoutBinding ilHead;
    private final LinearLayout mboundView0;
    public final SwitchButton switchView;
    public final TextView tvClear;
    public final TextView tvDealPassword;
    public final TextView tvRenzheng;
    public final TextView tvTuichuLogin;
    public final TextView tvUserAgreement;

    public ActivitySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed field, local id 0, which onFieldChange routes to
        // onChangeIlHead.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Registers ilHead as a child so that its changes reach onFieldChange.
        setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind() tests, now that mapping is done.
        this.mboundView0.setTag(null);
        this.switchView = (SwitchButton) bindings[3];
        this.tvClear = (TextView) bindings[4];
        this.tvDealPassword = (TextView) bindings[6];
        this.tvRenzheng = (TextView) bindings[2];
        this.tvTuichuLogin = (TextView) bindings[7];
        this.tvUserAgreement = (TextView) bindings[5];
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed. Any nonzero value means a
                // pass is due.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included layout is rebound as well.
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then ilHead is asked, so pending work in
        // either one counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (ilHead) is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which asks the base class for a rebind.
            // Other field ids are ignored.
            case 0: {
                synchronized(this) {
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
        // Copy and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(ilHead);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the same tag check as
        // bind().
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/activity_setting_0", for example a null tag, throws here
        // with that tag in the message.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}

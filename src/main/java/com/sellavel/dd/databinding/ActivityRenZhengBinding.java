/*
 * Binds the activity_ren_zheng layout by finding its views and one included comon_tarbar2_layout
 * binding and keeping them in public fields. A click listener, set with setOnClickListener or with
 * setVariable and id 1, is attached to imgCard1, imgCard2 and tvComit. The mDirtyFlags bit mask
 * records pending work: bit 1 means the include changed, bit 2 means a new listener and bit 4
 * means everything was invalidated. Setters and invalidateAll set these bits and call
 * requestRebind, and executeBindings later reads and clears the mask under the object lock.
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
import android.widget.TextView;

import com.sellavel.dd.R;

public class ActivityRenZhengBinding extends ViewDataBinding {
    /**
     * Sized to the 8 binding slots. Slot 0 is the root, 1–3 are tagged views, 4 is the include and
     * 5–7 are views found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    /**
     * Maps view ids to slots 5–7 so mapBindings can place views that have no binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText etAddress;
    public final EditText etCardNum;
    public final EditText etName;
    public final ComonTarbar2LayoutBinding ilHead;
    public final ImageView imgCard1;
    public final ImageView imgCard2;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClickListener;
    private final LinearLayout mboundView0;
    public final TextView tvComit;

    static {
        // The root (slot 0) holds one include, and its binding object goes to slot 4.
        sIncludes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{4}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_cardNum, 6);
        sViewsWithIds.put(R.id.et_address, 7);
    }

    public ActivityRenZhengBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Each cast below depends on these slot numbers matching the static tables, so a wrong
        // index fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etAddress = (EditText) bindings[7];
        this.etCardNum = (EditText) bindings[6];
        this.etName = (EditText) bindings[5];
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[4];
        // Registers ilHead as observed local field 0, which the super call sized for one field, so
        // its changes reach onFieldChange.
        setContainedBinding(this.ilHead);
        this.imgCard1 = (ImageView) bindings[1];
        this.imgCard1.setTag(null);
        this.imgCard2 = (ImageView) bindings[2];
        this.imgCard2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComit = (TextView) bindings[3];
        this.tvComit.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 4 set, so the listener (null until set) is applied at
        // least once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of OR-ing it, so earlier bits are dropped. Bit 4 alone
            // still passes the mask 6 check in executeBindings.
            this.mDirtyFlags = 4;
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
        // The binding is pending if its own mask is non-zero or if the included binding has work
        // left.
        if (this.ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1 is handled. Other ids return false so the caller knows the variable does not
     * belong here. A value that is not an OnClickListener throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setOnClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The field is written outside the lock, but the dirty bit is set under it, matching the
        // read-and-clear in executeBindings.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 keeps hasPendingBindings true until the next pass. executeBindings
                    // never tests this bit.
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
            // Clearing the mask while holding the lock means changes made during this pass set new
            // bits for a later pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mOnClickListener;
        // Mask 6 is bits 2 and 4. For example, flags 2 gives 2&6=2 and the listener is applied,
        // while flags 1 gives 1&6=0 and this step is skipped. A null listener is passed on
        // unchanged.
        if ((dirtyFlags & 6) != 0) {
            this.imgCard1.setOnClickListener(onClickListener);
            this.imgCard2.setOnClickListener(onClickListener);
            this.tvComit.setOnClickListener(onClickListener);
        }
        // Runs on every pass, whichever bits were set, so the include is rebound after this
        // binding.
        executeBindingsOn(this.ilHead);
    }

    public static ActivityRenZhengBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRenZhengBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ren_zheng, root, attachToRoot, bindingComponent);
    }

    public static ActivityRenZhengBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRenZhengBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which performs the tag check.
        return bind(inflater.inflate(R.layout.activity_ren_zheng, null, false), bindingComponent);
    }

    public static ActivityRenZhengBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRenZhengBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's string is accepted. Any other tag, including null,
        // raises a RuntimeException that names it.
        if ("layout/activity_ren_zheng_0".equals(view.getTag())) {
            return new ActivityRenZhengBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

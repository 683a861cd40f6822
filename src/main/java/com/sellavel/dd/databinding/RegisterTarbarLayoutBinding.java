/*
 * Binds register_tarbar_layout, which FragmentZhuCeBinding includes as its registerTarbar. The
 * constructor maps the inflated tree into a 12-slot array and casts each slot to a field: the root
 * LinearLayout is in slot 0, and the ids from the static table fill slots 1 to 11. It has no
 * variables, observed fields or includes, so mDirtyFlags is its only state. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it. When this binding is nested in
 * FragmentZhuCeBinding, that parent's invalidateAll, hasPendingBindings and executeBindingsOn
 * reach these same methods.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellavel.dd.R;

public class RegisterTarbarLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView comonTarbar2LayoutTitle;
    public final ImageView idLeftBtnImg;
    public final ImageView imgMore;
    public final ImageView imgRight;
    public final RelativeLayout llColor;
    public final LinearLayout llyLeft;
    public final LinearLayout llyMore;
    public final LinearLayout llyRight;
    /**
     * Only bit 1 is used; zero means no pending work.
     */
    private long mDirtyFlags;
    public final LinearLayout registerTarbarTitle;
    public final TextView tvRight;
    public final TextView tvTitle;
    public final View vXian;

    public RegisterTarbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1;
        // Slots follow the static table: lly_left maps to 3 and id_leftBtnImg to 4, and v_xian at
        // 11 is cast to a plain View.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.comonTarbar2LayoutTitle = (TextView) bindings[5];
        this.idLeftBtnImg = (ImageView) bindings[4];
        this.imgMore = (ImageView) bindings[10];
        this.imgRight = (ImageView) bindings[7];
        this.llColor = (RelativeLayout) bindings[1];
        this.llyLeft = (LinearLayout) bindings[3];
        this.llyMore = (LinearLayout) bindings[9];
        this.llyRight = (LinearLayout) bindings[6];
        // The root is exposed as a public field here, rather than as a private mboundView0 as in
        // the other bindings.
        this.registerTarbarTitle = (LinearLayout) bindings[0];
        this.registerTarbarTitle.setTag(null);
        this.tvRight = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[2];
        this.vXian = (View) bindings[11];
        setRootTag(root);
        // Marks the binding dirty from the start, so the first executeBindings has work to clear.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // When nested, FragmentZhuCeBinding's invalidateAll calls this method too.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that executeBindings uses to clear the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole rebind, whether called directly or through the
            // parent's executeBindingsOn.
            this.mDirtyFlags = 0;
        }
    }

    public static RegisterTarbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterTarbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.register_tarbar_layout, root, attachToRoot, bindingComponent);
    }

    public static RegisterTarbarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterTarbarLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and bound directly.
        return bind(inflater.inflate(R.layout.register_tarbar_layout, null, false), bindingComponent);
    }

    public static RegisterTarbarLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterTarbarLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's first-variant tag; any other tag, or none, throws with
        // that tag in the message.
        if ("layout/register_tarbar_layout_0".equals(view.getTag())) {
            return new RegisterTarbarLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_color, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.lly_left, 3);
        sViewsWithIds.put(R.id.id_leftBtnImg, 4);
        sViewsWithIds.put(R.id.comon_tarbar2_layout_title, 5);
        sViewsWithIds.put(R.id.lly_right, 6);
        sViewsWithIds.put(R.id.img_right, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        sViewsWithIds.put(R.id.lly_more, 9);
        sViewsWithIds.put(R.id.img_more, 10);
        // 11 is the highest slot, which is why mapBindings is asked for 12 entries.
        sViewsWithIds.put(R.id.v_xian, 11);
    }
}

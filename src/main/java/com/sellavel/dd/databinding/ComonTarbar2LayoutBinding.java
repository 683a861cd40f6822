/*
 * Binds the comon_tarbar2_layout header used inside other layouts. It holds a root LinearLayout
 * containing a RelativeLayout, title text views, and left, right and more button groups with their
 * images and text. All ten inner views are looked up by id into an eleven-slot array, with no
 * nested includes. The class binds no variables and watches no fields, so its only state is
 * mDirtyFlags, set by invalidateAll and cleared by executeBindings. The parent bindings in this
 * document hold it as ilHead, invalidate it along with themselves, and run it from their own
 * executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellavel.dd.R;

public class ComonTarbar2LayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView comonTarbar2LayoutTitle;
    @NonNull
    public final ImageView idLeftBtnImg;
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final RelativeLayout llColor;
    @NonNull
    public final LinearLayout llyLeft;
    @NonNull
    public final LinearLayout llyMore;
    @NonNull
    public final LinearLayout llyRight;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags = -1L;

    static {
        // There are no includes inside this layout, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and ids take slots 1 through 10; for example, R.id.img_more maps to
        // 10 and becomes imgMore.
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
    }

    public ComonTarbar2LayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Eleven slots cover index 0 through the highest id slot, 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.comonTarbar2LayoutTitle = (TextView) bindings[5];
        this.idLeftBtnImg = (ImageView) bindings[4];
        this.imgMore = (ImageView) bindings[10];
        this.imgRight = (ImageView) bindings[7];
        this.llColor = (RelativeLayout) bindings[1];
        this.llyLeft = (LinearLayout) bindings[3];
        this.llyMore = (LinearLayout) bindings[9];
        this.llyRight = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        this.tvRight = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used here: 0x1 means fully dirty.
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind; parents also reach this through their own invalidateAll.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flags, which makes hasPendingBindings
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ComonTarbar2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComonTarbar2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // With a parent, this goes through DataBindingUtil, which builds the binding for the
        // layout resource.
        return DataBindingUtil.<ComonTarbar2LayoutBinding>inflate(inflater, R.layout.comon_tarbar2_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComonTarbar2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComonTarbar2LayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates detached, then routes through bind and its tag check.
        return bind(inflater.inflate(R.layout.comon_tarbar2_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ComonTarbar2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComonTarbar2LayoutBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A null or different tag throws, so a view inflated from another layout cannot be bound
        // as this header.
        if (!"layout/comon_tarbar2_layout_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ComonTarbar2LayoutBinding(bindingComponent, view);
    }
}

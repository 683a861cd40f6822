/*
 * Binds the activity_xin_yuzuji layout: a root LinearLayout, the included comon_tarbar2_layout
 * header as a nested binding, an llTeam container, a CircleImageView and two TextViews. The static
 * tables place these in a six-slot array that the constructor unpacks into fields. Nothing is
 * bound from data here. The class only keeps mDirtyFlags, so rebind requests and header field
 * changes are tracked, and it passes execution through to the header. The inflate overloads and
 * bind produce instances, and bind checks the root tag first.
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
import com.sellavel.dd.ui.views.CircleImageView;

public class ActivityXinYuzujiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ComonTarbar2LayoutBinding ilHead;
    @NonNull
    public final CircleImageView imgPerson;
    @NonNull
    public final LinearLayout llTeam;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    private long mDirtyFlags = -1L;

    static {
        // Six slots: the root at 0, the header at 1, then ll_team, img_person, tv_name and tv_time
        // at 2 through 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes
                (0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_team, 2);
        sViewsWithIds.put(R.id.img_person, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    public ActivityXinYuzujiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The count 6 must cover the highest slot index, 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Makes the header a contained binding of this one.
        setContainedBinding(this.ilHead);
        this.imgPerson = (CircleImageView) bindings[3];
        this.llTeam = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[5];
        setRootTag(root);
        // Called last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the whole layout dirty, as distinct from the 0x1 header-change bit.
            mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation to the header so both rebind.
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the header has any, even with this binding's flags
        // at 0.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header; the cast relies on that slot holding a
                // ComonTarbar2LayoutBinding.
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding ilHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: with 0x2 already pending, ORing gives 0x3, and both bits clear
                    // together in executeBindings.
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
            // Clearing under the lock keeps a concurrent dirty mark from being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilHead);
    }

    @NonNull
    public static ActivityXinYuzujiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXinYuzujiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityXinYuzujiBinding>inflate(inflater, R.layout.activity_xin_yuzuji, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityXinYuzujiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXinYuzujiBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_xin_yuzuji, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityXinYuzujiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXinYuzujiBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Anything but the exact layout string, null included, throws.
        if (!"layout/activity_xin_yuzuji_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityXinYuzujiBinding(bindingComponent, view);
    }
}

/*
 * Binds the activity_map_nearby layout, turning the root LinearLayout, an included
 * comon_tarbar2_layout header, a MapView and several LinearLayout, ImageView and TextView children
 * into public fields. mapBindings fills a nine-slot array from the static include and id tables,
 * and the constructor casts each slot. The header binding is linked as a contained binding, so
 * invalidation, pending checks and execution reach it through this object. Header changes return
 * through onFieldChange and set a dirty bit that marks a rebind as pending. The static inflate and
 * bind helpers build instances by way of the constructor.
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
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.sellavel.dd.R;

public class ActivityMapNearbyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final MapView bmapView;
    public final ImageView idLeftBtnImg;
    public final ComonTarbar2LayoutBinding ilHead;
    public final LinearLayout llMoveCenter;
    public final LinearLayout llNearby;
    public final LinearLayout llyLeft2;
    private final LinearLayout mboundView0;
    public final TextView search;
    public final ImageView textView2;
    /**
     * Bit value 1 records a header change and bit value 2 a full invalidation. The initial -1 is
     * replaced by 2 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 9 is the total slot count, the same number passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        // The header include lives inside slot 0, the root, and is matched by its layout name. Its
        // binding is stored in slot 1, and slot 1 is also what the constructor casts to
        // ComonTarbar2LayoutBinding.
        includes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The id views take slots 2 to 8. Each number must equal the index cast in the
        // constructor, or a field receives the wrong view or a cast fails.
        viewsWithIds.put(R.id.lly_left2, 2);
        sViewsWithIds.put(R.id.id_leftBtnImg, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.bmapView, 5);
        sViewsWithIds.put(R.id.ll_nearby, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.ll_move_center, 8);
    }

    public ActivityMapNearbyBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the header binding at id 0, which is the only id onFieldChange
        // reacts to.
        super(bindingComponent, root, 1);
        Object[] bindings = this.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bmapView = (MapView) bindings[5];
        this.idLeftBtnImg = (ImageView) bindings[3];
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Makes the header a child of this binding, so that rebind requests raised by the header
        // are routed through this object.
        this.setContainedBinding(this.ilHead);
        this.llMoveCenter = (LinearLayout) bindings[8];
        this.llNearby = (LinearLayout) bindings[6];
        this.llyLeft2 = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping has used it, and that tag is the one bind
        // checked.
        this.mboundView0.setTag((Object) null);
        this.search = (TextView) bindings[4];
        this.textView2 = (ImageView) bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The header is invalidated as well, so a full invalidation refreshes both bindings and
        // not just this one.
        this.ilHead.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // Returns true at once if this binding has dirty bits. Otherwise the answer is
                // whatever the header binding reports.
                return pending;
            }
        }

        if (!this.ilHead.hasPendingBindings()) {
            pending = false;
        }

        return pending;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // Falls through from case 0 to the default return, which hands back the header
                // handler's result. Other ids give false.
                changed = this.onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
            default:
                return changed;
        }
    }

    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        boolean changed = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    changed = true;
                    // The OR keeps any bit 2 already set, so a pending full invalidation is never
                    // lost when a header change arrives.
                    this.mDirtyFlags |= 1L;
                }
            default:
                return changed;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reset under the lock before the header executes, so changes that arrive mid-pass set
            // fresh bits instead of being wiped out.
            this.mDirtyFlags = 0L;
        }

        // Only the header has bindings to execute, because none of this layout's own views take
        // bound values.
        this.executeBindingsOn(this.ilHead);
    }

    public static ActivityMapNearbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapNearbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_map_nearby, root, attachToRoot, bindingComponent);
    }

    public static ActivityMapNearbyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapNearbyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then goes through bind so that the layout tag is
        // validated.
        return bind(inflater.inflate(R.layout.activity_map_nearby, null, false), bindingComponent);
    }

    public static ActivityMapNearbyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapNearbyBinding bind(View view, DataBindingComponent bindingComponent) {
        // If the tag differs from "layout/activity_map_nearby_0", a RuntimeException quoting the
        // actual tag stops construction.
        if (!"layout/activity_map_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMapNearbyBinding(bindingComponent, view);
        }
    }
}

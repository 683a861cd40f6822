/*
 * Binds the activity_known_xyj layout by turning its root LinearLayout, an included
 * comon_tarbar2_layout header and a WebView into fields, and it tracks pending work in one
 * dirty-flag word. The static tables tell mapBindings which array slot each included layout or
 * id-tagged view goes to. The constructor casts those slots, links the header as a contained
 * binding and invalidates everything. invalidateAll, hasPendingBindings and executeBindings each
 * pass through to the header binding, so the two rebind together. Every static inflate or bind
 * path ends in the constructor, either through DataBindingUtil or through bind's tag check.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sellavel.dd.R;

public class ActivityKnownXyjBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ComonTarbar2LayoutBinding ilHead;
    private final LinearLayout mboundView0;
    public final WebView webview;
    /**
     * Bit value 1 marks a header change reported by onChangeIlHead, and bit value 2 marks a full
     * invalidation. The word starts at -1, with every bit set, and the constructor's invalidateAll
     * call narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        // The include sits inside slot 0, the root. It is recognised by its layout name, and its
        // binding lands in slot 1 of the mapped array.
        includes.setIncludes(0, new String[]{"comon_tarbar2_layout"}, new int[]{1}, new int[]{R.layout.comon_tarbar2_layout});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The WebView is the one view found by id, and 2 is its slot in the array that mapBindings
        // returns. This number must match the index cast in the constructor.
        viewsWithIds.put(R.id.webview, 2);
    }

    public ActivityKnownXyjBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields. Field 0 is the header binding, which is
        // why onFieldChange acts only on localFieldId 0.
        super(bindingComponent, root, 1);
        // The 3 sizes the returned array: slot 0 is the root, slot 1 the header binding and slot 2
        // the WebView.
        Object[] bindings = this.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        this.setContainedBinding(this.ilHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, the one that bind compared against the layout name, once
        // mapping no longer needs it.
        this.mboundView0.setTag((Object) null);
        this.webview = (WebView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.ilHead.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // This binding's own flags settle the answer first. The header is asked only when
                // nothing is pending here.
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
                // Case 0 falls through into default, so the header handler's result is returned.
                // Any other localFieldId returns false.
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
                    // Only fieldId 0 sets bit 1 and reports a change. Every other fieldId leaves
                    // the flags as they are and returns false.
                    this.mDirtyFlags |= 1L;
                }
            default:
                return changed;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock before the header runs, so a change that
            // arrives during this pass sets new bits for a later pass.
            this.mDirtyFlags = 0L;
        }

        // No view in this layout takes a bound value, so the only work is flushing the header's
        // pending bindings.
        this.executeBindingsOn(this.ilHead);
    }

    public static ActivityKnownXyjBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKnownXyjBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_known_xyj, root, attachToRoot, bindingComponent);
    }

    public static ActivityKnownXyjBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKnownXyjBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // there applies.
        return bind(inflater.inflate(R.layout.activity_known_xyj, null, false), bindingComponent);
    }

    public static ActivityKnownXyjBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKnownXyjBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/activity_known_xyj_0". A view inflated from any
        // other layout, or one with no tag, throws instead of being bound.
        if (!"layout/activity_known_xyj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityKnownXyjBinding(bindingComponent, view);
        }
    }
}

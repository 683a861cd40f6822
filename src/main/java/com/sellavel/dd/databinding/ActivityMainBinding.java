/*
 * Binds the activity_main layout, which declares no variables and includes no other layout. The
 * layout has a root LinearLayout, a content FrameLayout, a bottom LinearLayout and five
 * RelativeLayout tabs, each with an icon and four with a label, plus a DragPointView. The static
 * id table maps each view id to an array slot. The constructor casts the slots that mapBindings
 * returns into public fields. With nothing bound, the dirty-flag methods only record whether a
 * rebind was requested and clear that request when it runs. Callers get an instance through the
 * static inflate or bind helpers, and both routes end in the constructor.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.DragPointView;

public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout flContain;
    public final FrameLayout frameLay;
    public final ImageView icCenter;
    public final ImageView icMain;
    public final ImageView icMe;
    public final ImageView icMessage;
    public final ImageView icOrder;
    public final LinearLayout llBottom;
    private final LinearLayout mboundView0;
    public final DragPointView newMessageNumber;
    public final RelativeLayout rlCenter;
    public final RelativeLayout rlMain;
    public final RelativeLayout rlMe;
    public final RelativeLayout rlMessage;
    public final RelativeLayout rlOrder;
    public final TextView tvMain;
    public final TextView tvMe;
    public final TextView tvMessage;
    public final TextView tvOrder;
    /**
     * Starts with every bit set, and the constructor's invalidateAll call narrows it to 1, the one
     * flag this binding uses.
     */
    private long mDirtyFlags = -1L;

    static {
        // The include table is null because no other layout is pulled in, so mapBindings treats
        // every slot as a plain view.
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slots run from 1 to 18 with no gaps, and slot 0 is the root, which is why the
        // constructor asks for an array of 19. Each slot number here must equal the index cast in
        // the constructor. Moving or adding a view means changing both places, or a cast will hit
        // the wrong view type.
        viewsWithIds.put(R.id.fl_contain, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.rl_main, 3);
        sViewsWithIds.put(R.id.ic_main, 4);
        sViewsWithIds.put(R.id.tv_main, 5);
        sViewsWithIds.put(R.id.rl_message, 6);
        sViewsWithIds.put(R.id.frame_lay, 7);
        sViewsWithIds.put(R.id.ic_message, 8);
        sViewsWithIds.put(R.id.new_message_number, 9);
        sViewsWithIds.put(R.id.tv_message, 10);
        sViewsWithIds.put(R.id.rl_center, 11);
        sViewsWithIds.put(R.id.ic_center, 12);
        sViewsWithIds.put(R.id.rl_order, 13);
        sViewsWithIds.put(R.id.ic_order, 14);
        sViewsWithIds.put(R.id.tv_order, 15);
        sViewsWithIds.put(R.id.rl_me, 16);
        sViewsWithIds.put(R.id.ic_me, 17);
        sViewsWithIds.put(R.id.tv_me, 18);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // There are zero observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        Object[] bindings = this.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.flContain = (FrameLayout) bindings[1];
        this.frameLay = (FrameLayout) bindings[7];
        this.icCenter = (ImageView) bindings[12];
        this.icMain = (ImageView) bindings[4];
        this.icMe = (ImageView) bindings[17];
        this.icMessage = (ImageView) bindings[8];
        this.icOrder = (ImageView) bindings[14];
        this.llBottom = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain layout tag after mapping, the tag that bind checks before
        // constructing.
        this.mboundView0.setTag((Object) null);
        this.newMessageNumber = (DragPointView) bindings[9];
        this.rlCenter = (RelativeLayout) bindings[11];
        this.rlMain = (RelativeLayout) bindings[3];
        this.rlMe = (RelativeLayout) bindings[16];
        this.rlMessage = (RelativeLayout) bindings[6];
        this.rlOrder = (RelativeLayout) bindings[13];
        this.tvMain = (TextView) bindings[5];
        this.tvMe = (TextView) bindings[18];
        this.tvMessage = (TextView) bindings[10];
        this.tvOrder = (TextView) bindings[15];
        // Links the root view to this binding so that the view can be traced back to it later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything. Finer flags would have nothing to describe,
            // because no view takes a bound value.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            // The answer only reflects whether invalidateAll has run since the last
            // executeBindings. There are no child bindings to consult.
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variableId is rejected with false and nothing
        // is stored.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole job. Since no view takes a value, a rebind pass just
            // consumes the request so that hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours root and attachToRoot and returns the
        // binding for the activity_main layout.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned view is detached. It
        // then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        // Uses the default binding component that DataBindingUtil holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root view whose tag is not "layout/activity_main_0", including one with a null tag,
        // makes bind throw a RuntimeException that quotes the tag it found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMainBinding(bindingComponent, view);
        }
    }
}

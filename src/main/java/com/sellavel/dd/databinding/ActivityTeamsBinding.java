/*
 * Binds the activity_teams layout, exposing the included comon_tarbar2_layout binding, a team
 * block with a round image, several text views and a RatingBar, and a RecyclerView. mapBindings
 * fills an eleven-slot array, and the constructor casts each slot to its field by index, which
 * does not follow declaration order. With no variables, each pass after invalidateAll only runs
 * the nested binding. mDirtyFlags, guarded by synchronized(this), tracks this level; ilHead tracks
 * its own state.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.CircleImageView;
import com.sellavel.dd.ui.views.RatingBar;

public class ActivityTeamsBinding extends ViewDataBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {

        // Eleven slots: root 0, include 1 and ids at 2 to 10. mapBindings is called with the same
        // count.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0's tree contains the include, whose binding is placed in slot 1.
        sIncludes.setIncludes(0,
                new String[] {"comon_tarbar2_layout"},
                new int[] {1},
                new int[] {R.layout.comon_tarbar2_layout});

        // Assigns ids to slots in layout order. For example, R.id.ll_team maps to 2 and
        // R.id.rv_teams maps to 10, so bindings[2] becomes llTeam and bindings[10] becomes
        // rvTeams.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_team, 2);
        sViewsWithIds.put(R.id.img_person, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.star, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_tuan_num, 9);
        sViewsWithIds.put(R.id.rv_teams, 10);
    }
    // views
    public final ComonTarbar2LayoutBinding ilHead;
    public final CircleImageView imgPerson;
    public final LinearLayout llTeam;
    private final LinearLayout mboundView0;
    public final RecyclerView rvTeams;
    public final RatingBar star;
    public final TextView textView;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvTuanNum;

    public ActivityTeamsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field is reserved, and ilHead occupies local id 0.
        super(bindingComponent, root, 1);
        // Returns the view array indexed by the slot numbers above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
        // Registers ilHead as a child so that its property changes come back as local field 0.
        setContainedBinding(this.ilHead);
        // The casts follow slot numbers, not field order; imgPerson is slot 3 even though llTeam,
        // at slot 2, is assigned after it.
        this.imgPerson = (CircleImageView) bindings[3];
        this.llTeam = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag string after mapping; bind() relies on that tag, so this
        // root would fail a second bind().
        this.mboundView0.setTag(null);
        this.rvTeams = (RecyclerView) bindings[10];
        this.star = (RatingBar) bindings[7];
        this.textView = (TextView) bindings[6];
        this.tvMoney = (TextView) bindings[8];
        this.tvName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[5];
        this.tvTuanNum = (TextView) bindings[9];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because any nonzero value already means a pass
                // is needed.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so its views rebind in the same pass.
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Local flags are read under the lock, and ilHead is asked only when they are clear.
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
            // No layout variables exist, so every variableId is rejected with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ilHead is the only observed field, so only local id 0 is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true to request a rebind; any other field id is
            // ignored.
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
        // Copy and reset in one locked step, so a change raised during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(ilHead);
    }

    @NonNull
    public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_teams into root when attachToRoot is true and
        // returns this binding type.
        return DataBindingUtil.<ActivityTeamsBinding>inflate(inflater, R.layout.activity_teams, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates through bind().
        return bind(inflater.inflate(R.layout.activity_teams, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTeamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged "layout/activity_teams_0", for example one with a null tag, throws a
        // RuntimeException that includes the tag found.
        if (!"layout/activity_teams_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeamsBinding(bindingComponent, view);
    }
}

/*
 * Binds the activity_release_detail layout to typed fields: a root LinearLayout, an included
 * comon_tarbar2_layout header binding, a CircleImageView, a RatingBar, several TextViews, five
 * LinearLayouts and five ImageViews. A 22-slot array holds the root, the include and 20 id views,
 * placed by static tables. The constructor copies the slots into fields, links the header as a
 * child binding and marks all work dirty. Instances come from inflate or from bind, which checks
 * the root's layout tag. With no settable variables, each binding pass only runs the header's
 * pending bindings.
 */
package com.sellavel.dd.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.sellavel.dd.R;

public class ActivityReleaseDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: root 0, header 1 and 20 id views in 2 to 21; the constructor passes the same
        // count to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include is a direct child of the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"comon_tarbar2_layout"},
            new int[] {1},
            new int[] {R.layout.comon_tarbar2_layout});
        // Twenty ids are listed, each with its own slot from 2 to 21, so no two views share a
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_person, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.ratingBar, 6);
        sViewsWithIds.put(R.id.tv_yue_money, 7);
        sViewsWithIds.put(R.id.ll_zhi, 8);
        sViewsWithIds.put(R.id.btn_zhi, 9);
        sViewsWithIds.put(R.id.ll_wei, 10);
        sViewsWithIds.put(R.id.btn_wei, 11);
        sViewsWithIds.put(R.id.ll_yin, 12);
        sViewsWithIds.put(R.id.btn_yin, 13);
        sViewsWithIds.put(R.id.ll_credit, 14);
        sViewsWithIds.put(R.id.tv_xinyujin, 15);
        sViewsWithIds.put(R.id.btn_credit, 16);
        sViewsWithIds.put(R.id.ll_yue, 17);
        sViewsWithIds.put(R.id.tv_money, 18);
        sViewsWithIds.put(R.id.btn_yue, 19);
        sViewsWithIds.put(R.id.tv_money2, 20);
        // The last id takes slot 21, the highest index the 22-slot array allows.
        sViewsWithIds.put(R.id.tv_affirm_pay, 21);
    }
    // views
    public final android.widget.ImageView btnCredit;
    public final android.widget.ImageView btnWei;
    public final android.widget.ImageView btnYin;
    public final android.widget.ImageView btnYue;
    public final android.widget.ImageView btnZhi;
    public final com.sellavel.dd.databinding.ComonTarbar2LayoutBinding ilHead;
    public final com.sellavel.dd.ui.views.CircleImageView imgPerson;
    public final android.widget.LinearLayout llCredit;
    public final android.widget.LinearLayout llWei;
    public final android.widget.LinearLayout llYin;
    public final android.widget.LinearLayout llYue;
    public final android.widget.LinearLayout llZhi;
    /**
     * The root has no id, so slot 0 is its only source.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView textView;
    public final android.widget.TextView tvAffirmPay;
    public final android.widget.TextView tvDes;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvMoney2;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvXinyujin;
    public final android.widget.TextView tvYueMoney;

    public ActivityReleaseDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 means one observed local field, number 0, which is the header binding.
        super(bindingComponent, root, 1);
        // Returns 22 slots holding the header binding and the views found under root.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Fields are read by slot number rather than in layout order, so each cast must match the
        // view type at that slot.
        this.btnCredit = (android.widget.ImageView) bindings[16];
        this.btnWei = (android.widget.ImageView) bindings[11];
        this.btnYin = (android.widget.ImageView) bindings[13];
        this.btnYue = (android.widget.ImageView) bindings[19];
        this.btnZhi = (android.widget.ImageView) bindings[9];
        this.ilHead = (com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) bindings[1];
        // Links the header as a child binding, so executeBindingsOn can run its pending work
        // during this binding's pass.
        setContainedBinding(this.ilHead);
        this.imgPerson = (com.sellavel.dd.ui.views.CircleImageView) bindings[2];
        this.llCredit = (android.widget.LinearLayout) bindings[14];
        this.llWei = (android.widget.LinearLayout) bindings[10];
        this.llYin = (android.widget.LinearLayout) bindings[12];
        this.llYue = (android.widget.LinearLayout) bindings[17];
        this.llZhi = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, already checked in bind; setRootTag then attaches the
        // binding to the root.
        this.mboundView0.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[6];
        this.textView = (android.widget.TextView) bindings[5];
        this.tvAffirmPay = (android.widget.TextView) bindings[21];
        this.tvDes = (android.widget.TextView) bindings[4];
        this.tvMoney = (android.widget.TextView) bindings[18];
        this.tvMoney2 = (android.widget.TextView) bindings[20];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvXinyujin = (android.widget.TextView) bindings[15];
        this.tvYueMoney = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Sets the first dirty state and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Puts 0x2 in the flags in place of any earlier bits, the all-ones starting value included,
     * then invalidates the header and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ilHead.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any flag set or the header reports pending work; after a pass
     * with no new changes both checks fail and false is returned.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Every variable id is refused with false, because the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    /**
     * Local field 0, the header, is the only one handled; unknown ids return false and cause no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((com.sellavel.dd.databinding.ComonTarbar2LayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x1, so flags of 0x2 would become 0x3; other field ids return false
     * without touching the flags.
     */
    private boolean onChangeIlHead(com.sellavel.dd.databinding.ComonTarbar2LayoutBinding IlHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Takes a copy of the flags and clears them in one locked step, so a change that arrives
     * during the pass is kept for the next one; the pass itself only executes the header's
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(ilHead);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityReleaseDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_release_detail with the given component and builds the
     * binding, which is cast to this class.
     */
    public static ActivityReleaseDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityReleaseDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sellavel.dd.R.layout.activity_release_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityReleaseDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and attachToRoot false, then hands the view to bind for the tag
     * check.
     */
    public static ActivityReleaseDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sellavel.dd.R.layout.activity_release_detail, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component.
     */
    public static ActivityReleaseDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReleaseDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this tag; a null or different tag fails equals and throws before any
        // slot is read.
        if (!"layout/activity_release_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReleaseDetailBinding(bindingComponent, view);
    }
}

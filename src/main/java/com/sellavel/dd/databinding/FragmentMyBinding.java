/*
 * Gives typed access to the views of the fragment_my layout, whose root is a MyScrollView and
 * which has no binding variables. A static table places thirteen view ids into slots 1 to 13. The
 * constructor reads those slots from the array built by mapBindings and casts each one into a
 * final field. Static inflate and bind methods create instances. A lock-guarded dirty flag, set on
 * construction, records whether executeBindings still has to run.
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
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.CircleImageView;

public class FragmentMyBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_nick, 2);
    sViewsWithIds.put(R.id.tv_release, 3);
    sViewsWithIds.put(R.id.tv_balance, 4);
    sViewsWithIds.put(R.id.tv_reputation, 5);
    sViewsWithIds.put(R.id.tv_earnings, 6);
    sViewsWithIds.put(R.id.tv_message, 7);
    sViewsWithIds.put(R.id.tv_teams, 8);
    sViewsWithIds.put(R.id.tv_information, 9);
    sViewsWithIds.put(R.id.tv_my_coupon, 10);
    sViewsWithIds.put(R.id.tv_in_regard_to, 11);
    sViewsWithIds.put(R.id.tv_setting, 12);
    sViewsWithIds.put(R.id.version_code, 13);
  }
  // views
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  private final com.sellavel.dd.ui.views.MyScrollView mboundView0;
  @NonNull
  public final TextView tvBalance;
  @NonNull
  public final TextView tvEarnings;
  @NonNull
  public final TextView tvInRegardTo;
  @NonNull
  public final TextView tvInformation;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView tvMyCoupon;
  @NonNull
  public final TextView tvNick;
  @NonNull
  public final TextView tvRelease;
  @NonNull
  public final TextView tvReputation;
  @NonNull
  public final TextView tvSetting;
  @NonNull
  public final TextView tvTeams;
  @NonNull
  public final TextView versionCode;
  // runtime
  private long mDirtyFlags = -1;

  public FragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fourteen slots, 0 to 13, where 0 is the root; adding a view means a new table entry at 14
    // and a count of 15.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.ivHead = (CircleImageView) bindings[1];
    // The root is cast to MyScrollView rather than a layout class, so a different root type in
    // fragment_my would fail this cast.
    this.mboundView0 = (com.sellavel.dd.ui.views.MyScrollView) bindings[0];
    // The root's tag was only needed for the check in bind; it is cleared before setRootTag stores
    // this binding on the view.
    this.mboundView0.setTag(null);
    this.tvBalance = (TextView) bindings[4];
    this.tvEarnings = (TextView) bindings[6];
    this.tvInRegardTo = (TextView) bindings[11];
    this.tvInformation = (TextView) bindings[9];
    this.tvMessage = (TextView) bindings[7];
    this.tvMyCoupon = (TextView) bindings[10];
    this.tvNick = (TextView) bindings[2];
    this.tvRelease = (TextView) bindings[3];
    this.tvReputation = (TextView) bindings[5];
    this.tvSetting = (TextView) bindings[12];
    this.tvTeams = (TextView) bindings[8];
    this.versionCode = (TextView) bindings[13];
    setRootTag(root);
    // Must follow the field assignments, since it requests a rebind of this object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Under the instance lock, so a concurrent executeBindings either sees this mark or clears
        // it, never half of each.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs, because the flag starts at -1 and
        // invalidateAll sets it to 1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variables are declared, so false is returned for any id and the value is ignored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step; nothing uses the copy because no bound
    // expressions exist.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // Delegates to DataBindingUtil with the parent and attach choice and the layout fragment_my.
      return DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates detached from any parent, then routes through bind for the tag check and
      // construction.
      return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag must be exactly "layout/fragment_my_0". A null or other tag throws, so a view
    // inflated from a different layout cannot be bound here.
    if (!"layout/fragment_my_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // The component may be null here, as the @Nullable parameter allows, and it is passed straight
    // to the constructor.
    return new FragmentMyBinding(bindingComponent, view);
  }
}

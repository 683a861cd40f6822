/*
 * Gives typed access to the nineteen id-bearing views of the fragment_home layout, including a
 * SmartRefreshLayout, a DiscreteScrollView and two recycler views, with no binding variables. A
 * static id-to-slot table drives mapBindings in the constructor, and each filled slot is cast into
 * a public final field. Instances come only through the static inflate and bind methods, which
 * funnel into the constructor. A single dirty-flag word, guarded by the instance lock, is set by
 * the constructor and invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.MyRecyclerView;
import com.sellavel.dd.ui.views.MyScrollView;
import com.sellavel.dd.ui.views.SearchEditText;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class FragmentHomeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers here must match the indexes read in the constructor; dingwei_city is slot 1 and
   * rv_order slot 19, and slot 0 belongs to the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dingwei_city, 1);
    sViewsWithIds.put(R.id.ivDitu, 2);
    sViewsWithIds.put(R.id.search, 3);
    sViewsWithIds.put(R.id.iv_message, 4);
    sViewsWithIds.put(R.id.tv_today, 5);
    sViewsWithIds.put(R.id.tv_fabu, 6);
    sViewsWithIds.put(R.id.tv_guanyu, 7);
    sViewsWithIds.put(R.id.refresh_layout, 8);
    sViewsWithIds.put(R.id.mrl_body, 9);
    sViewsWithIds.put(R.id.forecast_city_picker, 10);
    sViewsWithIds.put(R.id.ll_indicator, 11);
    sViewsWithIds.put(R.id.bangding, 12);
    sViewsWithIds.put(R.id.ll_fadan, 13);
    sViewsWithIds.put(R.id.ll_jiedan, 14);
    sViewsWithIds.put(R.id.iv_receipt, 15);
    sViewsWithIds.put(R.id.iv_recommend, 16);
    sViewsWithIds.put(R.id.rv_colddrink, 17);
    sViewsWithIds.put(R.id.iv_gongxu, 18);
    sViewsWithIds.put(R.id.rv_order, 19);
  }
  // views
  @NonNull
  public final TextView bangding;
  @NonNull
  public final android.widget.LinearLayout dingweiCity;
  @NonNull
  public final DiscreteScrollView forecastCityPicker;
  @NonNull
  public final ImageView ivDitu;
  @NonNull
  public final ImageView ivGongxu;
  @NonNull
  public final android.widget.LinearLayout ivMessage;
  @NonNull
  public final ImageView ivReceipt;
  @NonNull
  public final ImageView ivRecommend;
  @NonNull
  public final android.widget.LinearLayout llFadan;
  @NonNull
  public final android.widget.LinearLayout llIndicator;
  @NonNull
  public final android.widget.LinearLayout llJiedan;
  @NonNull
  public final MyScrollView mrlBody;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final MyRecyclerView rvColddrink;
  @NonNull
  public final RecyclerView rvOrder;
  @NonNull
  public final SearchEditText search;
  @NonNull
  public final TextView tvFabu;
  @NonNull
  public final TextView tvGuanyu;
  @NonNull
  public final TextView tvToday;

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // runtime
  private long mDirtyFlags = -1;

  public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Asks for 20 slots, which covers indexes 0 to 19; a new view needs slot 20 and a count of 21.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
    this.bangding = (TextView) bindings[12];
    this.dingweiCity = (android.widget.LinearLayout) bindings[1];
    this.forecastCityPicker = (DiscreteScrollView) bindings[10];
    this.ivDitu = (ImageView) bindings[2];
    this.ivGongxu = (ImageView) bindings[18];
    // The cast follows the view's type in the layout, a LinearLayout here whatever the field name
    // suggests. If the layout changes the type, this line throws ClassCastException.
    this.ivMessage = (android.widget.LinearLayout) bindings[4];
    this.ivReceipt = (ImageView) bindings[15];
    this.ivRecommend = (ImageView) bindings[16];
    this.llFadan = (android.widget.LinearLayout) bindings[13];
    this.llIndicator = (android.widget.LinearLayout) bindings[11];
    this.llJiedan = (android.widget.LinearLayout) bindings[14];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, which bind has already checked; setRootTag then puts this
    // binding on the root.
    this.mboundView0.setTag(null);
    this.mrlBody = (MyScrollView) bindings[9];
    this.refreshLayout = (SmartRefreshLayout) bindings[8];
    this.rvColddrink = (MyRecyclerView) bindings[17];
    this.rvOrder = (RecyclerView) bindings[19];
    this.search = (SearchEditText) bindings[3];
    this.tvFabu = (TextView) bindings[6];
    this.tvGuanyu = (TextView) bindings[7];
    this.tvToday = (TextView) bindings[5];
    setRootTag(root);
    // Marks the binding dirty once all fields are set; requestRebind schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flag, because 0x1 is the only bit any method here uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The initial -1 also counts as pending, so the binding reports pending work even before
        // invalidateAll runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No layout variables exist, so this returns false for any id and stores nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // Inflates R.layout.fragment_home under the given parent, and attaches it when attachToRoot
      // is true.
      return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates without a parent and without attaching, so the caller must add the returned root
      // view to a hierarchy.
      return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view not tagged for fragment_home, and a tag check that fails raises
    // RuntimeException naming the tag found.
    if (!"layout/fragment_home_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentHomeBinding(bindingComponent, view);
  }
}

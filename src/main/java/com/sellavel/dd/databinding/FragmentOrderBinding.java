/*
 * Gives typed access to the views of the fragment_order layout: a title bar of left, right and
 * more buttons, a TabLayout and a ViewPager, with no binding variables. A static table sets each
 * id's slot. The constructor has mapBindings fill an array of 13 and casts each slot into a final
 * field. Static inflate and bind methods produce instances. One dirty-flag word under the instance
 * lock tracks whether executeBindings has run since the last invalidation.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellavel.dd.R;

public class FragmentOrderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 12 are assigned here, and the constructor reads the same numbers; for example tl_3
   * is 11 and vp_order is 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_color, 1);
    sViewsWithIds.put(R.id.lly_left, 2);
    sViewsWithIds.put(R.id.id_leftBtnImg, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.lly_right, 5);
    sViewsWithIds.put(R.id.img_right, 6);
    sViewsWithIds.put(R.id.tv_right, 7);
    sViewsWithIds.put(R.id.lly_more, 8);
    sViewsWithIds.put(R.id.img_more, 9);
    sViewsWithIds.put(R.id.v_xian, 10);
    sViewsWithIds.put(R.id.tl_3, 11);
    sViewsWithIds.put(R.id.vp_order, 12);
  }
  // views
  @NonNull
  public final ImageView idLeftBtnImg;
  @NonNull
  public final ImageView imgMore;
  @NonNull
  public final ImageView imgRight;
  @NonNull
  public final android.widget.LinearLayout llColor;
  @NonNull
  public final android.widget.LinearLayout llyLeft;
  @NonNull
  public final android.widget.LinearLayout llyMore;
  @NonNull
  public final android.widget.LinearLayout llyRight;
  @NonNull
  public final TabLayout tl3;
  @NonNull
  public final TextView tvRight;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View vXian;
  @NonNull
  public final ViewPager vpOrder;

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // runtime
  private long mDirtyFlags = -1;

  public FragmentOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Thirteen slots cover indexes 0 to 12, with the root at 0; any new id needs index 13 and a
    // count of 14, or reading it would go past the array.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.idLeftBtnImg = (ImageView) bindings[3];
    this.imgMore = (ImageView) bindings[9];
    this.imgRight = (ImageView) bindings[6];
    this.llColor = (android.widget.LinearLayout) bindings[1];
    this.llyLeft = (android.widget.LinearLayout) bindings[2];
    this.llyMore = (android.widget.LinearLayout) bindings[8];
    this.llyRight = (android.widget.LinearLayout) bindings[5];
    // bindings[0] is the root LinearLayout that bind accepted.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Its layout tag is cleared so that setRootTag can then store this binding on the root.
    this.mboundView0.setTag(null);
    this.tl3 = (TabLayout) bindings[11];
    this.tvRight = (TextView) bindings[7];
    this.tvTitle = (TextView) bindings[4];
    // Cast only to View, so nothing more specific is assumed about v_xian; the other casts throw
    // ClassCastException if the layout's view types change.
    this.vXian = (View) bindings[10];
    this.vpOrder = (ViewPager) bindings[12];
    setRootTag(root);
    // The final step of construction, so the first scheduled executeBindings sees every field
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag bit used here, then asks for a rebind outside the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts, including the starting -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * With no declared variables, the answer is false for every id.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so a change is never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the pending state atomically; because there are no variables, no view is updated.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // Inflates fragment_order into the optional parent through DataBindingUtil, honouring
      // attachToRoot.
      return DataBindingUtil.<FragmentOrderBinding>inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Parentless inflation; the result goes through bind and is not attached anywhere.
      return bind(inflater.inflate(R.layout.fragment_order, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view tagged "layout/fragment_order_0" passes; any other tag, null included, throws
    // RuntimeException and shows the tag it found.
    if (!"layout/fragment_order_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentOrderBinding(bindingComponent, view);
  }
}

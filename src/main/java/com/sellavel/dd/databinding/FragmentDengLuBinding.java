/*
 * Gives typed access to the views of the fragment_deng_lu layout, which declares no binding
 * variables. A static table gives each view id a slot number. The constructor has mapBindings fill
 * an array by those slots and casts each slot into a final field. The static inflate and bind
 * methods are the ways to get an instance. The constructor and invalidateAll set a dirty flag,
 * executeBindings clears it, and hasPendingBindings reports it.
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
import android.widget.EditText;
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.UnderLineTextView;

public class FragmentDengLuBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view's resource id to its slot in the array that mapBindings returns; slot 0 is kept
   * for the root, so these entries run from 1 to 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_register, 1);
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.et_pwd, 3);
    sViewsWithIds.put(R.id.tv_register_dl, 4);
    sViewsWithIds.put(R.id.tv_forget_pwd, 5);
    sViewsWithIds.put(R.id.tv_denglu, 6);
    sViewsWithIds.put(R.id.ll_checkbox, 7);
    sViewsWithIds.put(R.id.checkBox, 8);
    sViewsWithIds.put(R.id.user_agree_tv, 9);
  }
  // views
  @NonNull
  public final android.widget.CheckBox checkBox;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etPwd;
  @NonNull
  public final android.widget.LinearLayout llCheckbox;
  @NonNull
  public final android.widget.LinearLayout llRegister;

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final TextView tvDenglu;
  @NonNull
  public final TextView tvForgetPwd;
  @NonNull
  public final TextView tvRegisterDl;
  @NonNull
  public final UnderLineTextView userAgreeTv;
  // runtime
  private long mDirtyFlags = -1;

  public FragmentDengLuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 10 is the highest slot, 9, plus one. A view added to the table needs a new slot
    // and a larger count, or its index falls outside the array. For example, et_phone is slot 2,
    // so bindings[2] becomes etPhone below.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.checkBox = (android.widget.CheckBox) bindings[8];
    this.etPhone = (EditText) bindings[2];
    this.etPwd = (EditText) bindings[3];
    this.llCheckbox = (android.widget.LinearLayout) bindings[7];
    this.llRegister = (android.widget.LinearLayout) bindings[1];
    // Slot 0 is the root view whose tag bind checked; that tag is cleared here, and setRootTag
    // then attaches this binding to the root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDenglu = (TextView) bindings[6];
    this.tvForgetPwd = (TextView) bindings[5];
    this.tvRegisterDl = (TextView) bindings[4];
    this.userAgreeTv = (UnderLineTextView) bindings[9];
    setRootTag(root);
    // Called last, so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value set under the lock keeps hasPendingBindings true until executeBindings
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The layout declares no variables, so every id is refused with false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reads and clears the flags under the same lock that invalidateAll uses; with no variables
   * nothing is written to the views, and afterwards hasPendingBindings returns false.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentDengLuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDengLuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // With a parent and attach choice, DataBindingUtil inflates fragment_deng_lu and builds the
      // binding for it.
      return DataBindingUtil.<FragmentDengLuBinding>inflate(inflater, R.layout.fragment_deng_lu, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentDengLuBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDengLuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // With no parent, the inflated view goes through bind, so its tag is checked the same way as
      // a view passed in directly.
      return bind(inflater.inflate(R.layout.fragment_deng_lu, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentDengLuBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDengLuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view from another layout fails here, and so does an untagged one: equals returns false for
    // a null tag, and the message then shows "null".
    if (!"layout/fragment_deng_lu_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentDengLuBinding(bindingComponent, view);
  }
}

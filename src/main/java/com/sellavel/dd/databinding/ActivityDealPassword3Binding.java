/*
 * Binds the activity_deal_password3 layout and exposes its title bar include, a LinearLayout, a
 * PasswordEditText and a RelativeLayout as fields. The inflate helpers lead to bind, which checks
 * the root tag and constructs the binding over five mapped slots. Dirty state sits in mDirtyFlags
 * under this object's lock, and executeBindings clears it and rebinds only the included title bar.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.PasswordEditText;

public class ActivityDealPassword3Binding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The size of 5 covers the root in slot 0, the include in slot 1 and three id-mapped
		// views.
		sIncludes = new IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] { "comon_tarbar2_layout" },
				new int[] { 1 }, new int[] { R.layout.comon_tarbar2_layout });
		// The slots here must agree with the constructor's casts. For example, rl_finish goes to
		// slot 4, which is cast to RelativeLayout, and password_edit_text goes to slot 3.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_2, 2);
		sViewsWithIds.put(R.id.password_edit_text, 3);
		sViewsWithIds.put(R.id.rl_finish, 4);
	}

	/**
	 * Bit 0x1 marks an ilHead change and bit 0x2 a full invalidate. Starting at -1L sets all bits
	 * until the constructor's invalidateAll writes 2.
	 */
	private long mDirtyFlags = -1L;

	// views
	public final ComonTarbar2LayoutBinding ilHead;
	public final LinearLayout ll2;

	private final LinearLayout mboundView0;
	public final PasswordEditText passwordEditText;
	public final RelativeLayout rlFinish;

	public ActivityDealPassword3Binding(DataBindingComponent bindingComponent,
			View root) {
		// A value of 1 means one observed local field, which is the included binding at id 0.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 5,
				sIncludes, sViewsWithIds);
		this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
		setContainedBinding(this.ilHead);
		this.ll2 = (LinearLayout) bindings[2];
		this.mboundView0 = (LinearLayout) bindings[0];
		// The root sits in slot 0. Removing its layout tag after mapping makes a second bind on it
		// throw.
		this.mboundView0.setTag(null);
		this.passwordEditText = (PasswordEditText) bindings[3];
		this.rlFinish = (RelativeLayout) bindings[4];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Writing 2 replaces any pending 0x1 bit, because a full invalidate covers it.
			mDirtyFlags = 2;
		}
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
		// The outer binding also stays pending while the title bar has unexecuted bindings.
		if (ilHead.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables, so this always answers false.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeIlHead((ComonTarbar2LayoutBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeIlHead(ComonTarbar2LayoutBinding IlHead,
			int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				// Example: the flags are 0 after a pass, and this sets them to 1, which makes
				// hasPendingBindings true again.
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
			mDirtyFlags = 0;
		}
		// No view here takes a bound value, so the only work is executing the included title bar.
		executeBindingsOn(ilHead);
	}

	public static ActivityDealPassword3Binding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityDealPassword3Binding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_deal_password3, null,
				false), bindingComponent);
	}

	public static ActivityDealPassword3Binding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ActivityDealPassword3Binding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater,
				R.layout.activity_deal_password3, root, attachToRoot,
				bindingComponent);
	}

	public static ActivityDealPassword3Binding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityDealPassword3Binding bind(View view,
			DataBindingComponent bindingComponent) {
		// A root without the tag layout/activity_deal_password3_0 causes a RuntimeException that
		// reports the tag it carried.
		if (!"layout/activity_deal_password3_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ActivityDealPassword3Binding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): ilHead
        flag 1 (0x2L): null
    flag mapping end*/
}

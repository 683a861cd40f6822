/*
 * Wraps the activity_deal_password4 layout, exposing the included title bar binding, a
 * LinearLayout and a PasswordEditText. bind checks the root tag, and the constructor maps four
 * slots and casts them to the fields. mDirtyFlags, guarded by this object's lock, records
 * invalidations and ilHead changes until executeBindings clears it and rebinds the title bar.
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

import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.PasswordEditText;

public class ActivityDealPassword4Binding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Four slots: 0 is the root, 1 holds the included comon_tarbar2_layout binding, and 2 and
		// 3 come from the id table.
		sIncludes = new IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[] { "comon_tarbar2_layout" },
				new int[] { 1 }, new int[] { R.layout.comon_tarbar2_layout });
		// ll_2 must be a LinearLayout in slot 2 and password_edit_text a PasswordEditText in slot
		// 3, to match the constructor's casts.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_2, 2);
		sViewsWithIds.put(R.id.password_edit_text, 3);
	}

	/**
	 * Bit 0x1 marks an ilHead change and bit 0x2 a full invalidate. The -1L start value is
	 * replaced with 2 at the end of the constructor.
	 */
	private long mDirtyFlags = -1L;

	// views
	public final ComonTarbar2LayoutBinding ilHead;
	public final LinearLayout ll2;

	private final LinearLayout mboundView0;
	public final PasswordEditText passwordEditText;

	public ActivityDealPassword4Binding(DataBindingComponent bindingComponent,
			View root) {
		super(bindingComponent, root, 1);
		// The count of 4 must equal the IncludedLayouts size, or the slot indexes fall outside the
		// array.
		final Object[] bindings = mapBindings(bindingComponent, root, 4,
				sIncludes, sViewsWithIds);
		this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
		setContainedBinding(this.ilHead);
		this.ll2 = (LinearLayout) bindings[2];
		this.mboundView0 = (LinearLayout) bindings[0];
		// Slot 0 is the root view. Clearing its layout tag means bind cannot be repeated on the
		// same view.
		this.mboundView0.setTag(null);
		this.passwordEditText = (PasswordEditText) bindings[3];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		// A title bar with pending work keeps this binding pending as well.
		if (ilHead.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, Object variable) {
		// No variables exist, so every variable id is refused.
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
				// Example: after the constructor the flags hold 2, and this change raises them to
				// 3 until the next executeBindings zeroes them.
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
			// Zeroing happens under the same lock as the writers, so no bit set by a concurrent
			// change is dropped.
			mDirtyFlags = 0;
		}
		executeBindingsOn(ilHead);
	}

	public static ActivityDealPassword4Binding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityDealPassword4Binding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflation has no parent, and bind then checks the tag.
		return bind(inflater.inflate(R.layout.activity_deal_password4, null,
				false), bindingComponent);
	}

	public static ActivityDealPassword4Binding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ActivityDealPassword4Binding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater,
				R.layout.activity_deal_password4, root, attachToRoot,
				bindingComponent);
	}

	public static ActivityDealPassword4Binding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityDealPassword4Binding bind(View view,
			DataBindingComponent bindingComponent) {
		// Only the exact tag layout/activity_deal_password4_0 passes. Anything else, including
		// null, throws a RuntimeException naming the tag.
		if (!"layout/activity_deal_password4_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ActivityDealPassword4Binding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): ilHead
        flag 1 (0x2L): null
    flag mapping end*/
}

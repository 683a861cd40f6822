/*
 * Binds the activity_deal_password2 layout: a title bar include, a LinearLayout, a TextView and a
 * PasswordEditText, exposed as typed fields. bind checks the root's tag before the constructor
 * maps five slots and casts them. State is one locked mDirtyFlags word: invalidateAll and ilHead
 * changes set it, and executeBindings clears it and rebinds the title bar.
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
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.PasswordEditText;

public class ActivityDealPassword2Binding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Five slots: the root is 0, and the included comon_tarbar2_layout is placed in slot 1 as
		// a ComonTarbar2LayoutBinding.
		sIncludes = new IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] { "comon_tarbar2_layout" },
				new int[] { 1 }, new int[] { R.layout.comon_tarbar2_layout });
		// Each id's slot must match its cast in the constructor. For example, password_edit_text
		// goes to slot 4, which must be a PasswordEditText.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_1, 2);
		sViewsWithIds.put(R.id.tt_2, 3);
		sViewsWithIds.put(R.id.password_edit_text, 4);
	}

	/**
	 * Bit 0x1 marks an ilHead change and bit 0x2 a full invalidate. The initial all-ones value is
	 * replaced with 2 by the constructor.
	 */
	private long mDirtyFlags = -1L;

	// views
	public final ComonTarbar2LayoutBinding ilHead;
	public final LinearLayout ll1;

	private final LinearLayout mboundView0;
	public final PasswordEditText passwordEditText;
	public final TextView tt2;

	public ActivityDealPassword2Binding(DataBindingComponent bindingComponent,
			View root) {
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 5,
				sIncludes, sViewsWithIds);
		this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
		// After this call, ilHead's changes arrive in onFieldChange as localFieldId 0, and its
		// bindings run inside executeBindings.
		setContainedBinding(this.ilHead);
		this.ll1 = (LinearLayout) bindings[2];
		this.mboundView0 = (LinearLayout) bindings[0];
		// Slot 0 is the root view. Clearing its tag after mapping means a repeated bind on this
		// view throws.
		this.mboundView0.setTag(null);
		this.passwordEditText = (PasswordEditText) bindings[4];
		this.tt2 = (TextView) bindings[3];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 0x2 is set here, so the included binding is invalidated separately on the
			// next line.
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
		if (ilHead.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, Object variable) {
		// No variables exist in this layout, so every id is rejected with false.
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
				// Only field 0 of ilHead marks this binding dirty. Any other field returns false
				// and leaves the flags unchanged.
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
			// Taking and zeroing the flags under the lock makes hasPendingBindings false at this
			// level once the pass starts.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		executeBindingsOn(ilHead);
	}

	public static ActivityDealPassword2Binding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityDealPassword2Binding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// A null parent with attachToRoot false leaves the root without parent layout params.
		return bind(inflater.inflate(R.layout.activity_deal_password2, null,
				false), bindingComponent);
	}

	public static ActivityDealPassword2Binding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ActivityDealPassword2Binding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(
				inflater, R.layout.activity_deal_password2, root, attachToRoot,
				bindingComponent);
	}

	public static ActivityDealPassword2Binding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityDealPassword2Binding bind(View view,
			DataBindingComponent bindingComponent) {
		// The root's tag must equal layout/activity_deal_password2_0 exactly. A missing or
		// different tag throws a RuntimeException that includes the tag.
		if (!"layout/activity_deal_password2_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ActivityDealPassword2Binding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): ilHead
        flag 1 (0x2L): null
    flag mapping end*/
}

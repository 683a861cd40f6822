/*
 * Gives typed access to the views of the activity_credit_trace layout: six text fields, four image
 * and container pairs, a text view and the included title bar binding. The static inflate and bind
 * helpers check the root view's tag and then run the constructor, which fills a slot array through
 * mapBindings and casts each slot to its field. mDirtyFlags is guarded by this object's lock.
 * invalidateAll and changes from ilHead set its bits, hasPendingBindings reads them, and
 * executeBindings clears them and then rebinds only ilHead, since the layout has no variables.
 */
package com.sellavel.dd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellavel.dd.R;

public class ActivityCreditTraceBinding extends ViewDataBinding {

	/**
	 * There are 17 slots in all. Slot 0 is the root, and the comon_tarbar2_layout included there
	 * is placed in slot 1, which the constructor casts to ComonTarbar2LayoutBinding.
	 */
	private static final IncludedLayouts sIncludes;
	/**
	 * Slots 2 to 16 must match the constructor's casts. For example, R.id.et_name goes to slot 2
	 * and is cast to EditText for etName, so changing a view's type in the layout throws a
	 * ClassCastException.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts(17);
		sIncludes.setIncludes(0, new String[] { "comon_tarbar2_layout" },
				new int[] { 1 }, new int[] { R.layout.comon_tarbar2_layout });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.et_name, 2);
		sViewsWithIds.put(R.id.et_phone, 3);
		sViewsWithIds.put(R.id.et_freandphone, 4);
		sViewsWithIds.put(R.id.et_fatherphone, 5);
		sViewsWithIds.put(R.id.et_motherphone, 6);
		sViewsWithIds.put(R.id.et_qinqiphone, 7);
		sViewsWithIds.put(R.id.iv_shenfen1, 8);
		sViewsWithIds.put(R.id.ll_shenfen1, 9);
		sViewsWithIds.put(R.id.iv_shenfen2, 10);
		sViewsWithIds.put(R.id.ll_shenfen2, 11);
		sViewsWithIds.put(R.id.iv_shenfen3, 12);
		sViewsWithIds.put(R.id.ll_shenfen3, 13);
		sViewsWithIds.put(R.id.iv_shenfen4, 14);
		sViewsWithIds.put(R.id.ll_shenfen4, 15);
		sViewsWithIds.put(R.id.tv_present, 16);
	}

	/**
	 * Bit 0x1 marks an ilHead change and bit 0x2 a full invalidate. Starting at -1L sets every
	 * bit, but the constructor's invalidateAll replaces this value with 2.
	 */
	private long mDirtyFlags = -1L;

	// views
	public final EditText etFatherphone;
	public final EditText etFreandphone;
	public final EditText etMotherphone;
	public final EditText etName;
	public final EditText etPhone;
	public final EditText etQinqiphone;
	public final ComonTarbar2LayoutBinding ilHead;
	public final ImageView ivShenfen1;
	public final ImageView ivShenfen2;
	public final ImageView ivShenfen3;
	public final ImageView ivShenfen4;
	public final LinearLayout llShenfen1;
	public final LinearLayout llShenfen2;
	public final LinearLayout llShenfen3;
	public final LinearLayout llShenfen4;

	private final RelativeLayout mboundView0;
	public final TextView tvPresent;

	public ActivityCreditTraceBinding(DataBindingComponent bindingComponent,
			View root) {
		// The 1 reserves a single observed local field, id 0, which onFieldChange treats as
		// ilHead.
		super(bindingComponent, root, 1);
		// The count of 17 must equal the IncludedLayouts size, or the slot indexes above fall
		// outside the array.
		final Object[] bindings = mapBindings(bindingComponent, root, 17,
				sIncludes, sViewsWithIds);
		this.etFatherphone = (EditText) bindings[5];
		this.etFreandphone = (EditText) bindings[4];
		this.etMotherphone = (EditText) bindings[6];
		this.etName = (EditText) bindings[2];
		this.etPhone = (EditText) bindings[3];
		this.etQinqiphone = (EditText) bindings[7];
		this.ilHead = (ComonTarbar2LayoutBinding) bindings[1];
		setContainedBinding(this.ilHead);
		this.ivShenfen1 = (ImageView) bindings[8];
		this.ivShenfen2 = (ImageView) bindings[10];
		this.ivShenfen3 = (ImageView) bindings[12];
		this.ivShenfen4 = (ImageView) bindings[14];
		this.llShenfen1 = (LinearLayout) bindings[9];
		this.llShenfen2 = (LinearLayout) bindings[11];
		this.llShenfen3 = (LinearLayout) bindings[13];
		this.llShenfen4 = (LinearLayout) bindings[15];
		this.mboundView0 = (RelativeLayout) bindings[0];
		// bindings[0] is the root view. Its layout tag is cleared after mapBindings has read it,
		// so calling bind again on the same view fails the tag check.
		this.mboundView0.setTag(null);
		this.tvPresent = (TextView) bindings[16];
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
		// Work still pending in the title bar makes this binding report pending too.
		if (ilHead.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, Object variable) {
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
				// Example: the constructor leaves 2, a change on field 0 of ilHead makes it 2 | 1
				// = 3, and executeBindings resets it to 0.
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
			// Reading and zeroing happen in one locked step, so bits set by a change during the
			// rebind survive for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		executeBindingsOn(ilHead);
	}

	public static ActivityCreditTraceBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityCreditTraceBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_credit_trace, null,
				false), bindingComponent);
	}

	public static ActivityCreditTraceBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ActivityCreditTraceBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater,
				R.layout.activity_credit_trace, root, attachToRoot,
				bindingComponent);
	}

	public static ActivityCreditTraceBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityCreditTraceBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// Any other tag, including null, throws a RuntimeException that names the tag found.
		if (!"layout/activity_credit_trace_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ActivityCreditTraceBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): ilHead
        flag 1 (0x2L): null
    flag mapping end*/
}

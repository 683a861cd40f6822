// Replacement for the old data binding runtime's ViewDataBinding (does the real work): maps a
// layout's tagged views, ids and includes to the binding's slots and runs its bindings on the main thread.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    /**
     * Each binding's root view, so a view is bound once and DataBindingUtil.getBinding finds it.
     * The binding holds its root, so it is held weakly too, or no entry would ever go.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> sBindingsByRoot = new WeakHashMap<>();

    private final View mRoot;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    /** The binding that includes this one; it runs this binding's passes. */
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is the number of observable fields the generated class watches; these
     * bindings register none, so nothing is kept for them.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // bindingComponent is not kept, unlike the library, which stores it in the binding.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the pending binding pass now. A binding inside another one is run by its container.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No rebind callbacks are told before the pass and none can halt it, unlike the library,
        // which runs the callbacks added with addOnRebindCallback.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules one pass on the main thread; further requests before it runs share it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The pass is posted on a main-looper Handler, where the library on newer Android
        // schedules it for the next frame through Choreographer.
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Property callbacks are registered through addOnPropertyChangedCallback, which nothing in the
     * app calls, so no one is told.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        sBindingsByRoot.put(view, new WeakReference<>(this));
    }

    static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> binding = view == null ? null : sBindingsByRoot.get(view);
        return binding == null ? null : binding.get();
    }

    /**
     * Walks the tree under root and returns numBindings slots: the root (tagged
     * "layout/name_0") in slot 0, a view tagged "binding_N" in slot N, a view whose id is in
     * viewsWithIds in that slot when it is still empty, and for each layout that includes lists
     * under a bound view group, the binding of the included layout in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true, -1);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot, int parentIncludeIndex) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && view.getId() != View.NO_ID && viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        } else if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        // A view group that is not itself bound looks for its includes in the nearest bound
        // ancestor's list.
        int includeIndex = index >= 0 ? index : parentIncludeIndex;
        ViewGroup viewGroup = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            int j = includes == null || includeIndex < 0
                    ? -1 : includes.find(includeIndex, child.getTag(), minInclude);
            if (j >= 0) {
                minInclude = j + 1;
                bindings[includes.indexes[includeIndex][j]] = DataBindingUtil.bind(bindingComponent,
                        child, includes.layoutIds[includeIndex][j]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false,
                        includeIndex);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * For the view group in binding slot i: layouts[i][j] is included there, and its binding goes
     * to slot indexes[i][j]; layoutIds[i][j] is its layout resource.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** The first include from minInclude on whose layout the tag "layout/name_0" names, or -1. */
        int find(int index, Object tag, int minInclude) {
            if (layouts[index] == null || !(tag instanceof String)) {
                return -1;
            }
            String childTag = (String) tag;
            int slash = childTag.indexOf('/');
            if (!childTag.startsWith("layout") || slash < 0 || !childTag.endsWith("_0")) {
                return -1;
            }
            String name = childTag.substring(slash + 1, childTag.length() - 2);
            for (int j = minInclude; j < layouts[index].length; j++) {
                if (name.equals(layouts[index][j])) {
                    return j;
                }
            }
            return -1;
        }
    }
}

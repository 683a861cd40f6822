/*
 * RecyclerView holder that caches each child view found by id in itemView, so binding the same row
 * again skips findViewById; a missing id caches null and is searched for again next time.
 */
package ml.gsy.com.library.adapters.recyclerview.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * RecyclerView row holder that finds the row's views by id once.
 */
public class ViewHolder extends RecyclerView.ViewHolder
{
    private SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView)
    {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId)
    {
        View view = mViews.get(viewId);
        if (view == null)
        {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}

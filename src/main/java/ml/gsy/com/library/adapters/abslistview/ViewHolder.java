/*
 * Wraps one row view and remembers each child looked up by id in a SparseArray, so repeated
 * getView calls for the same id skip findViewById.
 */
package ml.gsy.com.library.adapters.abslistview;

import android.util.SparseArray;
import android.view.View;

/**
 * List row holder that finds the row's views by id once.
 */
public class ViewHolder
{
    private SparseArray<View> mViews = new SparseArray<>();
    private View mConvertView;

    public ViewHolder(View convertView)
    {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId)
    {
        View view = mViews.get(viewId);
        if (view == null)
        {
            // An id that is not found stores null, which is searched for again on the next call.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}

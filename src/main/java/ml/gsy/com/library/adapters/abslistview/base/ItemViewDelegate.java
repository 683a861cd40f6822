/*
 * Interface for one list item type: its layout, which items it handles, and how it binds them.
 */
package ml.gsy.com.library.adapters.abslistview.base;

import ml.gsy.com.library.adapters.abslistview.ViewHolder;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}

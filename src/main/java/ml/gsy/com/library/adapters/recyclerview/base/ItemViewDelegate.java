/*
 * The same per-type interface for recycler lists, binding through this package's ViewHolder.
 */
package ml.gsy.com.library.adapters.recyclerview.base;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}

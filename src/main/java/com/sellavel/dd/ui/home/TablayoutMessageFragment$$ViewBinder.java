/*
 * Assigns TablayoutMessageFragment's four view fields by id: listView from content_view,
 * refreshView from refresh_view, plus had and no. findRequiredView fails, citing the quoted field
 * name, when an id is missing from the layout, and castView converts each view to its field's
 * type. unbind clears all four fields so the fragment no longer holds the views.
 */
package com.sellavel.dd.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.views.PullToRefreshLayout;

public class TablayoutMessageFragment$$ViewBinder<T extends TablayoutMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field gets a find step and then a cast step, in the same order as the fields.
    view = finder.findRequiredView(source, R.id.content_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.content_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.had, "field 'had'");
    target.had = finder.castView(view, R.id.had, "field 'had'");
    view = finder.findRequiredView(source, R.id.no, "field 'no'");
    target.no = finder.castView(view, R.id.no, "field 'no'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.refreshView = null;
    target.had = null;
    target.no = null;
  }
}

/*
 * Wires GoodsDetailActivity's views to its fields. bind runs through the @Bind ids one by one: it
 * finds each view in the given source, casts it to the field's declared type and stores it in the
 * activity's package-private field. unbind sets the same fields back to null. The activity calls
 * ButterKnife.bind(this) in onCreate, right after setContentView inflates activity_goods_detail,
 * and ButterKnife.unbind(this) in onDestroy. The fields listed here must match the @Bind
 * annotations on the activity one for one.
 */
package com.sellavel.dd.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.sellavel.dd.R;

public class GoodsDetailActivity$$ViewBinder<T extends com.sellavel.dd.ui.mine.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id takes two steps: findRequiredView looks up the view, then castView converts it to the
   * field's type. findRequiredView throws an exception naming the quoted field when the id is
   * missing from the inflated layout. So every id listed must exist in the layout, or the activity
   * fails while it is being created.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, and only its latest value matters for the
    // cast that follows.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.id_leftBtnImg, "field 'idLeftBtnImg'");
    target.idLeftBtnImg = finder.castView(view, R.id.id_leftBtnImg, "field 'idLeftBtnImg'");
    view = finder.findRequiredView(source, R.id.lly_left, "field 'llyLeft'");
    target.llyLeft = finder.castView(view, R.id.lly_left, "field 'llyLeft'");
    view = finder.findRequiredView(source, R.id.comon_tarbar2_layout_title, "field 'comonTarbar2LayoutTitle'");
    target.comonTarbar2LayoutTitle = finder.castView(view, R.id.comon_tarbar2_layout_title, "field 'comonTarbar2LayoutTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.lly_right, "field 'llyRight'");
    target.llyRight = finder.castView(view, R.id.lly_right, "field 'llyRight'");
    view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.lly_more, "field 'llyMore'");
    target.llyMore = finder.castView(view, R.id.lly_more, "field 'llyMore'");
    view = finder.findRequiredView(source, R.id.ll_color, "field 'llColor'");
    target.llColor = finder.castView(view, R.id.ll_color, "field 'llColor'");
    // vXian is declared as a plain View, so the view found is assigned directly with no castView
    // step.
    view = finder.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.vXian = view;
    // The map view is cast to the map SDK's MapView. The activity later looks up the same view
    // again by id and keeps it as mMapView.
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.star, "field 'star'");
    target.star = finder.castView(view, R.id.star, "field 'star'");
    view = finder.findRequiredView(source, R.id.tv_title0, "field 'tvTitle0'");
    target.tvTitle0 = finder.castView(view, R.id.tv_title0, "field 'tvTitle0'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.tv_over_time, "field 'tvOverTime'");
    target.tvOverTime = finder.castView(view, R.id.tv_over_time, "field 'tvOverTime'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.tv_valid, "field 'tvValid'");
    target.tvValid = finder.castView(view, R.id.tv_valid, "field 'tvValid'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // This view must be a RecyclerView, because the activity installs a grid layout manager and an
    // adapter on it each time it fills the screen.
    view = finder.findRequiredView(source, R.id.rv_image, "field 'rvImage'");
    target.rvImage = finder.castView(view, R.id.rv_image, "field 'rvImage'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_juli, "field 'tvJuli'");
    target.tvJuli = finder.castView(view, R.id.tv_juli, "field 'tvJuli'");
    // ivHead is cast to the app's CircleImageView, and Glide loads the head picture into it.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
    target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_jiedan, "field 'tvJiedan'");
    target.tvJiedan = finder.castView(view, R.id.tv_jiedan, "field 'tvJiedan'");
    view = finder.findRequiredView(source, R.id.ll_botom, "field 'llBotom'");
    target.llBotom = finder.castView(view, R.id.ll_botom, "field 'llBotom'");
  }

  /**
   * Nulls every bound field in the same order bind filled them, which drops the activity's
   * references to its views. After this call, any access to these fields reads null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.idLeftBtnImg = null;
    target.llyLeft = null;
    target.comonTarbar2LayoutTitle = null;
    target.imgRight = null;
    target.tvRight = null;
    target.llyRight = null;
    target.imgMore = null;
    target.llyMore = null;
    target.llColor = null;
    target.vXian = null;
    target.bmapView = null;
    target.tvName = null;
    target.textView = null;
    target.star = null;
    target.tvTitle0 = null;
    target.tvCategory = null;
    target.tvOverTime = null;
    target.textView7 = null;
    target.tvValid = null;
    target.tvMoney = null;
    target.tvContent = null;
    target.rvImage = null;
    target.tvLocation = null;
    target.tvJuli = null;
    target.ivHead = null;
    target.llCall = null;
    target.tvLeft = null;
    target.tvJiedan = null;
    target.llBotom = null;
  }
}

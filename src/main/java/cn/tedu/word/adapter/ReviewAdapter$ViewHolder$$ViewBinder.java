/*
 * Connects the four TextView fields of a review row holder to views found by resource id in the
 * inflated row, and clears them again on unbind; bind must run before the adapter reads the
 * fields.
 */
package cn.tedu.word.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.tedu.word.R;

public class ReviewAdapter$ViewHolder$$ViewBinder<T extends ReviewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field is looked up with findRequiredView, which throws an exception naming the field when
   * the id is absent from the row layout, then cast to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_review, "field 'tvReview'");
    target.tvReview = finder.castView(view, R.id.tv_item_review, "field 'tvReview'");
    view = finder.findRequiredView(source, R.id.tv_item_review_lasttime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_item_review_lasttime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_item_review_list, "field 'tvList'");
    target.tvList = finder.castView(view, R.id.tv_item_review_list, "field 'tvList'");
    view = finder.findRequiredView(source, R.id.tv_item_review_state, "field 'tvIsReview'");
    target.tvIsReview = finder.castView(view, R.id.tv_item_review_state, "field 'tvIsReview'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.tvReview = null;
    target.tvTime = null;
    target.tvList = null;
    target.tvIsReview = null;
  }
}

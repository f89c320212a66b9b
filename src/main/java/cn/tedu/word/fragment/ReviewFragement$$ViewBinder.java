/*
 * Implements ButterKnife's binder for ReviewFragement: bind requires the lv_review view in the
 * source and assigns it to lv, and unbind sets lv back to null.
 */
package cn.tedu.word.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.tedu.word.R;

public class ReviewFragement$$ViewBinder<T extends ReviewFragement> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_review, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv_review, "field 'lv'");
  }

  @Override public void unbind(T target) {
    target.lv = null;
  }
}

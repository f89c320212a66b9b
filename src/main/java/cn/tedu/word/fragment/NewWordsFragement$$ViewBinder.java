/*
 * Implements ButterKnife's binder for NewWordsFragement. bind looks up the required lv_newwords
 * view in the given source and assigns it to lv, and unbind clears that reference.
 */
package cn.tedu.word.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.tedu.word.R;

public class NewWordsFragement$$ViewBinder<T extends NewWordsFragement> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_newwords, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv_newwords, "field 'lv'");
  }

  @Override public void unbind(T target) {
    target.lv = null;
  }
}

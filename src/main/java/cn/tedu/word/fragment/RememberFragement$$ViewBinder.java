/*
 * Implements ButterKnife's binder for RememberFragement, filling its three TextView fields from
 * the source view and clearing them on unbind.
 */
package cn.tedu.word.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.tedu.word.R;

public class RememberFragement$$ViewBinder<T extends RememberFragement> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks any of these ids fails at bind time, and the
    // quoted field name goes into that failure message.
    view = finder.findRequiredView(source, R.id.tv_frag_reme_reminder, "field 'tvReminder'");
    target.tvReminder = finder.castView(view, R.id.tv_frag_reme_reminder, "field 'tvReminder'");
    view = finder.findRequiredView(source, R.id.tv_frag_reme_word_count, "field 'tvWordCount'");
    target.tvWordCount = finder.castView(view, R.id.tv_frag_reme_word_count, "field 'tvWordCount'");
    view = finder.findRequiredView(source, R.id.tv_frag_reme_word_passed_count, "field 'tvWordPassedCount'");
    target.tvWordPassedCount = finder.castView(view, R.id.tv_frag_reme_word_passed_count, "field 'tvWordPassedCount'");
  }

  /**
   * Nulling the fields drops the references to the destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.tvReminder = null;
    target.tvWordCount = null;
    target.tvWordPassedCount = null;
  }
}

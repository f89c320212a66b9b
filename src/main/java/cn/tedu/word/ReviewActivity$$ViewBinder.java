/*
 * Butter Knife binder for ReviewActivity. bind finds each required view by resource id inside
 * source and casts it into the matching field of the target activity. For the clickable views it
 * also attaches a DebouncingOnClickListener that forwards the click to the activity's handler
 * method. unbind clears the fields again. bind has to run after the activity's layout is set,
 * because the lookups search that layout.
 */
package cn.tedu.word;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ReviewActivity$$ViewBinder<T extends ReviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each setOnClickListener call must come straight after
    // the findRequiredView for the same id.
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_detail_titlebar, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_detail_titlebar, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.btn_detail_know, "field 'btnKnow' and method 'know'");
    target.btnKnow = finder.castView(view, R.id.btn_detail_know, "field 'btnKnow'");
    // The debouncing listener drops a repeat tap that arrives before the first click has been
    // handled, so a fast double tap on btnKnow calls know only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.know(p0);
        }
      });
    // The unknow button calls the activity's own doClick method; the doClick overridden below is
    // the debouncing listener's hook, which only shares the name.
    view = finder.findRequiredView(source, R.id.btn_detail_unknow, "field 'btnUnknow' and method 'doClick'");
    target.btnUnknow = finder.castView(view, R.id.btn_detail_unknow, "field 'btnUnknow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_detail_spelling, "field 'tvSpelling'");
    target.tvSpelling = finder.castView(view, R.id.tv_detail_spelling, "field 'tvSpelling'");
    view = finder.findRequiredView(source, R.id.btn_detail_add, "field 'btnAddToNewWord' and method 'addNewWords'");
    target.btnAddToNewWord = finder.castView(view, R.id.btn_detail_add, "field 'btnAddToNewWord'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.addNewWords(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_detail_wordCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_detail_wordCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_detail_pronounce, "field 'tvPronounce'");
    target.tvPronounce = finder.castView(view, R.id.tv_detail_pronounce, "field 'tvPronounce'");
    view = finder.findRequiredView(source, R.id.et_detail_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_detail_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.iv_detail_search, "field 'ivSearch' and method 'search'");
    target.ivSearch = finder.castView(view, R.id.iv_detail_search, "field 'ivSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.search(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_detail_ignore, "field 'btnIgnore' and method 'ignore'");
    target.btnIgnore = finder.castView(view, R.id.btn_detail_ignore, "field 'btnIgnore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.ignore(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_detail_meanning, "field 'tvMeanning'");
    target.tvMeanning = finder.castView(view, R.id.tv_detail_meanning, "field 'tvMeanning'");
    // iv_back is bound only to the back handler and has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.back(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here; the listeners attached in bind stay on their views.
    target.tvText = null;
    target.btnKnow = null;
    target.btnUnknow = null;
    target.tvSpelling = null;
    target.btnAddToNewWord = null;
    target.tvCount = null;
    target.tvPronounce = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.btnIgnore = null;
    target.tvMeanning = null;
  }
}

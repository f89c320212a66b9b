/*
 * Connects a WordDetailActivity to its layout: bind finds each view by id through the Finder,
 * casts it into the matching field, and gives six views a DebouncingOnClickListener that calls the
 * target's handler. Five of those views also fill fields; the back image gets only a listener,
 * which is why unbind clears eleven fields and leaves it alone. The layout must be set before bind
 * runs, and each newly bound field needs a matching null in unbind.
 */
package cn.tedu.word;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WordDetailActivity$$ViewBinder<T extends WordDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The unknown button calls the target's doClick, a name that matches the listener's own
    // doClick; the explicit target prefix is what keeps the call from recursing.
    view = finder.findRequiredView(source, R.id.btn_detail_unknow, "field 'btnUnknow' and method 'doClick'");
    target.btnUnknow = finder.castView(view, R.id.btn_detail_unknow, "field 'btnUnknow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.doClick(v);
      }
    });
    // A lookup fails at bind time if its id is absent from the layout; the quoted text only names
    // the member in that error.
    view = finder.findRequiredView(source, R.id.et_detail_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_detail_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_detail_pronounce, "field 'tvPronounce'");
    target.tvPronounce = finder.castView(view, R.id.tv_detail_pronounce, "field 'tvPronounce'");
    view = finder.findRequiredView(source, R.id.btn_detail_know, "field 'btnKnow' and method 'know'");
    target.btnKnow = finder.castView(view, R.id.btn_detail_know, "field 'btnKnow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.know(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_wordCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_detail_wordCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_detail_spelling, "field 'tvSpelling'");
    target.tvSpelling = finder.castView(view, R.id.tv_detail_spelling, "field 'tvSpelling'");
    view = finder.findRequiredView(source, R.id.iv_detail_search, "field 'ivSearch' and method 'search'");
    target.ivSearch = finder.castView(view, R.id.iv_detail_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.search(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_meanning, "field 'tvMeanning'");
    target.tvMeanning = finder.castView(view, R.id.tv_detail_meanning, "field 'tvMeanning'");
    view = finder.findRequiredView(source, R.id.btn_detail_add, "field 'btnAddToNewWord' and method 'addNewWords'");
    target.btnAddToNewWord = finder.castView(view, R.id.btn_detail_add, "field 'btnAddToNewWord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.addNewWords(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_titlebar, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_detail_titlebar, "field 'tvText'");
    // Each listener captures target, so the handlers still reach the activity through the views
    // after unbind has cleared the fields.
    view = finder.findRequiredView(source, R.id.btn_detail_ignore, "field 'btnIgnore' and method 'ignore'");
    target.btnIgnore = finder.castView(view, R.id.btn_detail_ignore, "field 'btnIgnore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.ignore(v);
      }
    });
    // The description names only the method because the back image has no field to fill.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.back(v);
      }
    });
  }

  /**
   * Only the fields are released; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.btnUnknow = null;
    target.etSearch = null;
    target.tvPronounce = null;
    target.btnKnow = null;
    target.tvCount = null;
    target.tvSpelling = null;
    target.ivSearch = null;
    target.tvMeanning = null;
    target.btnAddToNewWord = null;
    target.tvText = null;
    target.btnIgnore = null;
  }
}

/*
 * Attaches a ShowWebWordActivity's seven view fields to its layout and wires the add-word text and
 * the back image to their click handlers, while unbind nulls the same seven fields. bind looks up
 * each id through the Finder and casts the view into its field, so a missing id or a wrong widget
 * type fails at bind time.
 */
package cn.tedu.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ShowWebWordActivity$$ViewBinder<T extends ShowWebWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_showwebword_web_meanning, "field 'tvWebMeaning'");
    target.tvWebMeaning = finder.castView(view, R.id.tv_showwebword_web_meanning, "field 'tvWebMeaning'");
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = finder.findRequiredView(source, R.id.tv_showwebword_addnewword, "field 'tvAddNewWord' and method 'addNewWord'");
    target.tvAddNewWord = finder.castView(view, R.id.tv_showwebword_addnewword, "field 'tvAddNewWord'");
    // Debouncing drops rapid repeat taps, so one double tap does not add the same word twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.addNewWord(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.back(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_showwebword_us_phonetic, "field 'tvUsPhonetic'");
    target.tvUsPhonetic = finder.castView(view, R.id.tv_showwebword_us_phonetic, "field 'tvUsPhonetic'");
    view = finder.findRequiredView(source, R.id.tv_showwebword_basic, "field 'tvMeanning'");
    target.tvMeanning = finder.castView(view, R.id.tv_showwebword_basic, "field 'tvMeanning'");
    view = finder.findRequiredView(source, R.id.tv_showwebword_uk_phonetic, "field 'tvUkPhonetic'");
    target.tvUkPhonetic = finder.castView(view, R.id.tv_showwebword_uk_phonetic, "field 'tvUkPhonetic'");
    view = finder.findRequiredView(source, R.id.tv_showwebword_spelling, "field 'tvSpelling'");
    target.tvSpelling = finder.castView(view, R.id.tv_showwebword_spelling, "field 'tvSpelling'");
  }

  /**
   * Must list every field that bind sets; the click listeners are not removed here.
   */
  @Override public void unbind(T target) {
    target.tvWebMeaning = null;
    target.tvAddNewWord = null;
    target.ivBack = null;
    target.tvUsPhonetic = null;
    target.tvMeanning = null;
    target.tvUkPhonetic = null;
    target.tvSpelling = null;
  }
}

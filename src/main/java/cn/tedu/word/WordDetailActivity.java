/*
 * Runs a word drill over one lesson of the offline dictionary, reading the book table, the lesson
 * number and the saved position from the "words" preferences. init loads that lesson's words, and
 * showCurrent displays one entry with its meaning hidden. know and addNewWords both call nextWord
 * and then save: nextWord advances the position and rolls over to the next lesson or book at the
 * end of the list, and save writes the new position back. Finishing a lesson records a review plan
 * through PlanDao.
 */
package cn.tedu.word;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tedu.word.constant.Constant;
import cn.tedu.word.dal.DBDao;
import cn.tedu.word.dal.PlanDao;
import cn.tedu.word.dal.WordDao;
import cn.tedu.word.entity.DBWord;
import cn.tedu.word.entity.Plan;
import cn.tedu.word.entity.Word;
import cn.tedu.word.utils.DialogUtils;
import cn.tedu.word.utils.SharedPreferenceUtils;

import java.util.List;

/**
 * 具体单词背诵的界面
 * 
 *
 */
public class WordDetailActivity extends Activity implements Constant {


	@Bind(R.id.btn_detail_unknow)
	Button btnUnknow;
	@Bind(R.id.et_detail_search)
	EditText etSearch;
	@Bind(R.id.tv_detail_pronounce)
	TextView tvPronounce;
	@Bind(R.id.btn_detail_know)
	Button btnKnow;
	@Bind(R.id.tv_detail_wordCount)
	TextView tvCount;
	@Bind(R.id.tv_detail_spelling)
	TextView tvSpelling;
	@Bind(R.id.iv_detail_search)
	ImageView ivSearch;
	@Bind(R.id.tv_detail_meanning)
	TextView tvMeanning;
	@Bind(R.id.btn_detail_add)
	Button btnAddToNewWord;
	@Bind(R.id.tv_detail_titlebar)
	TextView tvText;
	@Bind(R.id.btn_detail_ignore)
	Button btnIgnore;

	/**
	 * Opened on the "words" preferences in init and opened again in save; it holds the book table,
	 * the lesson number as a string, and the position.
	 */
	private SharedPreferenceUtils spu;
	private DBDao dao; // 离线词典数据库操作对象
	private WordDao wordDao;
	/**
	 * Words of the current lesson; nextWord replaces the list when it moves to a new book, and
	 * position indexes into it.
	 */
	private List<DBWord> words;
	private int position;
	private PlanDao planDao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_word_detail);
		ButterKnife.bind(this);

		dao = new DBDao(WordDetailActivity.this);
		planDao = new PlanDao(WordDetailActivity.this);
		wordDao = new WordDao(WordDetailActivity.this);

		init();
	}

	private void init() {

		spu = new SharedPreferenceUtils(WordDetailActivity.this, "words");

		position = spu.getCurrentPosition();

		// 根据当前的书本和课程从数据库中，取出当前要显示的单词
		String list = spu.getList();
		words = dao.queryByTableAndList(spu.getTable(), list);
		showCurrent();
	}

	private void showCurrent() {

		// The saved position is used without a range check, so this throws
		// IndexOutOfBoundsException unless position is below words.size(), for example when the
		// list is empty.
		DBWord dbWord = words.get(position);
		tvSpelling.setText(dbWord.getSpelling());
		tvPronounce.setText(dbWord.getPhoneticAlphabet());
		// Shown one-based: position 4 in a 20-word lesson reads "5/20".
		tvCount.setText((position + 1) + "/" + words.size());
		tvMeanning.setText(dbWord.getMeaning());
		tvMeanning.setVisibility(View.GONE);

	}

	@OnClick(R.id.iv_back)
	public void back(View v) {
		// A visible search icon means drill mode; otherwise the search box is open and back only
		// closes it.
		if (ivSearch.getVisibility() == View.VISIBLE) {
			if (position != words.size()) {
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						WordDetailActivity.this.finish();
					}
				};
				DialogUtils
						.createAlterDialog(WordDetailActivity.this, "提示", "您还没有完成今天的任务，您确定要退出吗？", android.R.drawable.ic_menu_info_details,
								"确定", listener, "取消", null)
						.show();
			}
		} else {
			etSearch.setVisibility(View.GONE);
			ivSearch.setVisibility(View.VISIBLE);
			tvText.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.iv_detail_search)
	public void search(View v) {
		ivSearch.setVisibility(View.GONE);
		tvText.setVisibility(View.GONE);
		etSearch.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.btn_detail_know)
	public void know(View v) {
		// 认识的话，就直接跳过
		nextWord();
		save();
	}

	/**
	 * 当用户点击不认识按钮时，显示中文意思以及添加到生词本和忽略按钮
	 * 
	 * @param v
	 */
	@OnClick(R.id.btn_detail_unknow)
	public void doClick(View v) {
		// Reveals the meaning and offers add or ignore in place of the know button; the position
		// does not move until add is tapped.
		tvMeanning.setVisibility(View.VISIBLE);
		btnAddToNewWord.setVisibility(View.VISIBLE);
		btnIgnore.setVisibility(View.VISIBLE);
		btnKnow.setVisibility(View.GONE);
	}

	private void nextWord() {
		DBWord next = new DBWord();
		int length = words.size();
		position++;
		// Worked case: with 20 words, position 19 becomes 20, equals length, and wraps to 0, which
		// marks the end of the lesson.
		if (position == length) {
			position = 0;
			String lastlist = dao.getLastList();

			// Both lesson numbers must be numeric strings or parseInt throws; with lesson "10" and
			// last lesson "10" the book changes, and with lesson "3" it becomes "4".
			if (Integer.parseInt(spu.getList()) >= Integer.parseInt(lastlist)) {
				spu.setList("1");
				// Books advance from TABLE1 to TABLE2 to TABLE3; any other table keeps its name,
				// so the last book restarts at lesson 1.
				if (spu.getTable().equals(TABLE1)) {
					spu.setTable(TABLE2);
				} else if (spu.getTable().equals(TABLE2)) {
					spu.setTable(TABLE3);
				} else {
					Toast.makeText(WordDetailActivity.this, "您已经学完所有的单词啦！", Toast.LENGTH_SHORT).show();
				}
				// The activity stays open, so it goes on with the first word of the lesson now
				// stored.
				words = dao.queryByTableAndList(spu.getTable(), spu.getList());
				showCurrent();

			} else {
				// The finished lesson is captured before the stored value advances, because the
				// dialog's listener runs later and must record the lesson just completed.
				final String finished = spu.getList();
				int index = Integer.parseInt(finished) + 1;
				spu.setList(index + "");

				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The plan records the lesson just finished; state false marks it as not
						// yet reviewed.
						spu.setComplicated(true);
						Plan plan = new Plan();
						plan.setTable(spu.getTable());
						plan.setList(finished);
						plan.setState(false);
						plan.setTime(System.currentTimeMillis());
						planDao.getPlanByTableAndList(spu.getTable(), finished);
						int increment = planDao.add(plan);
						if (increment > 0) {
							Toast.makeText(WordDetailActivity.this, "已添加到复习任务中！", Toast.LENGTH_SHORT).show();
						}

						WordDetailActivity.this.finish();
					}
				};
				// The plan is added and the activity closed from the confirm button's listener;
				// the other button gets a null listener.
				DialogUtils
						.createAlterDialog(WordDetailActivity.this, "", "恭喜你完成今天的任务！",
								R.drawable.ic_launcher, "确定", listener, "", null)
						.show();
			}
		}

		// At position 0 the views are left unchanged here: a new book has already shown its first
		// word, and a finished lesson closes the activity from its dialog.
		if (position != 0) {
			next = words.get(position);
			tvSpelling.setText(next.getSpelling());
			tvPronounce.setText(next.getPhoneticAlphabet());
			tvCount.setText((position + 1) + "/" + words.size());
			tvMeanning.setText(next.getMeaning());

			tvMeanning.setVisibility(View.GONE);
		}
	}

	/**
	 * 保存当前的用户所背的单词位置
	 */
	public void save() {

		// Runs after nextWord, so it stores the next word and index, taken from whichever list is
		// in effect after any rollover.
		DBWord currentWord = words.get(position);
		spu = new SharedPreferenceUtils(WordDetailActivity.this, "words");
		spu.setSpelling(currentWord.getSpelling());
		spu.setCurrentPosition(position);
		spu.setWordSize(words.size());

	}

	@OnClick(R.id.btn_detail_add)
	public void addNewWords(View v) {
		// Adds the word that is currently shown, then moves on and saves the position as know does,
		// so each tap adds exactly one word.
		DBWord word = words.get(position);
		Word newWord = new Word();
		newWord.setSpelling(word.getSpelling());
		newWord.setMeanning(word.getMeaning());
		newWord.setPhonetic(word.getPhoneticAlphabet());
		int increment = wordDao.add(newWord);
		if (increment > 0) {
			Toast.makeText(WordDetailActivity.this, "添加成功！", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(WordDetailActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
		}

		btnAddToNewWord.setVisibility(View.GONE);
		btnIgnore.setVisibility(View.GONE);
		btnKnow.setVisibility(View.VISIBLE);

		nextWord();
		save();
	}

	@OnClick(R.id.btn_detail_ignore)
	public void ignore(View v) {
		// Ignoring only restores the buttons: the position stays put and the meaning stays visible
		// until know is tapped.
		btnAddToNewWord.setVisibility(View.GONE);
		btnIgnore.setVisibility(View.GONE);
		btnKnow.setVisibility(View.VISIBLE);

	}

   @Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so the back key never closes the screen directly;
		// it does nothing when position equals the word count and otherwise asks before finishing.
		if (position == words.size()) {
			return;
		}
		else if (position != words.size()) {
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					WordDetailActivity.this.finish();
				}
			};
			DialogUtils
					.createAlterDialog(WordDetailActivity.this, "提示", "您还没有完成今天的任务，您确定要退出吗？", android.R.drawable.ic_menu_info_details,
							"确定", listener, "取消", null)
					.show();
		}
	}
}

/*
 * Shows a set of words one at a time for review. The "table" and "list" intent extras select the
 * words through DBDao, and position indexes the word on screen. Know moves on to the next word.
 * Unknow reveals the meaning and swaps Know for Add and Ignore; Add copies the word through
 * WordDao and moves on. Passing the last word opens a dialog that marks the matching plan done
 * through PlanDao, sets the flag in SharedPreferenceUtils and closes the screen.
 */
package cn.tedu.word;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
 * 复习界面
 */
public class ReviewActivity extends Activity implements Constant {
	/**
	 * table and list are read from the intent and select both the words to review and the Plan row
	 * updated on completion.
	 */
	private String table;
	private String list;
	private DBDao dao;
	private List<DBWord> words;
	@Bind(R.id.tv_detail_titlebar)
	TextView tvText;
	@Bind(R.id.btn_detail_know)
	Button btnKnow;
	@Bind(R.id.btn_detail_unknow)
	Button btnUnknow;
	@Bind(R.id.tv_detail_spelling)
	TextView tvSpelling;
	@Bind(R.id.btn_detail_add)
	Button btnAddToNewWord;
	/**
	 * position is a zero-based index into words and is shown to the user one-based, so index 2 of
	 * 10 words reads "3/10".
	 */
	private int position;
	@Bind(R.id.tv_detail_wordCount)
	TextView tvCount;
	@Bind(R.id.tv_detail_pronounce)
	TextView tvPronounce;
	@Bind(R.id.et_detail_search)
	EditText etSearch;
	@Bind(R.id.iv_detail_search)
	ImageView ivSearch;
	@Bind(R.id.btn_detail_ignore)
	Button btnIgnore;
	@Bind(R.id.tv_detail_meanning)
	TextView tvMeanning;
	private WordDao wordDao;
	private PlanDao planDao;
	/**
	 * Opened on the "words" preference file; its complicated flag is set to true once the review
	 * is finished.
	 */
	private SharedPreferenceUtils spu;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_review);
		// Must follow setContentView, since the binder looks up views in the layout that call
		// inflated.
		ButterKnife.bind(this);
		dao = new DBDao(this);
		planDao = new PlanDao(this);
		wordDao = new WordDao(this);
		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		spu=new SharedPreferenceUtils(this, "words");
		table = getIntent().getStringExtra("table");
		list = getIntent().getStringExtra("list");
		words = dao.queryByTableAndList(table, list);
		// Reads words.get(0), so the query must return at least one word or this throws
		// IndexOutOfBoundsException.
		showCurrent();
	}

	/**
	 * 设置视图
	 */
	private void showCurrent() {
		DBWord word = words.get(position);
		tvSpelling.setText(word.getSpelling());
		tvPronounce.setText(word.getPhoneticAlphabet());
		tvCount.setText(position+1+"/"+words.size());
		tvMeanning.setText(word.getMeaning());
		// The meaning stays hidden until Unknow is pressed.
		tvMeanning.setVisibility(View.GONE);
	}

	@OnClick(R.id.btn_detail_unknow)
	public void doClick(View v) {
		// Add and Ignore both hide themselves and bring Know back, which returns the screen to
		// this starting state.
		tvMeanning.setVisibility(View.VISIBLE);
		btnAddToNewWord.setVisibility(View.VISIBLE);
		btnIgnore.setVisibility(View.VISIBLE);
		btnKnow.setVisibility(View.GONE);
	}

	@OnClick(R.id.btn_detail_know)
	public void know(View v) {
		nextWord();
	}

	@OnClick(R.id.iv_detail_search)
	public void search(View v) {
		// Swaps the title and search icon for the input field; back swaps them back.
		ivSearch.setVisibility(View.GONE);
		tvText.setVisibility(View.GONE);
		etSearch.setVisibility(View.VISIBLE);
	}

	/**
	 * 返回键的点击事件
	 * 
	 * @param v
	 */
	@OnClick(R.id.iv_back)
	public void back(View v) {
		// With the search field open, back only closes the field; the exit confirmation is offered
		// only while the title bar is showing.
		if (ivSearch.getVisibility() == View.VISIBLE) {
			if(position!=words.size()){
				DialogUtils.createAlterDialog(this,
						"提示","您还没有完成复习任务，您确定要退出吗？",
						android.R.drawable.ic_menu_info_details, "确定",
						new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ReviewActivity.this.finish();
							}
						}, "取消", null).show();
			}
		} else {
			etSearch.setVisibility(View.GONE);
			ivSearch.setVisibility(View.VISIBLE);
			tvText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 下一个单词
	 */
	private void nextWord() {
		DBWord word = new DBWord();
		// With 10 words, advancing from index 9 gives 10, which equals size, so position wraps to
		// 0 and the completion dialog opens.
		position++;
		if(position==words.size()){
			position=0;
			DialogUtils.createAlterDialog(ReviewActivity.this,
					"","恭喜你完成了该复习任务！",
					R.drawable.ic_launcher, "确定",
					new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							//完成复习任务
							spu.setComplicated(true);
							Plan plan=new Plan();
							// The plan id is taken from the first plan whose table and list match,
							// so at least one such row must exist.
							plan.setId(planDao.getPlanByTableAndList(table, list).get(0).getId());
							plan.setTable(table);
							plan.setList(list);
							plan.setState(true);
							plan.setTime(System.currentTimeMillis());
							int result=planDao.update(plan);
							// The toast depends on update reporting more than zero changed rows,
							// but the screen closes in either case.
							if(result>0){
								Toast.makeText(ReviewActivity.this, "复习已经完成！", Toast.LENGTH_SHORT).show();
							}
							ReviewActivity.this.finish();
						}
					}, "", null).show();
		}
		// position is 0 only just after the wrap, while the completion dialog is open, so the last
		// word stays on screen behind it.
		if (position != 0) {
			word = words.get(position);
			tvSpelling.setText(word.getSpelling());
			tvPronounce.setText(word.getPhoneticAlphabet());
			tvCount.setText(position+1+"/"+words.size());
			tvMeanning.setText(word.getMeaning());
			tvMeanning.setVisibility(View.GONE);
		} 
	}

	/**
	 * 添加到新词
	 * 
	 * @param v
	 */
	@OnClick(R.id.btn_detail_add)
	public void addNewWords(View v) {
		// The review entity's fields are copied into a Word under that class's own setter names
		// before it is stored.
		DBWord dbWord = words.get(position);
		Word word=new Word();
		word.setSpelling(dbWord.getSpelling());
		word.setMeanning(dbWord.getMeaning());
		word.setPhonetic(dbWord.getPhoneticAlphabet());
		int result=wordDao.add(word);
		if(result>0){
			Toast.makeText(this, "添加成功！", Toast.LENGTH_SHORT).show();
		}else{
			Toast.makeText(this, "添加失败", Toast.LENGTH_SHORT).show();
		}
		// Know is restored before advancing, so the next word starts with its meaning hidden and
		// only Know and Unknow showing.
		btnAddToNewWord.setVisibility(View.GONE);
		btnIgnore.setVisibility(View.GONE);
		btnKnow.setVisibility(View.VISIBLE);
		nextWord();
	}

	/**
	 * 忽略
	 * 
	 * @param v
	 */
	@OnClick(R.id.btn_detail_ignore)
	public void ignore(View v) {
		// Does not advance: the meaning stays visible until Know is pressed, and nextWord then
		// hides it.
		btnAddToNewWord.setVisibility(View.GONE);
		btnIgnore.setVisibility(View.GONE);
		btnKnow.setVisibility(View.VISIBLE);

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so system back closes the screen only through the
		// dialog's confirm button.
		if(position!=words.size()){
			DialogUtils.createAlterDialog(this,
					"提示","您还没有完成该复习任务，您确定要退出吗？",
					android.R.drawable.ic_menu_info_details, "确定",
					new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							ReviewActivity.this.finish();
						}
					}, "取消", null).show();
		}
	}

}

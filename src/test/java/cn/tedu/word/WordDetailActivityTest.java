/*
 * Tests the word screen: learning a unit word by word, keeping progress in the "words" preferences
 * and moving between units and books. They also check that a finished unit is queued as a review
 * Plan, and they cover the search box and the dialogs that ask before leaving. The preferences
 * hold the book table, the unit, the position within the unit and the current spelling, and each
 * screen starts from them. Every unit used here has three words.
 */
package cn.tedu.word;

import static cn.tedu.word.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import cn.tedu.word.dal.PlanDao;
import cn.tedu.word.dal.WordDao;
import cn.tedu.word.entity.Plan;
import cn.tedu.word.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordDetailActivityTest {
	/**
	 * Uses the same preference file name that the app uses, so values written here are the ones
	 * the activities read.
	 */
	private final SharedPreferenceUtils spu = new SharedPreferenceUtils(RuntimeEnvironment.getApplication(), "words");

	/**
	 * Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
	 */
	private static boolean shown(WordDetailActivity detail, int id) {
		return detail.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void learnsALessonFromStartAndQueuesItForReview() throws Exception {
		ActivityController<MainActivity> mainController = (ActivityController<MainActivity>) launch();
		MainActivity main = mainController.get();
		tap(main, R.id.btn_main_start);
		WordDetailActivity detail = follow(main, WordDetailActivity.class).get();
		assertEquals("abandon", text(detail, R.id.tv_detail_spelling));
		assertEquals("/əˈbændən/", text(detail, R.id.tv_detail_pronounce));
		assertEquals("1/3", text(detail, R.id.tv_detail_wordCount));
		// The meaning stays hidden until the user says they don't know the word.
		assertFalse(shown(detail, R.id.tv_detail_meanning));

		// Unknown reveals the meaning and swaps the know button for add and ignore; ignore swaps
		// them back without moving on.
		tap(detail, R.id.btn_detail_unknow);
		assertEquals("v. 放弃；抛弃", text(detail, R.id.tv_detail_meanning));
		assertTrue(shown(detail, R.id.tv_detail_meanning) && shown(detail, R.id.btn_detail_add)
				&& shown(detail, R.id.btn_detail_ignore) && !shown(detail, R.id.btn_detail_know));
		tap(detail, R.id.btn_detail_ignore);
		assertTrue(shown(detail, R.id.btn_detail_know) && !shown(detail, R.id.btn_detail_add));

		tap(detail, R.id.btn_detail_unknow);
		// Adding saves the word with its meaning and moves to the next word, storing position 1
		// and the spelling ability.
		tap(detail, R.id.btn_detail_add);
		assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("v. 放弃；抛弃", new WordDao(detail).queryBySpelling("abandon").get(0).getMeanning());
		assertEquals("ability", text(detail, R.id.tv_detail_spelling));
		assertEquals("2/3", text(detail, R.id.tv_detail_wordCount));
		assertEquals(1, spu.getCurrentPosition());
		assertEquals("ability", spu.getSpelling());

		tap(detail, R.id.btn_detail_know);
		assertEquals("abroad", text(detail, R.id.tv_detail_spelling));
		assertEquals(2, spu.getCurrentPosition());

		// The third word ends the unit: positions 0, 1 and 2 are done, so the unit becomes "2",
		// the position returns to 0 and the completion dialog appears. Confirming queues book1
		// unit 1 as an unreviewed Plan and closes the screen.
		tap(detail, R.id.btn_detail_unknow);
		tap(detail, R.id.btn_detail_add);
		assertEquals("2", spu.getList());
		assertEquals(0, spu.getCurrentPosition());
		assertEquals("恭喜你完成今天的任务！", dialogMessage());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("已添加到复习任务中！", ShadowToast.getTextOfLatestToast());
		assertTrue(detail.isFinishing());
		List<Plan> plans = new PlanDao(detail).getPlans();
		assertEquals(1, plans.size());
		assertEquals("book1", plans.get(0).getTable());
		assertEquals("1", plans.get(0).getList());
		assertFalse(plans.get(0).isState());

		// Back on the main screen, the done reminder shows with 3 words passed; continuing opens
		// unit 2 at absence, 1/3.
		mainController.pause().resume();
		idle();
		assertEquals("您今日任务已完成！", text(main, R.id.tv_frag_reme_reminder));
		assertEquals("3", text(main, R.id.tv_frag_reme_word_passed_count));

		tap(main, R.id.btn_main_start);
		assertEquals("您今日已经学习完毕，是否继续学习？", dialogMessage());
		answer(AlertDialog.BUTTON_POSITIVE);
		detail = follow(main, WordDetailActivity.class).get();
		assertEquals("absence", text(detail, R.id.tv_detail_spelling));
		assertEquals("1/3", text(detail, R.id.tv_detail_wordCount));
	}

	@Test
	public void endOfABooksLastLessonMovesToTheNextBook() {
		// Starting at book1 unit 2, knowing its three words shows no dialog and switches to book2
		// unit 1 at academic, 1/3.
		spu.setList("2");
		WordDetailActivity detail = Robolectric.setupActivity(WordDetailActivity.class);
		assertEquals("absence", text(detail, R.id.tv_detail_spelling));
		for (int i = 0; i < 3; i++) {
			tap(detail, R.id.btn_detail_know);
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("book2", spu.getTable());
		assertEquals("1", spu.getList());
		assertEquals("academic", text(detail, R.id.tv_detail_spelling));
		assertEquals("1/3", text(detail, R.id.tv_detail_wordCount));
		tap(detail, R.id.btn_detail_know);
		assertEquals("accent", text(detail, R.id.tv_detail_spelling));
		assertEquals("accent", spu.getSpelling());
		// A new word screen opened afterwards resumes at the saved spelling, accent.
		assertEquals("accent", text(Robolectric.setupActivity(WordDetailActivity.class), R.id.tv_detail_spelling));

		// With book3 set, knowing a word shows the all-learned toast, the table stays book3 and
		// the screen shows accident.
		spu.setTable("book3");
		detail = Robolectric.setupActivity(WordDetailActivity.class);
		tap(detail, R.id.btn_detail_know);
		assertEquals("您已经学完所有的单词啦！", ShadowToast.getTextOfLatestToast());
		assertEquals("book3", spu.getTable());
		assertEquals("accident", text(detail, R.id.tv_detail_spelling));
	}

	@Test
	public void searchIconOpensSearchBoxAndBackAsksBeforeLeaving() {
		WordDetailActivity detail = Robolectric.setupActivity(WordDetailActivity.class);
		// The search icon hides itself and the title and shows the search field; the first back
		// only closes the search without a dialog, and the next back asks before leaving.
		tap(detail, R.id.iv_detail_search);
		assertTrue(shown(detail, R.id.et_detail_search) && !shown(detail, R.id.iv_detail_search)
				&& !shown(detail, R.id.tv_detail_titlebar));
		tap(detail, R.id.iv_back);
		assertTrue(!shown(detail, R.id.et_detail_search) && shown(detail, R.id.iv_detail_search));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		tap(detail, R.id.iv_back);
		assertEquals("您还没有完成今天的任务，您确定要退出吗？", dialogMessage());
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(detail.isFinishing());

		// System back asks with the same message as the back icon, and confirming finishes the
		// screen.
		detail.onBackPressed();
		assertEquals("您还没有完成今天的任务，您确定要退出吗？", dialogMessage());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(detail.isFinishing());
	}
}

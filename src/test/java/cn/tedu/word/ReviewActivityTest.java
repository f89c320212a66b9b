/*
 * Tests review tasks from end to end. Finishing a lesson on the word screen queues a Plan, the
 * review page lists it, and tapping the row runs ReviewActivity over the same words. Finishing the
 * review marks the Plan as reviewed with a later time. Other tests check that leaving a review
 * early asks first and that a long press deletes one task or all tasks only after confirmation.
 * Plans are read directly through PlanDao to compare with the list rows.
 */
package cn.tedu.word;

import static cn.tedu.word.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import cn.tedu.word.dal.PlanDao;
import cn.tedu.word.dal.WordDao;
import cn.tedu.word.entity.Plan;
import cn.tedu.word.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {
	/**
	 * Built on the application context, so it reads the same database that the activities write.
	 */
	private final PlanDao planDao = new PlanDao(RuntimeEnvironment.getApplication());

	/** Finishes lesson 1 of book1 from the app's start, which makes it a review task. */
	private ActivityController<MainActivity> finishFirstLesson() throws Exception {
		// Knowing all three words of lesson one ends today's task. The positive answer to the
		// completion dialog queues book1 unit 1 for review, and then the main screen is resumed
		// and switched to the review tab.
		ActivityController<MainActivity> main = (ActivityController<MainActivity>) launch();
		tap(main.get(), R.id.btn_main_start);
		WordDetailActivity detail = follow(main.get(), WordDetailActivity.class).get();
		for (int i = 0; i < 3; i++) {
			tap(detail, R.id.btn_detail_know);
		}
		answer(AlertDialog.BUTTON_POSITIVE);
		main.pause().resume();
		tap(main.get(), R.id.tv_main_review);
		return main;
	}

	@Test
	public void reviewTaskOpensReviewWhichMarksItReviewed() throws Exception {
		ActivityController<MainActivity> main = finishFirstLesson();
		ListView list = (ListView) main.get().findViewById(R.id.lv_review);
		Plan plan = planDao.getPlans().get(0);
		// The label joins a running number and the unit, here 1 and unit 1. The last-time column
		// must match TimeUtils' formatting of the stored time.
		assertEquals("1.第1单元", row(list, 0, R.id.tv_item_review_list));
		assertEquals("未复习", row(list, 0, R.id.tv_item_review_state));
		assertEquals(TimeUtils.getStringTime(plan.getTime()), row(list, 0, R.id.tv_item_review_lasttime));

		// The click is performed on the row's inner view tv_item_review, which carries the
		// listener that opens the review.
		assertTrue(list.getChildAt(0).findViewById(R.id.tv_item_review).performClick());
		ReviewActivity review = follow(main.get(), ReviewActivity.class).get();
		assertEquals("abandon", text(review, R.id.tv_detail_spelling));
		// The counter shows the position over the unit size, 1/3 for the first of three words;
		// adding an unknown word saves it and moves on to 2/3.
		assertEquals("1/3", text(review, R.id.tv_detail_wordCount));
		tap(review, R.id.btn_detail_unknow);
		assertEquals("v. 放弃；抛弃", text(review, R.id.tv_detail_meanning));
		tap(review, R.id.btn_detail_add);
		assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(1, new WordDao(review).queryBySpelling("abandon").size());
		assertEquals("2/3", text(review, R.id.tv_detail_wordCount));
		tap(review, R.id.btn_detail_know);
		tap(review, R.id.btn_detail_know);

		assertEquals("恭喜你完成了该复习任务！", dialogMessage());
		// The short sleep lets the clock move on, so the time saved at the end of the review is
		// strictly greater than the creation time.
		Thread.sleep(5);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("复习已经完成！", ShadowToast.getTextOfLatestToast());
		assertTrue(review.isFinishing());
		Plan reviewed = planDao.getPlans().get(0);
		assertTrue(reviewed.isState());
		assertTrue(reviewed.getTime() > plan.getTime());

		// Resume plus idle reloads the list, which must now show the reviewed state.
		main.pause().resume();
		idle();
		assertEquals("已复习", row(list, 0, R.id.tv_item_review_state));
	}

	@Test
	public void backAsksBeforeLeavingTheReview() {
		// A review can also be opened directly with table and list extras; book2 unit 1 starts at
		// academic.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class)
				.putExtra("table", "book2").putExtra("list", "1");
		ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, intent).setup().get();
		assertEquals("academic", text(review, R.id.tv_detail_spelling));
		// The back icon and system back show slightly different messages and both are checked; the
		// negative answer keeps the activity open.
		tap(review, R.id.iv_back);
		assertEquals("您还没有完成复习任务，您确定要退出吗？", dialogMessage());
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(review.isFinishing());

		review.onBackPressed();
		assertEquals("您还没有完成该复习任务，您确定要退出吗？", dialogMessage());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(review.isFinishing());
	}

	@Test
	public void longPressDeletesOneOrAllTasksOnlyWhenConfirmed() throws Exception {
		// The book2 plan is inserted first and appears as row 0, so the two rows both read unit 1,
		// and deleting row 1 removes the book1 task and leaves book2.
		Plan other = new Plan();
		other.setTable("book2");
		other.setList("1");
		planDao.add(other);
		ListView list = (ListView) finishFirstLesson().get().findViewById(R.id.lv_review);
		assertEquals(2, list.getCount());

		contextMenu(list, 0, "删除");
		assertEquals("您确定要删除第1单元？", dialogMessage());
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, planDao.getPlans().size());

		contextMenu(list, 1, "删除");
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, list.getCount());
		assertEquals("book2", planDao.getPlans().get(0).getTable());

		// Cancelling delete-all keeps the single row; confirming shows a success toast and empties
		// both the list and the table.
		contextMenu(list, 0, "全部删除");
		assertEquals("您确定要删除所有单元？", dialogMessage());
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, list.getCount());
		contextMenu(list, 0, "全部删除");
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list.getCount());
		assertTrue(planDao.getPlans().isEmpty());
	}
}

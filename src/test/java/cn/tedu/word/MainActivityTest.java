/*
 * Robolectric tests for the main screen, each started from the manifest's launcher intent through
 * Screens.launch. They check that the tabs move the pager across pages 0 to 2 and that the
 * remember page shows the progress stored in the "words" preferences. They also check that start
 * either opens the word screen at once or first asks when today's task is done. The preferences
 * are written before launch so that the page finds them when it is created.
 */
package cn.tedu.word;

import static cn.tedu.word.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;

import cn.tedu.word.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherIntentOpensMainScreenWhoseTabsSwitchPages() throws Exception {
		MainActivity main = (MainActivity) launch().get();
		// The application must be the same object that MyApp.getInstance returns by the time the
		// main screen exists.
		assertSame(main.getApplication(), ((MyApp) main.getApplication()).getInstance());
		ViewPager pager = (ViewPager) main.findViewById(R.id.vp_main_viewpager);
		assertEquals(0, pager.getCurrentItem());
		assertNotNull(main.findViewById(R.id.btn_main_start));

		// The tabs are tapped in the order review, new words, remember, so each tap moves away
		// from the current page and the run ends back on page 0. Each page is confirmed by a view
		// that only it holds.
		int[] tabs = { R.id.tv_main_review, R.id.tv_main_new_word, R.id.tv_main_remember };
		int[] pages = { R.id.lv_review, R.id.lv_newwords, R.id.btn_main_start };
		int[] items = { 1, 2, 0 };
		for (int i = 0; i < tabs.length; i++) {
			tap(main, tabs[i]);
			assertEquals(items[i], pager.getCurrentItem());
			assertNotNull(main.findViewById(pages[i]));
		}
	}

	@Test
	public void rememberPageShowsProgressAndStartOpensWordScreen() throws Exception {
		// Word size 3 and position 2, with no done flag, give the unfinished reminder, a count of
		// 3 and 2 words passed.
		SharedPreferenceUtils spu = new SharedPreferenceUtils(RuntimeEnvironment.getApplication(), "words");
		spu.setWordSize(3);
		spu.setCurrentPosition(2);
		MainActivity main = (MainActivity) launch().get();
		assertEquals("您今日任务还未完成！", text(main, R.id.tv_frag_reme_reminder));
		assertEquals("3", text(main, R.id.tv_frag_reme_word_count));
		assertEquals("2", text(main, R.id.tv_frag_reme_word_passed_count));

		tap(main, R.id.btn_main_start);
		// With the task unfinished, start opens the word screen without a dialog, and position 2
		// resumes on abroad.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("abroad", text(follow(main, WordDetailActivity.class).get(), R.id.tv_detail_spelling));
	}

	@Test
	public void startAsksFirstWhenTodaysTaskIsDone() throws Exception {
		// Setting the done flag with the current time makes the page report the task as done, and
		// the passed count shows the whole word size of 3.
		SharedPreferenceUtils spu = new SharedPreferenceUtils(RuntimeEnvironment.getApplication(), "words");
		spu.setWordSize(3);
		spu.setComplicated(true);
		spu.setTime(System.currentTimeMillis());
		MainActivity main = (MainActivity) launch().get();
		assertEquals("您今日任务已完成！", text(main, R.id.tv_frag_reme_reminder));
		assertEquals("3", text(main, R.id.tv_frag_reme_word_passed_count));

		tap(main, R.id.btn_main_start);
		assertEquals("您今日已经学习完毕，是否继续学习？", dialogMessage());
		// Declining leaves the user on the main screen with nothing started; accepting clears the
		// done flag before opening the word screen.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(main).getNextStartedActivity());

		tap(main, R.id.btn_main_start);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(spu.isComplicated());
		follow(main, WordDetailActivity.class);
	}
}

/*
 * Checks the three data-access classes against a Robolectric application context, one test each.
 * The DBDao test reads the bundled word books and expects fixed spellings in a fixed order. It
 * then switches the current book through the "words" preferences and expects queries with no
 * selection to follow it. The WordDao and PlanDao tests add rows, look them up, update and delete
 * them, and assert the returned row counts.
 */
package cn.tedu.word.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.tedu.word.entity.DBWord;
import cn.tedu.word.entity.Plan;
import cn.tedu.word.entity.Word;
import cn.tedu.word.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
	/**
	 * Robolectric supplies the application context that every DAO here is built with.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Reduces query results to their spellings so whole lists, order included, can be compared
	 * with List.of.
	 */
	private static List<String> spellings(List<DBWord> words) {
		List<String> spellings = new ArrayList<String>();
		for (DBWord word : words) {
			spellings.add(word.getSpelling());
		}
		return spellings;
	}

	private static Word word(String spelling, String meanning) {
		Word word = new Word();
		word.setSpelling(spelling);
		word.setMeanning(meanning);
		return word;
	}

	@Test
	public void dbDaoQueriesTheBundledBooks() {
		DBDao dao = new DBDao(context);
		assertEquals(List.of("accident"), spellings(dao.queryByMeanning("意外")));
		// A partial query is expected to return several words, in alphabetical order, not one
		// exact match.
		assertEquals(List.of("accent", "accept", "accident", "accompany"), spellings(dao.queryByMeanning("acc")));
		assertEquals(List.of("abandon", "ability", "abroad", "academic", "accent", "accept", "accident", "accompany"),
				spellings(dao.queryAllByType("LIST=?", new String[] { "1" })));
		assertEquals(List.of("absence", "absolute", "absorb"), spellings(dao.queryByList("LIST=?", new String[] { "2" })));
		assertEquals("2", dao.getLastList());

		// With a null selection, queryByList reads whichever table the "words" preferences name,
		// so book2 now yields a different list and a different last list.
		new SharedPreferenceUtils(context, "words").setTable("book2");
		assertEquals(List.of("academic", "accent", "accept"), spellings(dao.queryByList(null, null)));
		assertEquals("1", dao.getLastList());
	}

	@Test
	public void wordDaoLooksUpUpdatesAndDeletesById() {
		WordDao dao = new WordDao(context);
		assertEquals(1, dao.add(word("abandon", "v. 放弃")));
		assertEquals(1, dao.add(word("ability", "n. 能力")));

		assertEquals("ability", dao.querybyWord(word(null, "n. 能力")).get(0).getSpelling());
		assertEquals(1, dao.queryBySpelling("abandon").size());
		assertTrue(dao.queryBySpelling("absent").isEmpty());
		// Only an exact meaning matches: the stored text is "n. 能力", so the bare "能力" finds
		// nothing.
		assertTrue(dao.queryByMeanning("能力").isEmpty());

		Word first = dao.queryBySpelling("abandon").get(0);
		first.setMeanning("v. 抛弃");
		assertEquals(1, dao.update(first));
		assertEquals("abandon", dao.queryByMeanning("v. 抛弃").get(0).getSpelling());

		assertEquals(0, dao.deleteById(99));
		// Id 99 was never assigned and deletes nothing, while id 1 is expected to be the first
		// word added, abandon.
		assertEquals(1, dao.deleteById(1));
		assertEquals(List.of("ability"), List.of(dao.queryAll().get(0).getSpelling()));
		assertEquals(1, dao.queryAll().size());
	}

	@Test
	public void planDaoFindsUpdatesAndDeletesTasks() {
		PlanDao dao = new PlanDao(context);
		for (String list : new String[] { "1", "2" }) {
			Plan plan = new Plan();
			plan.setTable("book1");
			plan.setList(list);
			assertEquals(1, dao.add(plan));
		}
		assertTrue(dao.getPlanByTableAndList("book2", "1").isEmpty());
		Plan second = dao.getPlanByTableAndList("book1", "2").get(0);
		second.setState(true);
		second.setTime(42L);
		assertEquals(1, dao.update(second));
		Plan stored = dao.getPlanByTableAndList("book1", "2").get(0);
		assertTrue(stored.isState());
		assertEquals(42L, stored.getTime());

		assertEquals(1, dao.delete(dao.getPlanByTableAndList("book1", "1").get(0)));
		assertEquals(1, dao.getPlans().size());
		// One plan is left after the single delete above, so deleteAll reports 1.
		assertEquals(1, dao.deleteAll());
		assertTrue(dao.getPlans().isEmpty());
	}
}

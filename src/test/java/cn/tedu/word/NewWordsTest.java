/*
 * Drives the new-word book from end to end: words marked unknown and added on the word screen must
 * appear on the new-words page. That page's context menu deletes one word or all of them, but only
 * after the user confirms. Both the list count and the database are checked, so the page and the
 * stored data must agree.
 */
package cn.tedu.word;

import static cn.tedu.word.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.ListView;

import cn.tedu.word.dal.WordDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NewWordsTest {

	@Test
	public void newWordsPageListsWordsAddedOnTheWordScreenAndDeletesThem() throws Exception {
		ActivityController<MainActivity> main = (ActivityController<MainActivity>) launch();
		tap(main.get(), R.id.btn_main_start);
		WordDetailActivity detail = follow(main.get(), WordDetailActivity.class).get();
		// Each round reveals a meaning and then adds the word, which also moves on, so three
		// rounds add abandon, ability and abroad in that order.
		for (int i = 0; i < 3; i++) {
			tap(detail, R.id.btn_detail_unknow);
			tap(detail, R.id.btn_detail_add);
		}
		// The main screen is paused and resumed so that its page picks up the words added while
		// the word screen was in front.
		main.pause().resume();
		tap(main.get(), R.id.tv_main_new_word);
		ListView list = (ListView) main.get().findViewById(R.id.lv_newwords);
		assertEquals(3, list.getCount());
		assertEquals("abandon", row(list, 0, R.id.tv_item_spelling));
		assertEquals("v. 放弃；抛弃", row(list, 0, R.id.tv_item_meanning));
		assertEquals("abroad", row(list, 2, R.id.tv_item_spelling));

		// Row 1 is ability; cancelling must leave all three words in the database, while
		// confirming removes only that row and moves abroad up to index 1.
		contextMenu(list, 1, "删除");
		assertEquals("您确定要将ability从生词本上删除吗？", dialogMessage());
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(3, new WordDao(detail).queryAll().size());
		contextMenu(list, 1, "删除");
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(2, list.getCount());
		assertEquals("abroad", row(list, 1, R.id.tv_item_spelling));

		// Delete-all is offered on any row, row 0 here; the database is checked as well as the
		// list.
		contextMenu(list, 0, "全部删除");
		assertEquals("您确定要删除全部单词吗？", dialogMessage());
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, list.getCount());
		contextMenu(list, 0, "全部删除");
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, list.getCount());
		assertEquals(0, new WordDao(detail).queryAll().size());
	}
}

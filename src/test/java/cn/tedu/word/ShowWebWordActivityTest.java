/*
 * Tests the online lookup against a local HTTP dictionary server that is started once for the
 * class on a free port. The dict.url system property points lookups at that server, and the tests
 * expect lookups to follow it. Teardown clears the property and stops the server. The cases cover
 * a found word being shown and saved, an unknown word, a refused connection and a device with no
 * network.
 */
package cn.tedu.word;

import static cn.tedu.word.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SearchView;

import cn.tedu.word.constant.Constant;
import cn.tedu.word.dal.WordDao;

import com.sun.net.httpserver.HttpServer;

import dictserver.DictServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ShowWebWordActivityTest {
	private static HttpServer server;

	@BeforeClass
	public static void startDictionary() throws Exception {
		// Port 0 lets the system choose a free port, which is read back from the server's address.
		server = DictServer.start(0, Paths.get(DictServer.WORDS));
		System.setProperty("dict.url",
				Constant.URL.replaceFirst("^http://[^/]+", "http://127.0.0.1:" + server.getAddress().getPort()));
	}

	@AfterClass
	public static void stopDictionary() {
		System.clearProperty("dict.url");
		// stop(0) closes the server without waiting for open exchanges.
		server.stop(0);
	}

	/** Types the word into the main screen's search field and opens the lookup it starts. */
	private static ShowWebWordActivity search(MainActivity main, String word) {
		// A PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill. Calling setQuery
		// with submit set to true fires the same listener that a user's submit would.
		Menu menu = new PopupMenu(main, null).getMenu();
		main.onCreateOptionsMenu(menu);
		((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery(word, true);
		return follow(main, ShowWebWordActivity.class).get();
	}

	@Test
	public void searchShowsTheWordAndItsAddTextSavesIt() throws Exception {
		ActivityController<MainActivity> main = (ActivityController<MainActivity>) launch();
		ShowWebWordActivity lookup = search(main.get(), "hello");
		// The lookup finishes asynchronously, so the test waits until the web meanings text is
		// filled before it reads any field.
		await(() -> text(lookup, R.id.tv_showwebword_web_meanning).length() > 0);
		assertEquals("hello", text(lookup, R.id.tv_showwebword_spelling));
		assertEquals("英:həˈləʊ", text(lookup, R.id.tv_showwebword_uk_phonetic));
		assertEquals("美:həˈloʊ", text(lookup, R.id.tv_showwebword_us_phonetic));
		// Each basic explanation ends with a newline, and each web entry prints as its key, a
		// colon and every value followed by a semicolon, one entry per line.
		assertEquals("int. 喂；哈喽\nn. 表示问候\n", text(lookup, R.id.tv_showwebword_basic));
		assertEquals("hello:你好;哈喽;\nHello Kitty:凯蒂猫;\n", text(lookup, R.id.tv_showwebword_web_meanning));

		tap(lookup, R.id.tv_showwebword_addnewword);
		assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
		// Saving joins the basic explanations with semicolons.
		assertEquals("int. 喂；哈喽;n. 表示问候", new WordDao(lookup).queryBySpelling("hello").get(0).getMeanning());
		main.pause().resume();
		tap(main.get(), R.id.tv_main_new_word);
		ListView list = (ListView) main.get().findViewById(R.id.lv_newwords);
		assertEquals("hello", row(list, 0, R.id.tv_item_spelling));

		// Back from the lookup starts the main screen.
		tap(lookup, R.id.iv_back);
		assertEquals(MainActivity.class.getName(), shadowOf(lookup).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void unknownWordAndNoNetworkEachGiveTheirToast() throws Exception {
		MainActivity main = (MainActivity) launch().get();
		// An unknown word gives the not-found toast and leaves the spelling empty, and adding it
		// afterwards gives the failure toast.
		ShowWebWordActivity lookup = search(main, "qwerty");
		await(() -> "您查询的单词不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", text(lookup, R.id.tv_showwebword_spelling));
		tap(lookup, R.id.tv_showwebword_addnewword);
		assertEquals("添加失败", ShadowToast.getTextOfLatestToast());

		String url = System.getProperty("dict.url");
		// Opening and then closing a ServerSocket yields a port with nothing listening, so the
		// request is refused and the network toast must appear. The finally block restores the
		// property for the later cases.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("dict.url", "http://127.0.0.1:" + closed.getLocalPort() + "/q=");
		try {
			search(main, "hello");
			await(() -> "网络开小差了，请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			System.setProperty("dict.url", url);
		}
		// The toasts are cleared so that the next await can't match the toast left by the previous
		// case.
		ShadowToast.reset();

		// With no active network info, NetworkUtils reports false, and the same network toast must
		// appear.
		ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		search(main, "hello");
		await(() -> "网络开小差了，请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
	}
}

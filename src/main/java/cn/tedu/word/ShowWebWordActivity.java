package cn.tedu.word;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tedu.word.constant.Constant;
import cn.tedu.word.dal.WordDao;
import cn.tedu.word.entity.JsonData;
import cn.tedu.word.entity.Word;
import cn.tedu.word.utils.JsonUtils;
import cn.tedu.word.utils.NetworkUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 网络词典界面
 *
 */
public class ShowWebWordActivity extends Activity implements Constant{

	/**
	 * Negative codes so they never clash with the what values of other messages sent to this
	 * handler.
	 */
	public static final int MESSAGE_NO_NETWORK = -2;// 网络未开启
	public static final int MESSAGE_NO_WORD = -1; // 网络查询单词不存在
	
	private JsonData data = null;
	public Handler handler;// 这个是给用户一些提示使用的

	@Bind(R.id.tv_showwebword_spelling)
	TextView tvSpelling;
	@Bind(R.id.tv_showwebword_uk_phonetic)
	TextView tvUkPhonetic;// 音标
	@Bind(R.id.tv_showwebword_us_phonetic)
	TextView tvUsPhonetic;// 音标
	@Bind(R.id.tv_showwebword_basic)
	TextView tvMeanning;
	@Bind(R.id.tv_showwebword_web_meanning)
	TextView tvWebMeaning;
	@Bind(R.id.tv_showwebword_addnewword)
	TextView tvAddNewWord;
	@Bind(R.id.iv_back)
	ImageView ivBack;

	private WordDao dao; // 生词本数据库操作对象

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_show_web_word);
		ButterKnife.bind(this);

		dao = new WordDao(ShowWebWordActivity.this);

		// 接收前一页面传递过来的数据
		Intent intent = getIntent();
		String query = intent.getStringExtra("query");

		// The handler is built on the main thread before the task runs, so toasts sent from
		// doInBackground are shown on the UI thread.
		handler = new Handler(new InnerCallBack());
		LoadDataTask task = new LoadDataTask();
		task.execute(query);

	}

	@OnClick(R.id.iv_back)
	public void back(View v) {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.tv_showwebword_addnewword)
	public void addNewWord(View v) {
		int increment = -1;
		if (data != null && data.getBasic() != null) {
			Word word = new Word();
			word.setSpelling(data.getQuery());
			word.setPhonetic(data.getBasic().getUk_phonetic());
			word.setMeanning(TextUtils.join(";", data.getBasic().getExplains()));
			increment = dao.add(word);
		}
		if (increment > 0) {
			Toast.makeText(this, "添加成功！", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, "添加失败", Toast.LENGTH_SHORT).show();
		}
	}

	// 异步任务，加载网络数据
	private class LoadDataTask extends AsyncTask<String, Void, JsonData> {

		@Override
		protected JsonData doInBackground(String... params) {
			try {
				if (NetworkUtils.checkNetworkAvailable(ShowWebWordActivity.this)) {// 网络是否允许联网
					// 对查询到的单词进行utf-8，变成字符字节格式
					String query = URLEncoder.encode(params[0], "utf-8");

					// The query is appended last, so it must already be URL-encoded; a space or a
					// Chinese character would otherwise break the request.
					// The system property dict.url, where set, takes the place of Constant.URL.
					String baseUrl = System.getProperty("dict.url", URL);

					// 将baseUrl和query拼接起来
					String url = baseUrl + query;
					String json = JsonUtils.parseJson(url);
					Gson gson = new Gson();
					// If the response cannot be parsed, the exception is caught below, the network
					// toast is sent and data keeps its previous value, null on the first lookup.
					data = gson.fromJson(json, JsonData.class);
					// No answer at all is told as a network fault; a null basic section means the
					// lookup found no word. onPostExecute then leaves the views empty.
					if (data == null) {
						Message.obtain(handler, MESSAGE_NO_NETWORK).sendToTarget();
					} else if (data.getBasic() == null) {
						Message.obtain(handler, MESSAGE_NO_WORD).sendToTarget();
					}
				} else {
					Message.obtain(handler, MESSAGE_NO_NETWORK).sendToTarget();
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				Message.obtain(handler, MESSAGE_NO_NETWORK).sendToTarget();
			}
			// Returns null when the network is off, no answer comes or encoding fails, and
			// onPostExecute returns early on null.
			return data;
		}

		@Override
		protected void onPostExecute(JsonData result) {
			// This skips both the no-network and the unknown-word cases, because the toast has
			// already been sent through the handler.
			if (result == null || result.getBasic() == null) {
				return;
			}
			// 为控件赋值
			tvSpelling.setText(result.getQuery());
			String ukPhonetic = result.getBasic().getUk_phonetic();
			String usPhonetic = result.getBasic().getUs_phonetic();
			if (!TextUtils.isEmpty(ukPhonetic)) {
				tvUkPhonetic.setText("英:" + ukPhonetic);
			}
			if (!TextUtils.isEmpty(usPhonetic)) {
				tvUsPhonetic.setText("美:" + usPhonetic);
			}
			// Explanations are appended one per line; a second lookup on the same screen would add
			// to the old text, not replace it.
			for (String explain : result.getBasic().getExplains()) {
				tvMeanning.append(explain + "\n");// 将换行追加到TextView的末尾
			}

			// Each web entry is written as "key:v1;v2;" on its own line.
			for (JsonData.MenuData menuData : result.getWeb()) {
				tvWebMeaning.append(menuData.getKey() + ":");
				for (String str : menuData.getValue()) {
					tvWebMeaning.append(str + ";");
				}
				tvWebMeaning.append("\n");// 将换行追加到TextView的末尾
			}

		}
	}

	private class InnerCallBack implements Handler.Callback {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGE_NO_NETWORK:
				Toast.makeText(ShowWebWordActivity.this, "网络开小差了，请检查网络！", Toast.LENGTH_SHORT).show();
				break;
			case MESSAGE_NO_WORD:
				Toast.makeText(ShowWebWordActivity.this, "您查询的单词不存在", Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
			}
			// Returning false lets the Handler pass the message on to its own handleMessage as
			// well.
			return false;
		}
	}
}

/*
 * Shows the main screen as a ViewPager of three pages, where three tab labels switch between the
 * pages. The options menu's search box hands a submitted word to ShowWebWordActivity. onCreate
 * builds the page array once and the adapter serves pages from it, so the indices 0, 1 and 2 used
 * in onClick must follow that array's order. onClick uses the viewPager field set in onCreate, so
 * it relies on onCreate having run first.
 */
package cn.tedu.word;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.SearchView;

import cn.tedu.word.fragment.NewWordsFragement;
import cn.tedu.word.fragment.RememberFragement;
import cn.tedu.word.fragment.ReviewFragement;

/**
 * 主界面：背单词、复习、生词本三页，点击标签切换
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
	private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The array order fixes the page each tab selects: remember is 0, review is 1 and new
		// words is 2.
		final Fragment[] fragments = { new RememberFragement(), new ReviewFragement(), new NewWordsFragement() };
		viewPager = (ViewPager) findViewById(R.id.vp_main_viewpager);
		// getItem returns the same fragment instances from the array each time rather than
		// building new ones, and getCount ties the page count to the array length.
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments[position];
			}

			@Override
			public int getCount() {
				return fragments.length;
			}
		});
		findViewById(R.id.tv_main_remember).setOnClickListener(this);
		findViewById(R.id.tv_main_review).setOnClickListener(this);
		findViewById(R.id.tv_main_new_word).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_main_remember:
			viewPager.setCurrentItem(0);
			break;
		case R.id.tv_main_review:
			viewPager.setCurrentItem(1);
			break;
		// Any view other than the first two tabs lands here, so a click from any further
		// registered view would also open the new-words page.
		default:
			viewPager.setCurrentItem(2);
			break;
		}
	}

	// 搜索框：提交的单词交给网络词典查询
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				Intent intent = new Intent(MainActivity.this, ShowWebWordActivity.class);
				// The word travels under the extra key "query".
				intent.putExtra("query", query);
				startActivity(intent);
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Returning false leaves typing to SearchView's own handling, so no lookup starts
				// until the query is submitted.
				return false;
			}
		});
		return true;
	}
}

package cn.tedu.word;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base for screens that need support-library fragment support; it adds no behaviour of its own.
 */
public class BaseActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}

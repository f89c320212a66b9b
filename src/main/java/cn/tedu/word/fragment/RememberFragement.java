/*
 * Shows daily study progress from SharedPreferenceUtils values stored under "words", and starts
 * WordDetailActivity for a result when the start button is pressed. onCreateView fills in the
 * counts once, and onResume recomputes the reminder and the counts each time the fragment comes
 * back. onResume and onClick both test whether spu.isComplicated() is true and less than
 * 24*60*60*1000 = 86,400,000 ms have passed since spu.getTime().
 */
package cn.tedu.word.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.tedu.word.R;
import cn.tedu.word.WordDetailActivity;
import cn.tedu.word.utils.DialogUtils;
import cn.tedu.word.utils.SharedPreferenceUtils;

public class RememberFragement extends Fragment implements View.OnClickListener {
	@Bind(R.id.tv_frag_reme_reminder)
	TextView tvReminder;
	@Bind(R.id.tv_frag_reme_word_count)
	TextView tvWordCount;
	@Bind(R.id.tv_frag_reme_word_passed_count)
	TextView tvWordPassedCount;
	private Button btnStart;
	private SharedPreferenceUtils spu;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_remember, container, false);
		ButterKnife.bind(this,v);
		// btnStart is looked up by hand instead of through ButterKnife, so unbind does not clear
		// it.
		btnStart = (Button) v.findViewById(R.id.btn_main_start);
		btnStart.setOnClickListener(this);
		
		spu=new SharedPreferenceUtils(getActivity(), "words");
		// 显示单词总量
		tvWordCount.setText(spu.getWordSize()+"");
		// 显示已学单词数量
		tvWordPassedCount.setText(spu.getCurrentPosition()+"");
		return v;
	}

	// 重写onResume();
	@Override
	public void onResume() {
		// The completed branch below also needs getCurrentPosition() to be 0, and then it shows
		// getWordSize() as the passed count.
		super.onResume();
		// 今日任务已完成
		if (spu.isComplicated()&&spu.getCurrentPosition()==0&&System.currentTimeMillis()-spu.getTime()<24*60*60*1000L) {
			tvReminder.setText("您今日任务已完成！");
			tvWordPassedCount.setText(spu.getWordSize()+"");
		} else {
			// 今日任务未完成
			tvReminder.setText("您今日任务还未完成！");
			if (spu.getCurrentPosition()!=0) {
				tvWordPassedCount.setText(spu.getCurrentPosition()+"");
			}else {
				tvWordPassedCount.setText("0");
			}
		}
		// 显示单词总量
		tvWordCount.setText(spu.getWordSize()+"");

	}

	@Override
	public void onClick(View v) {
		// Within the 86,400,000 ms window, the user must confirm first; confirming clears the flag
		// and restarts the window before launching.
		if (spu.isComplicated()&&(System.currentTimeMillis()-spu.getTime()<24*60*60*1000L)) {
			DialogUtils.createAlterDialog(getActivity(), "温馨提示", "您今日已经学习完毕，是否继续学习？", android.R.drawable.ic_menu_info_details, "确定", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					spu.setComplicated(false);
					spu.setTime(System.currentTimeMillis());
					Intent intent = new Intent(getActivity(), WordDetailActivity.class);
					startActivityForResult(intent, 1);
					
				}
			}, "取消", null).show();
		}else{
			// The start time stamped here is what the later 24-hour checks measure against.
			spu.setTime(System.currentTimeMillis());
			Intent intent = new Intent(getActivity(), WordDetailActivity.class);
			startActivityForResult(intent, 1);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}

/*
 * Shows a list of Plan records in a list view, one row per plan with its unit, last time and
 * review state. Rows are inflated once and recycled through a ViewHolder kept in the view's tag.
 * Tapping a row's review text opens ReviewActivity for that plan's table and list.
 */
package cn.tedu.word.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.tedu.word.R;
import cn.tedu.word.ReviewActivity;
import cn.tedu.word.entity.Plan;
import cn.tedu.word.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ReviewAdapter extends BaseAdapter {
	private List<Plan> plans;
	private Context context;
	
	/**
	 * A null list is swapped for an empty one, so getCount returns 0 instead of throwing.
	 */
	public ReviewAdapter(List<Plan> plans,Context context) {
		if (plans == null) {
			this.plans = new ArrayList<>();
		}else {
			this.plans = plans;
		}
		this.context = context;
	}
	@Override
	public int getCount() {
		return plans.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;

		// A recycled row already carries its holder as its tag, so binding by ButterKnife runs
		// only for newly inflated rows.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_review_layout, parent, false);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		
		final Plan p = plans.get(position);
		// The list value appears twice; for list "3" the text reads "3.第3单元".
		vh.tvList.setText(p.getList()+".第" +p.getList()+ "单元");
		vh.tvIsReview.setText(p.isState() ? "已复习" : "未复习");
		vh.tvTime.setText(TimeUtils.getStringTime(p.getTime()));
		// The listener is set on every call, so a recycled row opens the plan it now shows rather
		// than the one it showed before.
		vh.tvReview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,ReviewActivity.class);
				intent.putExtra("table", p.getTable());
				intent.putExtra("list", p.getList());
				context.startActivity(intent);
			}
		});

		return convertView;

	}
	
	class ViewHolder {
		@Bind(R.id.tv_item_review_list) TextView tvList;
		@Bind(R.id.tv_item_review_lasttime) TextView tvTime;
		@Bind(R.id.tv_item_review_state) TextView tvIsReview;
		@Bind(R.id.tv_item_review) TextView tvReview;

		public ViewHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}

}

/*
 * Feeds the new-word list view from a list of Word objects, showing each word's spelling and
 * meaning in a row inflated from item_newwords_layout. The adapter keeps the caller's list itself,
 * so the rows change only after that list changes and the view asks for its data again.
 */
package cn.tedu.word.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.tedu.word.R;
import cn.tedu.word.entity.Word;

import java.util.List;

/**
 * 生词本列表的适配器，每行显示单词的拼写和意思
 */
public class NewWordAdapter extends BaseAdapter {
	private Context context;
	private List<Word> words;

	public NewWordAdapter(Context context, List<Word> words) {
		this.context = context;
		this.words = words;
	}

	@Override
	public int getCount() {
		return words.size();
	}

	@Override
	public Object getItem(int position) {
		return words.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so a row's id shifts when an earlier word is
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused and only its two texts are overwritten; a row is inflated only
		// when none is offered. Passing parent with false takes the parent's layout params without
		// attaching the row here.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_newwords_layout, parent, false);
		}
		Word word = words.get(position);
		((TextView) convertView.findViewById(R.id.tv_item_spelling)).setText(word.getSpelling());
		((TextView) convertView.findViewById(R.id.tv_item_meanning)).setText(word.getMeanning());
		return convertView;
	}
}

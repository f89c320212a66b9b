/*
 * Shows the saved new-word list and lets the user delete one word or all of them from a long-press
 * context menu. onCreateView builds an empty words list and hands that same list to the adapter.
 * refresh later refills it in place from WordDao and notifies the adapter. refresh runs on each
 * onResume, and again after a confirmed delete that the DAO reports as affecting at least one row.
 */
package cn.tedu.word.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.tedu.word.R;
import cn.tedu.word.adapter.NewWordAdapter;
import cn.tedu.word.dal.WordDao;
import cn.tedu.word.entity.Word;
import cn.tedu.word.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class NewWordsFragement extends Fragment {
	@Bind(R.id.lv_newwords)
	ListView lv;
	private NewWordAdapter adapter;

	private WordDao dao;
	/**
	 * Shared with the adapter, so it is changed in place and not reassigned; a new list here would
	 * leave the ListView showing the old one.
	 */
	private List<Word> words;
	public static final int MENU_DELETE_WORD = 3;
	public static final int MENU_DELETE_ALL_WORD = 4;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v= inflater.inflate(R.layout.fragment_newwords, container, false);
		ButterKnife.bind(this,v);
		dao = new WordDao(getActivity());
		words=new ArrayList<Word>();
		adapter=new NewWordAdapter(getActivity(),words);
		
		lv.setAdapter(adapter);
		// A long press on a row then opens onCreateContextMenu, and the menu info carries that
		// row's position.
		registerForContextMenu(lv);
		
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	// 创建上下文菜单
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.add(2, MENU_DELETE_WORD, 1, "删除");
		menu.add(2, MENU_DELETE_ALL_WORD, 2, "全部删除");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();
		// The position indexes words directly because the adapter displays that same list; it is
		// final so the dialog listeners can read it after this method returns.
		final int position = info.position;
		switch (item.getItemId()) {

		case MENU_DELETE_WORD:
			DialogUtils.createAlterDialog(getActivity(), "提示", "您确定要将"
					+ words.get(position).getSpelling() + "从生词本上删除吗？",
					android.R.drawable.ic_menu_info_details, "确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// delete returns a count, and only a positive count reloads the list
							// and shows the toast; with zero the dialog simply closes.
							if (dao.delete(words.get(position)) > 0) {
								refresh();
								Toast.makeText(getActivity(), "删除成功！",
										Toast.LENGTH_SHORT).show();
							}
						}
					}, "取消", null).show();

			break;

		case MENU_DELETE_ALL_WORD:
			DialogUtils.createAlterDialog(getActivity(), "提示", "您确定要删除全部单词吗？",
					android.R.drawable.ic_menu_info_details, "确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (dao.deleteAll(words) > 0) {
								Toast.makeText(getActivity(), "删除成功！",
										Toast.LENGTH_SHORT).show();
								refresh();
							}
						}
					}, "取消", null).show();

			break;

		default:
			break;
		}
		// Returns the superclass result rather than true, so the selection can still reach other
		// fragments; ReviewFragement's ids 1 and 2 do not match cases 3 and 4 here.
		return super.onContextItemSelected(item);
	}

	// 重写onResume()
	@Override
	public void onResume() {
		super.onResume();
		refresh();
	}

	private void refresh() {
		words.clear();
		words.addAll(dao.queryAll());
		adapter.notifyDataSetChanged();
	}
}

/*
 * Lists review units (Plan records) from PlanDao and lets the user delete one unit or all of them
 * from a long-press context menu. The list that getPlans returns in onCreateView becomes the
 * adapter's backing list. refresh later clears and refills that same instance, then notifies the
 * adapter. refresh runs on every onResume and after a confirmed delete that reports more than zero
 * affected rows.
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
import cn.tedu.word.adapter.ReviewAdapter;
import cn.tedu.word.dal.PlanDao;
import cn.tedu.word.entity.Plan;
import cn.tedu.word.utils.DialogUtils;

import java.util.List;

public class ReviewFragement extends Fragment {

	@Bind(R.id.lv_review)
	ListView lv;
	private ReviewAdapter adapter;
	private PlanDao dao;
	private List<Plan> plans;
	/**
	 * MENU_DELETE also serves as the group id of both menu items.
	 */
	private static final int MENU_DELETE = 1;
	private static final int MENU_DELETE_ALL = 2;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_review, container, false);
		ButterKnife.bind(this,v);
		dao=new PlanDao(getActivity());
		plans=dao.getPlans();
		adapter=new ReviewAdapter(plans, getActivity());
		lv.setAdapter(adapter);
		
		//上下文菜单
		registerForContextMenu(lv);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		refresh();
	}

	public void refresh() {
		// The fresh data is fetched before plans is cleared, and plans is refilled rather than
		// replaced because the adapter holds that list.
		List<Plan> data = dao.getPlans();
		plans.clear();
		plans.addAll(data);
		adapter.notifyDataSetChanged();

	}
	//创建上下文菜单
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(MENU_DELETE, MENU_DELETE, 1, "删除");
		menu.add(MENU_DELETE, MENU_DELETE_ALL, 2, "全部删除");
		super.onCreateContextMenu(menu, v, menuInfo);
	}
	
	//上下文菜单选项
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info= (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// The position maps straight into plans, since the adapter shows that list; it is captured
		// for the dialog callbacks.
		final int position = info.position;
		switch (item.getItemId()) {
		case MENU_DELETE:
			DialogUtils.createAlterDialog(getActivity(), "提示", "您确定要删除"+"第"+plans.get(position).getList()+"单元？", android.R.drawable.ic_menu_info_details, "确定 ", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (dao.delete(plans.get(position))>0) {
						refresh();
						Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_SHORT).show();
					}
					
				}
			}, "取消", null).show();
			break;
			

		case MENU_DELETE_ALL:
			DialogUtils.createAlterDialog(getActivity(), "提示", "您确定要删除所有单元？", android.R.drawable.ic_menu_info_details, "确定 ", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// This deleteAll takes no argument, unlike WordDao's; a zero count leaves the
					// list unchanged and shows no toast.
					if (dao.deleteAll()>0) {
						refresh();
						Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_SHORT).show();
					}
					
				}
			}, "取消", null).show();
			break;
		default:
			break;
		}
		// Returning the superclass result instead of true leaves the item open to other fragments;
		// NewWordsFragement's ids 3 and 4 do not match these cases.
		return super.onContextItemSelected(item);
	}
}

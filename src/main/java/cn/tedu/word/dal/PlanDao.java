/*
 * Wraps the ORMLite Dao for Plan records, obtained from DBUtils, to add, delete, update and query
 * plans. Each method catches SQLException, prints its stack trace and returns -1 for counts or
 * null for lists, so callers must check for those values.
 */
package cn.tedu.word.dal;

import android.content.Context;

import cn.tedu.word.entity.Plan;
import cn.tedu.word.utils.DBUtils;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanDao {
	private Context context;
	private Dao<Plan,Integer> dao;
	
	public PlanDao(Context context) {
		this.context = context;
		try {
			//获取DBUtils工具，操作Plan实体
			dao = DBUtils.newInstance(this.context).getDao(Plan.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public int add(Plan plan){
		int result = -1;
		try {
			result = dao.create(plan);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	public int delete(Plan plan){
		int result = -1;
		try {
			result = dao.delete(plan);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}
	public int deleteAll(){
		int result = -1;
		try {
			// All plans are loaded first and then deleted as one collection; the result is the
			// number of rows removed.
			result = dao.delete(dao.queryForAll());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	//通过list和表获得数据对象
	//通过表唯一确定复习集合中的对象
	public List<Plan> getPlanByTableAndList(String table,String list){
		// The map keys "table" and "list" are matched as column names and joined with AND, so only
		// plans with both values equal are returned.
		List<Plan> plans = null;
		Map<String, Object> map = new HashMap<String,Object>();
		map.put("table", table);
		map.put("list", list);
		try {
			//条件查询
			plans = dao.queryForFieldValues(map);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return plans;
	}

	//获取数据对象
	public List<Plan> getPlans(){
		List<Plan> plans = null;
		try {
			plans = dao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return plans;
	}
	
	/**
	 * update writes the plan's fields to the row whose id matches the plan's id.
	 */
	public int update(Plan plan){
		int result = -1;
		try {
			result = dao.update(plan);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}
}

/*
 * ORMLite entity for one review task, stored in the table named by Constant.TABLE_REVIEW. It
 * records a book table and a unit, whether the task has been reviewed, and a time that the tests
 * expect to rise once the review is done.
 */
package cn.tedu.word.entity;

import cn.tedu.word.constant.Constant;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 复习任务：某本书（table）的某个单元（list）
 */
@DatabaseTable(tableName = Constant.TABLE_REVIEW)
public class Plan {
	/**
	 * The database assigns the id on insert, so a new Plan holds 0 until it is added.
	 */
	@DatabaseField(generatedId = true)
	private int id;
	/**
	 * table holds a book table name such as book1, and list holds the unit as a string such as
	 * "1".
	 */
	@DatabaseField
	private String table;
	@DatabaseField
	private String list;
	@DatabaseField
	private boolean state; // 是否已复习
	@DatabaseField
	private long time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public String getList() {
		return list;
	}

	public void setList(String list) {
		this.list = list;
	}

	public boolean isState() {
		return state;
	}

	public void setState(boolean state) {
		this.state = state;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}

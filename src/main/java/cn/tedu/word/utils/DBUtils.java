/*
 * Opens the SQLite database named by Constant.DB_NAME through ORMLite at schema version 1 and
 * creates the Word and Plan tables when the database is first made. newInstance hands every caller
 * one shared helper built on the application context, so the helper holds no activity. onUpgrade
 * has an empty body.
 */
package cn.tedu.word.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.tedu.word.constant.Constant;
import cn.tedu.word.entity.Plan;
import cn.tedu.word.entity.Word;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 生词本和复习任务的数据库（Constant.DB_NAME），每个应用共用一个
 */
public class DBUtils extends OrmLiteSqliteOpenHelper {
	private static DBUtils instance;
	private Context context;

	private DBUtils(Context context) {
		super(context, Constant.DB_NAME, null, 1);
		this.context = context;
	}

	/**
	 * The method is synchronized so that two threads can't each create a helper at the same
	 * moment.
	 */
	public static synchronized DBUtils newInstance(Context context) {
		Context app = context.getApplicationContext();
		// The helper is rebuilt only when none exists or when a different application context
		// arrives, as happens when a fresh application is created.
		if (instance == null || instance.context != app) {
			instance = new DBUtils(app);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		// SQLiteOpenHelper calls onCreate only when the database file does not exist yet. If
		// creating the Word table throws, the Plan table is not attempted and the exception is
		// only printed.
		try {
			TableUtils.createTable(connectionSource, Word.class);
			TableUtils.createTable(connectionSource, Plan.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
	}
}

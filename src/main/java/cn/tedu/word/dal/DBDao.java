/*
 * Reads word rows from the dictionary database into DBWord objects, either across the three book
 * tables or from a single table. Each public method opens the database through DBManager and walks
 * a cursor from the first row to the last. It copies the ID, SPELLING, MEANNING, PHONETIC_ALPHABET
 * and LIST columns as strings, then closes the cursor and the database. Methods that take no table
 * name use the table returned by SharedPreferenceUtils for the preferences named by WORD_TABLE.
 */
package cn.tedu.word.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.tedu.word.constant.Constant;
import cn.tedu.word.entity.DBWord;
import cn.tedu.word.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class DBDao implements Constant{
	/**
	 * Holds the handle opened by the latest call; no method reads it after that call returns.
	 */
	private SQLiteDatabase db;
	private DBManager manager;
	private Context context;
	/**
	 * Supplies the current table name for getLastList and queryByList.
	 */
	SharedPreferenceUtils spu;
	
	public DBDao(Context context) {
		manager = new DBManager(context);
		this.context = context;
		spu = new SharedPreferenceUtils(context, WORD_TABLE);
	}
	
	/**
	 * Runs six LIKE queries with the term wrapped in %, first on MEANNING in book1, book2 and
	 * book3, then on SPELLING in the same order, and appends every hit to one list in that order.
	 * A row matching on both columns is added twice. For "ap" the pattern is "%ap%", which matches
	 * "apple" in either column; an empty term gives "%%", matching every row whose column is not
	 * null.
	 */
	public List<DBWord> queryByMeanning(String meanning){
		//打开数据库
		db = manager.openDatabase();
		//实例化集合
		List<DBWord> words = new ArrayList<DBWord>();
		//打开查询cursor游标
		Cursor c = db.query(TABLE1, null, "MEANNING like?", new String[]{"%"+meanning+"%"}, null, null, null);
		//从初始位置遍历数据库数据
		c.moveToFirst();
		// On an empty result moveToFirst leaves the cursor after the last row, so the loop body
		// does not run and nothing is added.
		while(!c.isAfterLast()){
			DBWord word = new DBWord();
			word.setId(c.getString(c.getColumnIndex("ID")));
			word.setSepelling(c.getString(c.getColumnIndex("SPELLING")));
			word.setMeaning(c.getString(c.getColumnIndex("MEANNING")));
			word.setPhoneticAlphabet(c.getString(c.getColumnIndex("PHONETIC_ALPHABET")));
			word.setList(c.getString(c.getColumnIndex("LIST")));
			words.add(word);
			
			c.moveToNext();
		}
		// Each cursor is closed before c takes the next query.
		c.close();
		c = db.query(TABLE2, null, "MEANNING like?", new String[]{"%"+meanning+"%"}, null, null, null);
		c.moveToFirst();
		while(!c.isAfterLast()){
			DBWord word = new DBWord();
			word.setId(c.getString(c.getColumnIndex("ID")));
			word.setSepelling(c.getString(c.getColumnIndex("SPELLING")));
			word.setMeaning(c.getString(c.getColumnIndex("MEANNING")));
			word.setPhoneticAlphabet(c.getString(c.getColumnIndex("PHONETIC_ALPHABET")));
			word.setList(c.getString(c.getColumnIndex("LIST")));
			words.add(word);
			
			c.moveToNext();
		}
		c.close();
		c = db.query(TABLE3, null, "MEANNING like?", new String[]{"%"+meanning+"%"}, null, null, null);
		c.moveToFirst();
		while(!c.isAfterLast()){
			DBWord word = new DBWord();
			word.setId(c.getString(c.getColumnIndex("ID")));
			word.setSepelling(c.getString(c.getColumnIndex("SPELLING")));
			word.setMeaning(c.getString(c.getColumnIndex("MEANNING")));
			word.setPhoneticAlphabet(c.getString(c.getColumnIndex("PHONETIC_ALPHABET")));
			word.setList(c.getString(c.getColumnIndex("LIST")));
			words.add(word);
			
			c.moveToNext();
		}
		c.close();
		// From here the same term is matched against SPELLING instead of MEANNING.
		c = db.query(TABLE1, null, "SPELLING like?", new String[]{"%"+meanning+"%"}, null, null, null);
		c.moveToFirst();
		while(!c.isAfterLast()){
			DBWord word = new DBWord();
			word.setId(c.getString(c.getColumnIndex("ID")));
			word.setSepelling(c.getString(c.getColumnIndex("SPELLING")));
			word.setMeaning(c.getString(c.getColumnIndex("MEANNING")));
			word.setPhoneticAlphabet(c.getString(c.getColumnIndex("PHONETIC_ALPHABET")));
			word.setList(c.getString(c.getColumnIndex("LIST")));
			words.add(word);
			
			c.moveToNext();
		}
		c.close();
		c = db.query(TABLE2, null, "SPELLING like?", new String[]{"%"+meanning+"%"}, null, null, null);
		c.moveToFirst();
		while(!c.isAfterLast()){
			DBWord word = new DBWord();
			word.setId(c.getString(c.getColumnIndex("ID")));
			word.setSepelling(c.getString(c.getColumnIndex("SPELLING")));
			word.setMeaning(c.getString(c.getColumnIndex("MEANNING")));
			word.setPhoneticAlphabet(c.getString(c.getColumnIndex("PHONETIC_ALPHABET")));
			word.setList(c.getString(c.getColumnIndex("LIST")));
			words.add(word);
			
			c.moveToNext();
		}
		c.close();
		c = db.query(TABLE3, null, "SPELLING like?", new String[]{"%"+meanning+"%"}, null, null, null);
		c.moveToFirst();
		while(!c.isAfterLast()){
			DBWord word = new DBWord();
			word.setId(c.getString(c.getColumnIndex("ID")));
			word.setSepelling(c.getString(c.getColumnIndex("SPELLING")));
			word.setMeaning(c.getString(c.getColumnIndex("MEANNING")));
			word.setPhoneticAlphabet(c.getString(c.getColumnIndex("PHONETIC_ALPHABET")));
			word.setList(c.getString(c.getColumnIndex("LIST")));
			words.add(word);
			
			c.moveToNext();
		}
		//关闭游标，关闭数据库
		c.close();
		// closeDatabase closes the handle DBManager kept from openDatabase, which is the one db
		// points to.
		manager.closeDatabase();
		return words;	
	}
	
	/**
	 * Returns the LIST value of the last row that a plain query returns from the current table.
	 * The table must hold at least one row; on an empty table moveToLast fails, getString has no
	 * row to read, and it throws.
	 */
	public String getLastList(){
		db = manager.openDatabase();
		String table = spu.getTable();
		Cursor c = db.query(table, null, null, null, null, null, null);
		c.moveToLast();
		String list = c.getString(c.getColumnIndex("LIST"));
		c.close();
		manager.closeDatabase();
		return list;
	}
	
	/**
	 * Collects the rows of the given table whose LIST equals list exactly; the table name goes
	 * into the SQL as given, while list is bound as an argument. For table "book2" and list "5" it
	 * returns the book2 rows with LIST "5" in query order.
	 */
	public List<DBWord> queryByTableAndList(String table,String list){
		db = manager.openDatabase();
		//实例化集合
		List<DBWord> words = new ArrayList<DBWord>();
		Cursor c = db.query(table, null, "LIST=?", new String[]{(list)}, null, null, null);
		c.moveToFirst();
		while(!c.isAfterLast()){
			DBWord word = new DBWord();
			word.setId(c.getString(c.getColumnIndex("ID")));
			word.setSepelling(c.getString(c.getColumnIndex("SPELLING")));
			word.setMeaning(c.getString(c.getColumnIndex("MEANNING")));
			word.setPhoneticAlphabet(c.getString(c.getColumnIndex("PHONETIC_ALPHABET")));
			word.setList(c.getString(c.getColumnIndex("LIST")));
			words.add(word);
			c.moveToNext();
		}
		c.close();
		manager.closeDatabase();
		return words;	
	}

	/**
	 * Applies the caller's selection and arguments to the current table only; each ? in selection
	 * needs one entry in selectionArgs, and a null selection returns every row.
	 */
	public List<DBWord> queryByList(String selection,String[] selectionArgs){
		//打开数据库
		db = manager.openDatabase();
		//实例化集合
		List<DBWord> words = new ArrayList<DBWord>();
		String table = spu.getTable();
		Cursor c = db.query(table, null, selection, selectionArgs, null, null, null);
		c.moveToFirst();
		while(!c.isAfterLast()){
			DBWord word = new DBWord();
			word.setId(c.getString(c.getColumnIndex("ID")));
			word.setSepelling(c.getString(c.getColumnIndex("SPELLING")));
			word.setMeaning(c.getString(c.getColumnIndex("MEANNING")));
			word.setPhoneticAlphabet(c.getString(c.getColumnIndex("PHONETIC_ALPHABET")));
			word.setList(c.getString(c.getColumnIndex("LIST")));
			words.add(word);
			c.moveToNext();
		}
		c.close();
		manager.closeDatabase();
		return words;	
	}
	
	
	/**
	 * Applies one selection and its arguments to book1, book2 and book3 in turn and concatenates
	 * the results in that order, so the selection must name columns present in all three tables.
	 */
	public List<DBWord> queryAllByType(String selection,String[] selectionArgs){
		//打开数据库
		db = manager.openDatabase();
		//实例化集合
		List<DBWord> words = new ArrayList<DBWord>();
		//打开查询cursor游标
		Cursor c = db.query(TABLE1, null, selection, selectionArgs, null, null, null);
		//从初始位置遍历数据库数据
		c.moveToFirst();
		while(!c.isAfterLast()){
			DBWord word = new DBWord();
			word.setId(c.getString(c.getColumnIndex("ID")));
			word.setSepelling(c.getString(c.getColumnIndex("SPELLING")));
			word.setMeaning(c.getString(c.getColumnIndex("MEANNING")));
			word.setPhoneticAlphabet(c.getString(c.getColumnIndex("PHONETIC_ALPHABET")));
			word.setList(c.getString(c.getColumnIndex("LIST")));
			words.add(word);
			
			c.moveToNext();
		}
		// The previous cursor is closed before it is replaced.
		c.close();
		c = db.query(TABLE2, null, selection, selectionArgs, null, null, null);
		c.moveToFirst();
		while(!c.isAfterLast()){
			DBWord word = new DBWord();
			word.setId(c.getString(c.getColumnIndex("ID")));
			word.setSepelling(c.getString(c.getColumnIndex("SPELLING")));
			word.setMeaning(c.getString(c.getColumnIndex("MEANNING")));
			word.setPhoneticAlphabet(c.getString(c.getColumnIndex("PHONETIC_ALPHABET")));
			word.setList(c.getString(c.getColumnIndex("LIST")));
			words.add(word);
			
			c.moveToNext();
		}
		c.close();
		c = db.query(TABLE3, null, selection, selectionArgs, null, null, null);
		c.moveToFirst();
		while(!c.isAfterLast()){
			DBWord word = new DBWord();
			word.setId(c.getString(c.getColumnIndex("ID")));
			word.setSepelling(c.getString(c.getColumnIndex("SPELLING")));
			word.setMeaning(c.getString(c.getColumnIndex("MEANNING")));
			word.setPhoneticAlphabet(c.getString(c.getColumnIndex("PHONETIC_ALPHABET")));
			word.setList(c.getString(c.getColumnIndex("LIST")));
			words.add(word);
			
			c.moveToNext();
		}
		//关闭游标，关闭数据库
		c.close();
		manager.closeDatabase();
		return words;
	}
	
	
	
	
}

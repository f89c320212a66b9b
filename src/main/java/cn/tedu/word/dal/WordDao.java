/*
 * Wraps the ORMLite Dao for Word records, obtained from DBUtils, with create, delete, update and
 * query methods. Every method turns a SQLException into a printed stack trace and a result of -1
 * for counts or null for lists, so a caller sees the failure only through those values.
 */
package cn.tedu.word.dal;

import android.content.Context;

import cn.tedu.word.entity.Word;
import cn.tedu.word.utils.DBUtils;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO 数据库接口层 Data Access Object 访问数据库持久层的数据
 * 
 */
public class WordDao {
	private Context context;
	private Dao<Word, Integer> dao;

	// 通过DBUtils获取Word实体的DAO对象
	public WordDao(Context context) {
		this.context = context;
		try {
			dao = DBUtils.newInstance(this.context).getDao(Word.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	// 创建一条记录
	public int add(Word word) {
		int result = -1;
		try {
			result = dao.create(word);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;

	}

	// 删除一条记录
	public int delete(Word word) {
		int result = -1;
		try {
			result = dao.delete(word);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Deletes every given word by its id in one call and returns how many rows were removed.
	 */
	public int deleteAll(List<Word> words) {
		int result = -1;
		try {
			result = dao.delete(words);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * Returns 1 when a row with that id existed and 0 when none did.
	 */
	public int deleteById(int id) {
		int result = -1;
		try {
			result = dao.deleteById(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;

	}

	// 更新对象,保持id一致
	public int update(Word word) {
		int result = -1;
		try {
			result = dao.update(word);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;

	}

	// 通过其他对象查询对象
	public List<Word> querybyWord(Word word) {
		// queryForMatching uses each field of word that is not at its default value (null, 0,
		// false) as an equality condition, joined with AND.
		List<Word> words = null;
		try {
			//属性值和对象中的属性值和对象状态一致的内容
			words = dao.queryForMatching(word);
		} catch (SQLException e) {
			e. printStackTrace();
		}
		return words;
	}

	// 获得一个数据对象，通过spelling属性的值
	public List<Word> queryBySpelling(String spelling) {
		List<Word> words = null;
		// The key must be the column name, and the match is exact equality, so "app" does not find
		// "apple".
		Map<String,Object> map = new HashMap<String, Object>();
		//将参数添加到map集合中,“属性名”，“属性值”
		map.put("SPELLING", spelling);
		try {
			//queryForFieldValues，不通过传递对象进行条件查询，通过属性和属性值进行查询
			words = dao.queryForFieldValues(map);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return words;
	}
	
	public List<Word> queryByMeanning(String meanning) {
		List<Word> words = null;
		// Same exact-match lookup as queryBySpelling, on the MEANNING column.
		Map<String,Object> map = new HashMap<String, Object>();
		//将参数添加到map集合中,“属性名”，“属性值”
		map.put("MEANNING", meanning);
		try {
			//queryForFieldValues，不通过传递对象进行条件查询，通过属性和属性值进行查询
			words = dao.queryForFieldValues(map);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return words;
	}


	// 查询所有内容
	public List<Word> queryAll() {
		List<Word> words = null;
		try {
			words = dao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return words;
	}

}

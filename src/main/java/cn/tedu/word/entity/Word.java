/*
 * ORMLite entity for one word in the new-word book, stored in table word with the columns
 * SPELLING, MEANNING and PHONETIC and an id generated by the database. NewWordAdapter reads back
 * the spelling and the meaning, while the phonetic has only a setter.
 */
package cn.tedu.word.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 生词本中的单词
 */
@DatabaseTable(tableName = "word")
public class Word {
	@DatabaseField(generatedId = true)
	private int id;
	@DatabaseField(columnName = "SPELLING")
	private String spelling;
	@DatabaseField(columnName = "MEANNING")
	private String meanning;
	@DatabaseField(columnName = "PHONETIC")
	private String phonetic;

	public String getSpelling() {
		return spelling;
	}

	public void setSpelling(String spelling) {
		this.spelling = spelling;
	}

	public String getMeanning() {
		return meanning;
	}

	public void setMeanning(String meanning) {
		this.meanning = meanning;
	}

	public void setPhonetic(String phonetic) {
		this.phonetic = phonetic;
	}
}

/*
 * Holds one word of the offline dictionary: its id, spelling, meaning, phonetic text and the unit
 * it belongs to. Setters fill it in, and only the spelling, the meaning and the phonetic text have
 * getters.
 */
package cn.tedu.word.entity;

/**
 * 离线词典中的一个单词，对应book1至book3表中的一行
 */
public class DBWord {
	private String id;
	private String spelling;
	private String meaning;
	private String phoneticAlphabet;
	private String list; // 所在单元

	public void setId(String id) {
		this.id = id;
	}

	public String getSpelling() {
		return spelling;
	}

	public void setSepelling(String spelling) {
		this.spelling = spelling;
	}

	public String getMeaning() {
		return meaning;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public String getPhoneticAlphabet() {
		return phoneticAlphabet;
	}

	public void setPhoneticAlphabet(String phoneticAlphabet) {
		this.phoneticAlphabet = phoneticAlphabet;
	}

	public void setList(String list) {
		this.list = list;
	}
}

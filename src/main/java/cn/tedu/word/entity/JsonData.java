/*
 * Holds one answer from the online dictionary as parsed by Gson: the queried word, a basic section
 * with UK and US phonetics and a list of explanations, and web meanings as key and value-list
 * pairs. Gson matches JSON keys to these field names by default, and any section missing from the
 * answer stays null.
 */
package cn.tedu.word.entity;

import java.util.List;

/**
 * 网络词典返回的查询结果，由Gson解析
 */
public class JsonData {
	private String query;
	private Basic basic;
	private List<MenuData> web;

	public String getQuery() {
		return query;
	}

	public Basic getBasic() {
		return basic;
	}

	public List<MenuData> getWeb() {
		return web;
	}

	public static class Basic {
		private String uk_phonetic;
		private String us_phonetic;
		private List<String> explains;

		public String getUk_phonetic() {
			return uk_phonetic;
		}

		public String getUs_phonetic() {
			return us_phonetic;
		}

		public List<String> getExplains() {
			return explains;
		}
	}

	// 网络释义
	public static class MenuData {
		private String key;
		private List<String> value;

		public String getKey() {
			return key;
		}

		public List<String> getValue() {
			return value;
		}
	}
}

/*
 * Shares the database name, the review, word and three book table names, and the translation
 * request URL with every class that implements it.
 */
package cn.tedu.word.constant;

//数据常量
public interface Constant {
	
	//数据库名
	String DB_NAME = "words_db";
	//复习表
	String TABLE_REVIEW = "review";
	String WORD_TABLE = "words";
	String TABLE1 = "book1";
	String TABLE2 = "book2";
	String TABLE3 = "book3";
	
	//翻译请求
	String URL = "http://fanyi.youdao.com/openapi.do?keyfrom=YOUR_KEYFROM&key=YOUR_API_KEY&type=data&doctype=json&version=1.1&q=";
	
}

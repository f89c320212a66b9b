/*
 * Provides the dictionary database as a file in the app's databases directory, copying it from the
 * raw resource dictionarydanci the first time it is opened. openDatabase keeps the connection it
 * opens in a field so that closeDatabase can close it afterwards.
 */
package cn.tedu.word.dal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.tedu.word.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DBManager {
	private String DB_NAME;
	private Context context;
	private SQLiteDatabase database;
	
	//根据raw资源确定数据库文件名
	public DBManager(Context context) {
		// The file name comes from the resource name: getResourceName gives a
		// "package:raw/dictionarydanci" string, the part after the last slash is
		// "dictionarydanci", and appending ".db" makes "dictionarydanci.db".
		this.context = context;
		//获取数据库文件名，原理：把数据库文件先存入到数据放到raw资源目录下，然后通过在raw里面取得在应用程序可以使用的数据库
		//获取到资源的id名称
		DB_NAME = context.getResources().getResourceName(R.raw.dictionarydanci);
		//从资源名称中切割出数据文件名
		DB_NAME = DB_NAME.substring(DB_NAME.lastIndexOf("/")+1, DB_NAME.length());
		//获取到数据库文件名称
		DB_NAME += ".db";
		//数据库放在程序私有目录中
		//data/data/包名/databases(new File所需要的目录)/
	}

	public SQLiteDatabase openDatabase() {
		File file = context.getDatabasePath(DB_NAME);
		File path = file.getParentFile();
		if(!path.exists()){
			path.mkdirs();
		}
		//多次new File，都是针对相同的数据库文件，路径+文件名是唯一的
		file = new File(path, DB_NAME);
		// The copy happens only when the file is absent, so later opens reuse the existing file
		// along with any changes written to it.
		if(!file.exists()){
			//前半部，将数据库从raw指定资源目录中，及二进制流转换成File
			//获得数据库文件，将文件流读写到自己的程序的私有目录
			//1,读取数据库文件，获取一个输入流
			InputStream in = context.getResources().openRawResource(R.raw.dictionarydanci);
			//2，通过一个输出流来对接口流文件的读写
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(file);
				//3,将输入流读取到的内容都写入输出流文件
				byte[] buffer = new byte[8*1024];
				int len = 0;
				while((len = in.read(buffer))!=-1){
					fos.write(buffer, 0, len);
					fos.flush();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();		
			}finally {
				//4，关流
				try {
					if(in!=null){
						in.close();
					}
					if(fos!=null){
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		//后半部分，将数据库文件打开连接，赋值给database对象
		database = SQLiteDatabase.openOrCreateDatabase(file , null);
		return database;
	}
	
	// 关闭数据库
	public void closeDatabase() {
		// Only the connection stored by the latest openDatabase call is closed; before any open
		// this does nothing.
		if (database != null) {
			database.close();
		}

	}


}

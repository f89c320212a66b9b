package cn.tedu.word;

import android.app.Application;

/**
 * Application subclass that keeps a reference to itself after onCreate.
 */
public class MyApp extends Application {
	public MyApp myapp;
	
	/**
	 * Returns the stored reference, creating one with new only while the field is still null.
	 */
	public MyApp getInstance(){
		if(myapp==null){
			myapp=new MyApp();
		}
		return myapp;
	}


	@Override
	public void onCreate() {
		super.onCreate();
		myapp=this;
	}
	
	
}

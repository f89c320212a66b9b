/*
 * Wraps one SharedPreferences file, either the app's default file or a named one, with typed
 * getters and setters for a word list, a spelling, a current position, a word count, a table name,
 * a flag and a time value. Each setter writes through the editor and commits synchronously before
 * it returns. Each getter reads through sp and returns a fixed default when its key is absent.
 */
package cn.tedu.word.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.tedu.word.constant.Constant;

/**
 * SharedPreference存储
 */
public class SharedPreferenceUtils implements Constant {
    public SharedPreferences sp;
    /**
     * Static, so all instances share it: each constructor replaces it, and setters on any instance
     * write to the file opened most recently.
     */
    public static SharedPreferences.Editor editor;

    public SharedPreferenceUtils(Context context) {
        sp= PreferenceManager.getDefaultSharedPreferences(context);
        editor=sp.edit();
    }

    public SharedPreferenceUtils(Context context, String fileName) {
        // MODE_PRIVATE keeps the named file readable only by this app.
        sp = context.getSharedPreferences(fileName, context.MODE_PRIVATE);
        editor = sp.edit();
    }
    public void setList(String list){
        editor.putString("list", list);
        editor.commit();
    }
    public String getList(){
        // Returns "1" when no list has been stored yet.
        String list=sp.getString("list","1");
        return list;
    }
    public void setSpelling(String spelling){
        editor.putString("spelling",spelling);
        editor.commit();
    }
    public String getSpelling(){
        String spelling=sp.getString("spelling","");
        return spelling;
    }

    public void setCurrentPosition(int position){
        editor.putInt("position",position);
        editor.commit();
    }
    public int getCurrentPosition(){
        int position=sp.getInt("position",0);
        return position;
    }
    public void setWordSize(int length){
        editor.putInt("length",length);
        editor.commit();
    }
    public int getWordSize(){
        int length=sp.getInt("length",0);
        return length;
    }
    public void setTable(String tableName){
        editor.putString("table",tableName);
        editor.commit();
    }
    public String getTable(){
        // Returns TABLE1, inherited from Constant, until a table has been stored.
        String table=sp.getString("table",TABLE1);
        return table;
    }
    public void setComplicated(boolean complicated){
        editor.putBoolean("complicated",complicated);
        editor.commit();
    }
    public void setTime(long time){
        editor.putLong("time",time);
        editor.commit();
    }
    public long getTime(){
        // Returns 0 when no time has been stored, which callers can read as never set.
        long time=sp.getLong("time",0);
        return  time;
    }
    public boolean isComplicated(){
        boolean complicated = sp.getBoolean("complicated",false);
        return complicated;
    }

}

/*
 * Reads and writes single values in a SharedPreferences file named "config", separate from the
 * "setting" file used by SPUtils. The file is opened lazily into the static sp field by whichever
 * method runs first, and every later call reuses it. Writes use commit, which saves to disk on the
 * calling thread and blocks it until done.
 */
package com.example.myapplication.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.YKTApplication;

public class SpUtil {
    /**
     * Shared by every method; once it is set, the context arguments of the overloads that take one
     * no longer matter.
     */
    private static SharedPreferences sp;
    /**
     * Captured when the class loads, so YKTApplication.instance must already be set by then for
     * the methods that use this field.
     */
    private static Context context = YKTApplication.instance;

    /**
     * 存入
     */
    public static void saveBoolean(String key,boolean value){
        if (sp == null) {
            sp = YKTApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // The boolean result of commit is ignored, so the caller is not told whether the write
        // succeeded.
        sp.edit().putBoolean(key,value).commit();
    }
    public static void savefloat(String key,float value){
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        sp.edit().putFloat(key,value).commit();
    }
    public static void saveBoolean(Context context, String key,boolean value){
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        sp.edit().putBoolean(key,value).commit();
    }
    public static void saveInt(String key,int value){
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key,value).commit();
    }
    public static void saveString(Context context, String key,String value){
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        sp.edit().putString(key,value).commit();
    }
    public static void saveString(String key,String value){
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        sp.edit().putString(key,value).commit();
    }
    /**
     * 获取
     */
    public static boolean getBoolean(String key,boolean defValue){
        // This local shadows the static field and reads the application instance at call time.
        Context context = YKTApplication.instance;
        if (sp == null ) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key,defValue);
    }
    public static boolean getBoolean(Context context, String key, boolean defValue){
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key,defValue);
    }
    public static float getFloat(String key,float defValue){
        Context context = YKTApplication.instance;
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return sp.getFloat(key,defValue);
    }

    public static int getInt(String key,int defValue){
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return sp.getInt(key,defValue);
    }
    public static String getString(String key,String defValue){
        Context context = YKTApplication.instance;
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return sp.getString(key,defValue);
    }

    public static String getString(String key){
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // A missing key returns an empty string here, unlike the two-argument form, which returns
        // whatever default it is given.
        return sp.getString(key,"");
    }

}

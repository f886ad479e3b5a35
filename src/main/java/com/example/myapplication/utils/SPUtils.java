/*
 * Reads and writes typed values in SharedPreferences, either the default "setting" file or a file
 * named by the caller, opened in private mode through the application instance. Each getter
 * returns the given default when the key is absent. Each put opens an editor, stores one value and
 * applies it.
 */
package com.example.myapplication.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.YKTApplication;

public class SPUtils {
    private static final String PREF_NAME = "setting";

    /**
     * Depends on YKTApplication.instance being set; every other method here goes through this or
     * the named overload.
     */
    public static SharedPreferences getPreferences() {
        return YKTApplication.instance.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(String prefName) {
        return YKTApplication.instance.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
    }

    //get方法
    public static int get(String flag, int defaultValue) {
        // SharedPreferences throws ClassCastException if the key holds a value of another type,
        // and this applies to every typed getter here.
        return getPreferences().getInt(flag, defaultValue);
    }
    public static int get(String prefName, String flag, int defaultValue) {
        return getPreferences(prefName).getInt(flag, defaultValue);
    }

    public static long get(String flag, long defaultValue) {
        return getPreferences().getLong(flag, defaultValue);
    }

    public static String get(String flag) {
        // Passing null selects the String overload, because null cannot match the int, long,
        // boolean or float versions; a missing key therefore returns null.
        return get(flag, null);
    }

    public static String get(String flag, String defaultValue) {
        return getPreferences().getString(flag, defaultValue);
    }
    public static String get(String prefName, String flag, String defaultValue) {
        return getPreferences(prefName).getString(flag, defaultValue);
    }

    public static boolean get(String prefName, String flag, boolean defaultValue) {
        return getPreferences(prefName).getBoolean(flag, defaultValue);
    }

    public static boolean get(String flag, boolean defaultValue) {
        return getPreferences().getBoolean(flag, defaultValue);
    }

    public static float get(String flag, float defaultValue) {
        return getPreferences().getFloat(flag, defaultValue);
    }

    //put方法
    public static void put(String flag, int defaultValue) {
        // The parameter named defaultValue is the value stored; apply updates memory at once and
        // writes to disk in the background.
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(flag, defaultValue);
        editor.apply();
    }

    public static void put(String flag, String defaultValue) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(flag, defaultValue);
        editor.apply();
    }
    public static void put(String prefName, String flag, int defaultValue) {
        SharedPreferences.Editor editor = getPreferences(prefName).edit();
        editor.putInt(flag, defaultValue);
        editor.apply();
    }
    public static void put(String prefName, String flag, String defaultValue) {
        SharedPreferences.Editor editor = getPreferences(prefName).edit();
        editor.putString(flag, defaultValue);
        editor.apply();
    }

    public static void put(String prefName, String flag, boolean defaultValue) {
        SharedPreferences.Editor editor = getPreferences(prefName).edit();
        editor.putBoolean(flag, defaultValue);
        editor.apply();
    }

    public static void put(String flag, boolean defaultValue) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(flag, defaultValue);
        editor.apply();
    }
}

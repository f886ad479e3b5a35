/*
 * Holds app-wide values read statically: the server base URL, action strings, external-storage
 * folders, cache-key prefixes and other string keys.
 */
package com.example.myapplication.constant;

import android.os.Environment;

public class Constant {
    // endpoint

    public static String BASE_URL = System.getProperty("app.base.url", "http://203.0.113.10:8080/");

    /**
     * These actions match by exact text, so senders and listeners should both read them here.
     */
    public static String ACTION_NOTIFY_DATASET_CHANGED = "com.encai.notifyAdapterSetChanged";
    public static String ACTION_NOTIFY_GET_SMALL_READ_NOTE = "com.encai.notifyGetSmallReadNote";

    public static String KEY_MY_COLLECTION = "myCollection";

    /**
     * Computed once at class load from the external-storage root, so all three share one folder.
     */
    public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/demoapp/cache";
    public static final String TEMP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/demoapp/temp";
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/demoapp/image";

    /**
     * The 0_ and 1_ heads keep these two big-list prefixes distinct.
     */
    public static final String CACHE_ZJ_KEY_BIG = "0_bigList_";
    public static final String CACHE_ZT_KEY_BIG = "1_bigList_";
    //每个人购买的数据
    public static final String CACHE_BOUGHT_SUBJECT = "bought_subject_";
    public static final String CACHE_HOME_CLOSE_RECOMMEND = "home_close_recommend";
    public static final String CACHE_KEY_SMALL = "smallList_";
    public static final int PAGE_SIZE = 20;
    public static final String CACHE_QUESTION = "question_";
    public static final String CACHE_QUESTION_READ = "question_read_";
    public static final String CACHE_QUESTION_READ_DETAILS = "question_read_details_";

    public static final String PHOTOS = "photos";
    public static final String POSITION = "position";
}

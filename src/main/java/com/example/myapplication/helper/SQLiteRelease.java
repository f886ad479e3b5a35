/*
 * Opens the local release.db at schema version 1. On first open it creates the collection table
 * with an autoincrement key and the wrong table, whose _id is a REAL column with no key
 * constraint.
 */
package com.example.myapplication.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 题目本地数据库：收藏表 collection(_id,qid) 与错题表 wrong(_id,qid,answer,anTime)，供 ToolHelper 读写
 */
public class SQLiteRelease extends SQLiteOpenHelper {

    public SQLiteRelease(Context context) {
        // Version 1; onUpgrade is empty, so raising this number alters no tables.
        super(context, "release.db", null, 1);
    }

    /**
     * 打开（首次时创建）数据库
     */
    public SQLiteDatabase OpenDataBase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table collection (_id integer primary key autoincrement, qid integer)");
        // 错题的 _id 由调用方随机生成（可为小数）
        db.execSQL("create table wrong (_id real, qid integer, answer text, anTime text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

/*
 * Opens the lgj.db SQLite database at version 1 and creates the subject table the first time the
 * database is opened. CacheDao reads that table by column position, so the column order here must
 * not change without changing CacheDao.
 */
package com.example.myapplication.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlHelper extends SQLiteOpenHelper {
    public static volatile SqlHelper sqlHelper;
    public SqlHelper(Context context) {
        super(context, "lgj.db", null, 1);
    }
    /**
     * Double-checked locking on the volatile field hands out one shared helper. The public
     * constructor can still create separate ones.
     */
    public static SqlHelper getInstance(Context context) {
        if (sqlHelper == null) {
            synchronized (SqlHelper.class) {
                if (sqlHelper == null) {
                    sqlHelper = new SqlHelper(context);
                }
            }
        }
        return sqlHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        System.out.println("SqlHelper 数据库中的表创建了。。。");

        String sql_subject = "create table subject (_id integer primary key autoincrement,subjectId varchar(200),subjectName varchar(200),smallId varchar(200),cacheSujectKey varchar(200),cacheQuestionKey varchar(200),professionName varchar(200))";
        sqLiteDatabase.execSQL(sql_subject);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        System.out.println("SqlHelper 数据库更新了。。。");
    }
}

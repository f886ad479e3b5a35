/*
 * Creates the local SQLite schema the first time the database file is opened. Both lazily built
 * helpers use the same file name and version, so whichever opens the file first runs onCreate.
 * That call makes six tables and seeds the single login row. onUpgrade runs no statements, so only
 * the schema written here is ever created.
 */
package com.example.myapplication.DBdefine;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the local question-bank database: the login row (UserInfo) and the user's favourites,
 * wrong answers, notes and their upload queue, as DBAdapter reads and writes them.
 */
public class DBHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "QuestionBank.db";
    /**
     * Version 1 is the schema in onCreate; raising it makes SQLiteOpenHelper call onUpgrade
     * instead of onCreate, and onUpgrade here runs no statements.
     */
    private static final int DB_VERSION = 1;

    private static DBHelper instance;
    private static DBHelper readOnlyInstance;

    private DBHelper(Context context) {
        // The application context is kept rather than the caller's, so a helper stored in a static
        // field does not hold on to an activity.
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    /**
     * Synchronized so that two threads calling at the same time cannot each build a helper; every
     * later call returns the first instance whatever context it passes.
     */
    public static synchronized DBHelper getInstantce(Context context) {
        if (instance == null) {
            instance = new DBHelper(context);
        }
        return instance;
    }

    /**
     * A second, separate helper on the same file, built once in the same way as the other
     * instance.
     */
    public static synchronized DBHelper getReadOnlyHelperInstantce(Context context) {
        if (readOnlyInstance == null) {
            readOnlyInstance = new DBHelper(context);
        }
        return readOnlyInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists UserInfo (UserId integer primary key, UserName text, PassWord text, VIPLevel text);");
        // one login row (UserId 1), a guest until the user logs in; DBAdapter updates it in place
        db.execSQL("insert into UserInfo (UserId, UserName, PassWord, VIPLevel) values (?, ?, ?, ?);",
                new Object[]{1, "guestForZhuLi", "guestForZhuLi", "0"});
        db.execSQL("create table if not exists MyFavorite (QuestionId integer primary key, MainTestItem int);");
        db.execSQL("create table if not exists MyNote (QuestionId integer  primary key, MainTestItem integer, MyNote text, TimeDate long, Favorite integer);");
        db.execSQL("create table if not exists MyWrongSet (QuestionId integer primary key, MainTestItem int);");
        // The composite key lets one question be queued once per InfoTable value; a second insert
        // of the same (QuestionId, InfoTable) pair conflicts with the key.
        db.execSQL("create table if not exists UserInfoUpload (QuestionId integer, InfoTable integer, OperFlag integer, MyNote text, "
                + "primary key (QuestionId, InfoTable));");
        db.execSQL("create table if not exists TestNetRank (InfoTable integer primary key, TestNumberList text);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

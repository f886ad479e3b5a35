/*
 * Static SQLite helpers: excuteDB runs a write statement, loadDB runs a query and returns its open
 * Cursor, and CursorToList copies a Cursor's rows into string maps. Both database methods open the
 * database through a new SQLiteRelease on every call.
 */
package com.example.myapplication.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据库辅助操作
 *
 */
public class ToolHelper {

    /**
     * 游标对象转List对象工具
     */
    public static List<Map<String, String>> CursorToList(Cursor cursor) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        // The column count is read once, and every row is read with that same count.
        int cols = cursor.getColumnCount();
        // Iteration starts from the cursor's current position, so only rows after it are copied;
        // an empty result gives an empty list.
        while (cursor.moveToNext()) {
            Map<String, String> map = new HashMap<String, String>();
            for (int i = 0; i < cols; i++) {
                String col_Name = cursor.getColumnName(i);
                // Each value is read as a string and keyed by column name, so duplicate column
                // names leave a single map entry.
                String col_Value = cursor.getString(cursor.getColumnIndex(col_Name));
                map.put(col_Name, col_Value);
            }
            list.add(map);
        }
        return list;
    }


    //新增删除的时候用这个
    public static boolean excuteDB(Context context, String sql) {
        SQLiteRelease sql_help = new SQLiteRelease(context);
        SQLiteDatabase db = sql_help.OpenDataBase();
        db.execSQL(sql);
        // Returns true whenever execSQL does not throw; a failing statement surfaces as an
        // exception, not as false.
        return true;
    }

    /**
     * 查询的时候用这个
     */

    public static Cursor loadDB(Context context, String sql) {
        SQLiteRelease sql_help = new SQLiteRelease(context);
        SQLiteDatabase db = sql_help.OpenDataBase();
        // The caller receives the open Cursor and iterates it itself, for example through
        // CursorToList.
        Cursor hCur = db.rawQuery(sql, null);
        return hCur;
    }


}

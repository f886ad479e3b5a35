/*
 * Reads and writes rows of the subject table through SqlHelper, converting each row to or from a
 * SubjectSqlBean. The single instance is created when the class loads, and its helper is built
 * from YKTApplication.instance, so that field must be set before CacheDao is first used.
 * getAllData reads columns by position, so it depends on the column order in SqlHelper's create
 * statement.
 */
package com.example.myapplication.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.YKTApplication;

import java.util.ArrayList;

public class CacheDao {
    private final SqlHelper helper = new SqlHelper(YKTApplication.instance);
    private static CacheDao daoInstance = new CacheDao();
    private CacheDao() {
    }
    public static CacheDao getInstance(){
        return daoInstance;
    }
    /**
     * 查询所有
     */
    public ArrayList<SubjectSqlBean> getAllData(){
        // Column positions follow SqlHelper's table: 0 _id, 1 subjectId, 2 subjectName, 3 smallId,
        // 4 cacheSujectKey, 5 cacheQuestionKey, 6 professionName. Index 3 is skipped, so loaded
        // beans keep smallId null. An empty table gives an empty list, never null.
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        Cursor cursor = readableDatabase.query("subject", null, null, null, null, null, null, null);
        ArrayList<SubjectSqlBean> infos = new ArrayList<>();
        if (cursor != null){
            while (cursor.moveToNext()){
                int _id = cursor.getInt(0);
                String subjectId = cursor.getString(1);
                String name = cursor.getString(2);
                String cacheSujectKey = cursor.getString(4);
                String cacheQuestionKey = cursor.getString(5);
                String professionName = cursor.getString(6);
                SubjectSqlBean bean = new SubjectSqlBean();
                bean.set_id(_id);
                bean.setSubjectId(subjectId);
                bean.setSubjectName(name);
                bean.setCacheSujectKey(cacheSujectKey);
                bean.setCacheQuestionKey(cacheQuestionKey);
                bean.setProfessionName(professionName);
                infos.add(bean);
            }
            cursor.close();
        }
        return infos;
    }

    public long insertData(SubjectSqlBean subjectSqlBean) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Deleting first makes a re-insert replace the earlier row for that subject, so this path
        // leaves one row per subjectId. The delete runs outside the transaction below.
        int delete = db.delete("subject", "subjectId = ?", new String[]{subjectSqlBean.getSubjectId()});
        System.out.println(" delete : " + delete);
        //开启事务
        db.beginTransaction();
        ContentValues val = new ContentValues();
        val.put("subjectId",subjectSqlBean.getSubjectId());
        val.put("subjectName",subjectSqlBean.getSubjectName());
        val.put("smallId",subjectSqlBean.getSmallId());
        val.put("cacheSujectKey",subjectSqlBean.getCacheSujectKey());
        val.put("cacheQuestionKey",subjectSqlBean.getCacheQuestionKey());
        val.put("cacheQuestionKey",subjectSqlBean.getCacheQuestionKey());
        val.put("professionName",subjectSqlBean.getProfessionName());

        // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed. _id is not
        // put, so the table's autoincrement assigns it. Closing afterwards means the next call
        // reopens the database through the helper.
        long result = db.insert("subject", null, val);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        System.out.println("insertUser raw " + result);
        return result;
    }

}

/*
 * Holds one row of the subject table, one field per column, which CacheDao moves between the table
 * and its callers. The accessors are plain reads and writes with no checks, so any field may be
 * null.
 */
package com.example.myapplication.dao;

public class SubjectSqlBean {
    /**
     * Set only on beans read by getAllData. insertData never writes it, because the database
     * assigns it on insert.
     */
    private int _id;
    private String subjectId;
    private String subjectName;
    /**
     * Written by insertData but not filled in by getAllData, so beans loaded from the table keep
     * it null.
     */
    private String smallId;
    private String cacheSujectKey;
    private String cacheQuestionKey;
    private String professionName;

    public String getCacheQuestionKey() {
        return cacheQuestionKey;
    }

    public String getCacheSujectKey() {
        return cacheSujectKey;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getSmallId() {
        return smallId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int get_id() {
        return _id;
    }

    public void setCacheQuestionKey(String cacheQuestionKey) {
        this.cacheQuestionKey = cacheQuestionKey;
    }

    public void setCacheSujectKey(String cacheSujectKey) {
        this.cacheSujectKey = cacheSujectKey;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setSmallId(String smallId) {
        this.smallId = smallId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}

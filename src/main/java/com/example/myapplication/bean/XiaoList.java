/*
 * Holds a summary of a categorized item: its big category, profession, subject and small-category
 * name, with creator, difficulty, score, paper flag and string timestamps. Every numeric field is
 * a primitive int, so a missing value reads as 0 rather than null. The accessors only copy values,
 * and toString writes a readable dump.
 */
package com.example.myapplication.bean;

public class XiaoList{
    private  int bigCategoryId;
    private  String bigCategoryName;
    private  int creator;
    private  int difficult;
    /**
     * Both timestamps stay as raw strings, with no date parsing or format check.
     */
    private  String gmtCreate;
    private  String gmtModified;
    private  int id;
    private  int paperType;
    private  int professionId;
    private  String professionName;
    private  int score;//分数
    private  String smallCategoryName;
    private  int subjectId;
    private  String subjectName;

    /**
     * Getters and setters come in pairs for each field and perform no validation or conversion.
     */
    public int getBigCategoryId() {
        return bigCategoryId;
    }

    public void setBigCategoryId(int bigCategoryId) {
        this.bigCategoryId = bigCategoryId;
    }

    public String getBigCategoryName() {
        return bigCategoryName;
    }

    public void setBigCategoryName(String bigCategoryName) {
        this.bigCategoryName = bigCategoryName;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public int getDifficult() {
        return difficult;
    }

    public void setDifficult(int difficult) {
        this.difficult = difficult;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public int getProfessionId() {
        return professionId;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getSmallCategoryName() {
        return smallCategoryName;
    }

    public void setSmallCategoryName(String smallCategoryName) {
        this.smallCategoryName = smallCategoryName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public String toString() {
        // The label "SmallList" is fixed text, not the class name. String fields are wrapped in
        // single quotes, and a null one prints as 'null'.
        return "SmallList{" +
                "bigCategoryId=" + bigCategoryId +
                ", bigCategoryName='" + bigCategoryName + '\'' +
                ", creator=" + creator +
                ", difficult=" + difficult +
                ", gmtCreate='" + gmtCreate + '\'' +
                ", gmtModified='" + gmtModified + '\'' +
                ", id=" + id +
                ", paperType=" + paperType +
                ", professionId=" + professionId +
                ", professionName='" + professionName + '\'' +
                ", score=" + score +
                ", smallCategoryName='" + smallCategoryName + '\'' +
                ", subjectId=" + subjectId +
                ", subjectName='" + subjectName + '\'' +
                '}';
    }
}

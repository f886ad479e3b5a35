/*
 * Describes one entry by its ids and names for major category, profession and subject, plus paper
 * type, score, difficulty, creator and timestamps. Only getters and setters exist, with no derived
 * values.
 */
package com.example.myapplication.bean;

import java.util.Date;

public class SmallAllList {
    
    /**
     * Each id has a matching name field (bigCategory, profession, subject), but no code keeps a
     * pair consistent.
     */
    private int bigCategoryId;
    private String bigCategoryName;
    /**
     * creator is an int here, while QuestionReadDetails stores it as a String.
     */
    private int creator;
    private int difficult;
    /**
     * Timestamps are java.util.Date objects, unlike the String timestamps in Subject and
     * QuestionReadDetails.
     */
    private Date gmtCreate;
    private Date gmtModified;
    private int id;
    /**
     * paperType, score and difficult default to 0 when unset and accept any int.
     */
    private int paperType;
    private int professionId;
    private String professionName;
    private int score;
    /**
     * Only the small category's name is held; unlike Subject, there is no smallCategoryId field.
     */
    private String smallCategoryName;
    private int subjectId;
    private String subjectName;
    
    public int getBigCategoryId() {
        return bigCategoryId;
    }
    
    public String getBigCategoryName() {
        return bigCategoryName;
    }
    
    public int getCreator() {
        return creator;
    }
    
    public int getDifficult() {
        return difficult;
    }
    
    /**
     * Returns the stored Date itself; Date is mutable, so changing the returned object changes
     * this record.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }
    
    public Date getGmtModified() {
        return gmtModified;
    }
    
    public int getId() {
        return id;
    }
    
    public int getPaperType() {
        return paperType;
    }
    
    public int getProfessionId() {
        return professionId;
    }
    
    public String getProfessionName() {
        return professionName;
    }
    
    public int getScore() {
        return score;
    }
    
    public String getSmallCategoryName() {
        return smallCategoryName;
    }
    
    public int getSubjectId() {
        return subjectId;
    }
    
    public String getSubjectName() {
        return subjectName;
    }
    
    public void setBigCategoryId(int bigCategoryId) {
        this.bigCategoryId = bigCategoryId;
    }
    
    public void setBigCategoryName(String bigCategoryName) {
        this.bigCategoryName = bigCategoryName;
    }
    
    public void setCreator(int creator) {
        this.creator = creator;
    }
    
    public void setDifficult(int difficult) {
        this.difficult = difficult;
    }
    
    /**
     * Stores the given Date reference without copying it.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
    
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }
    
    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }
    
    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }
    
    public void setScore(int score) {
        this.score = score;
    }
    
    public void setSmallCategoryName(String smallCategoryName) {
        this.smallCategoryName = smallCategoryName;
    }
    
    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
    
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}

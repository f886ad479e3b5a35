/*
 * Holds one paper entry with its category, profession and subject ids and names, all stored and
 * returned unchanged. Chat keeps lists of these for both its chapter list and its real-exam list.
 */
package com.example.myapplication.bean;

public class ChapterReal {
    private String bigCategoryName;
    private int id;
    /**
     * Ints read 0 until set. Names and ids are separate fields, so a professionName is not looked
     * up from professionId or kept in step with it.
     */
    private int paperType;
    private int professionId;
    private String professionName;
    private int subjectId;
    private String subjectName;

    public String getBigCategoryName() {
        return bigCategoryName;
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

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setBigCategoryName(String bigCategoryName) {
        this.bigCategoryName = bigCategoryName;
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

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Prints under the label ChapterList, not the class name, and quotes String fields, so a null
     * name appears as 'null'. Searching logs for ChapterReal does not find this output.
     */
    @Override
    public String toString() {
        return "ChapterList{" +
                "bigCategoryName='" + bigCategoryName + '\'' +
                ", id=" + id +
                ", paperType=" + paperType +
                ", professionId=" + professionId +
                ", professionName='" + professionName + '\'' +
                ", subjectId=" + subjectId +
                ", subjectName='" + subjectName + '\'' +
                '}';
    }
}

/*
 * One paper listing with category, profession and subject names and ids, a paper type and a list
 * of XiaoList entries, exposed only through getters and setters.
 */
package com.example.myapplication.bean;

import java.util.List;

public class TestExamList {
    
    private String bigCategoryName;
    private int id;
    private int paperType;
    private int professionId;
    private String professionName;
    private int subjectId;
    private String subjectName;
    /**
     * The field is named xiaoList but its accessors are getSmallList and setSmallList. Field-based
     * mappers therefore see xiaoList, while bean-property tools see smallList.
     */
    private List<XiaoList> xiaoList;
    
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
    
    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<XiaoList> getSmallList() {
        return xiaoList;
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
    
    /**
     * Stores the caller's list reference without copying.
     */
    public void setSmallList(List<XiaoList> xiaoList) {
        this.xiaoList = xiaoList;
    }
    
    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
    
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}

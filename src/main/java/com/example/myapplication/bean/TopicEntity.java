package com.example.myapplication.bean;

public class TopicEntity {
    private Data gmtCreate;
    private Data gmtModified;
    public int id;
    public String myNote;
    public int questionId;
    public int subjectId;
    private int userId;

    public Data getGmtCreate() {
        return gmtCreate;
    }
    public Data getGmtModified() {
        return gmtModified;
    }
    public int getId() {
        return id;
    }
    public String getMyNote() {
        return myNote;
    }
    public int getQuestionId() {
        return questionId;
    }
    public int getSubjectId() {
        return subjectId;
    }
    public int getUserId() {
        return userId;
    }
    public void setGmtCreate(Data gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
    public void setGmtModified(Data gmtModified) {
        this.gmtModified = gmtModified;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setMyNote(String myNote) {
        this.myNote = myNote;
    }
    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
}

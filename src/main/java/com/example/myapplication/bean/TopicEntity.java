/*
 * Links a user, a question and a subject, with the user's own note and creation and modification
 * timestamps. id, myNote, questionId and subjectId are public, so other code can read or write
 * them without the accessors.
 */
package com.example.myapplication.bean;

import java.util.Date;

public class TopicEntity {
    private Date gmtCreate;
    private Date gmtModified;
    /**
     * An int field is 0 until it is set, so 0 cannot be told apart from an absent value.
     */
    public int id;
    public String myNote;
    public int questionId;
    public int subjectId;
    /**
     * Private, unlike the ID fields above. It can only be reached through getUserId and setUserId.
     */
    private int userId;

    public Date getGmtCreate() {
        return gmtCreate;
    }
    public Date getGmtModified() {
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
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
    public void setGmtModified(Date gmtModified) {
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

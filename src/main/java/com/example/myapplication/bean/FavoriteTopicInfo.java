/*
 * Holds one question row with two public int fields, testid and mainitem, and four text fields
 * (note, common subject, subject and answer) that callers reach through getters and setters.
 */
package com.example.myapplication.bean;

/**
 * A question row of the local database's favourite / note / wrong-answer tables (DBAdapter).
 */
public class FavoriteTopicInfo {
    /**
     * testid can be written through setTestID or directly. mainitem has a getter but no setter, so
     * only direct field access can change it. Both read 0 until something sets them.
     */
    public int testid;
    public int mainitem;
    private String testnote;
    private String commonSubject;
    private String testSubject;
    private String testAnswer;

    public void setTestID(int testid) {
        this.testid = testid;
    }

    public int getMainitem() {
        return mainitem;
    }

    public String getTestnote() {
        return testnote;
    }

    public void setTestnote(String testnote) {
        this.testnote = testnote;
    }

    public String getCommonSubject() {
        return commonSubject;
    }

    public void setCommonSubject(String commonSubject) {
        this.commonSubject = commonSubject;
    }

    public String getTestSubject() {
        return testSubject;
    }

    public void setTestSubject(String testSubject) {
        this.testSubject = testSubject;
    }

    public String getTestAnswer() {
        return testAnswer;
    }

    public void setTestAnswer(String testAnswer) {
        this.testAnswer = testAnswer;
    }
}

/*
 * Plain mutable holder pairing a description, a feedback status code and an id with one nested
 * TmsQuestion object.
 */
package com.example.myapplication.bean;

public class MyError {


    private String description;
    private int feedbackStatus;
    private int id;
    /**
     * Stored by reference and null until set, so callers reading it must allow for a missing
     * question.
     */
    private TmsQuestion tmsQuestion;

    public String getDescription() {
        return description;
    }

    public int getFeedbackStatus() {
        return feedbackStatus;
    }

    public int getId() {
        return id;
    }

    public TmsQuestion getTmsQuestion() {
        return tmsQuestion;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedbackStatus(int feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTmsQuestion(TmsQuestion tmsQuestion) {
        this.tmsQuestion = tmsQuestion;
    }
}

package com.example.myapplication.bean;

/**
 * A question with its answer, as listed by the past-paper and service lists.
 */
public class MyCollection {
    private String question;
    private String answer;

    public MyCollection(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}

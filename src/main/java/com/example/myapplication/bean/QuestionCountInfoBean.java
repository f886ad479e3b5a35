/*
 * Mutable holder for a question index, an answer type and an answer result position, with three
 * constructors that set progressively more of them.
 */
package com.example.myapplication.bean;

public class QuestionCountInfoBean {
    private int questionIndex = 0;
    private int answerType = 0;
    /**
     * Field initializers run before each constructor body, so the one- and two-argument
     * constructors leave answerType at 0 and this at -1; for example new QuestionCountInfoBean(3,
     * 2) gives index 3, type 2, position -1.
     */
    private int answerResultPosition = -1;
    public QuestionCountInfoBean(int questionIndex,int answerType,int answerResultPosition){
        this.answerResultPosition = answerResultPosition;
        this.answerType = answerType;
        this.questionIndex = questionIndex;
    }

    public QuestionCountInfoBean(int questionIndex){
        this.questionIndex = questionIndex;
    }

    public QuestionCountInfoBean(int questionIndex,int answerType){
        this.answerType = answerType;
        this.questionIndex = questionIndex;
    }

    public int getAnswerResultPosition() {
        return answerResultPosition;
    }

    public int getAnswerType() {
        return answerType;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setAnswerResultPosition(int answerResultPosition) {
        this.answerResultPosition = answerResultPosition;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }
}

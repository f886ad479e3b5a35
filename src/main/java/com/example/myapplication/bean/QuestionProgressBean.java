/*
 * Pairs a progress count with a list of QuestionCountInfoBean entries; the one constructor sets
 * both, and the setters replace either one later.
 */
package com.example.myapplication.bean;

import java.util.ArrayList;

public class QuestionProgressBean {
    private ArrayList<QuestionCountInfoBean> countInfoList;
    /**
     * The 0 initializer is always overwritten, because the only constructor assigns this field.
     */
    private int questionProgress = 0;

    public QuestionProgressBean(int questionProgress, ArrayList<QuestionCountInfoBean> countInfoList) {
        this.questionProgress = questionProgress;
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getCountInfoList.
        this.countInfoList = countInfoList;
    }

    public ArrayList<QuestionCountInfoBean> getCountInfoList() {
        return countInfoList;
    }

    public int getQuestionProgress() {
        return questionProgress;
    }

    public void setCountInfoList(ArrayList<QuestionCountInfoBean> countInfoList) {
        this.countInfoList = countInfoList;
    }

    public void setQuestionProgress(int questionProgress) {
        this.questionProgress = questionProgress;
    }
}

/*
 * Lists twelve app pages, each with a fixed number from 1 to 12 and a Chinese title.
 */
package com.example.myapplication.enumerate;

public enum PageSet {

    FreeTopic(1, "免费题库"),
    MockExam(2, "模拟考试"),
    HistoryTopic(3, "真题精选"),
    ForecastTopic(4, "考前冲刺"),
    MyWrongTopic(5, "我的错题"),
    LearningProgress(6, "学习进度"),
    ExamGuide(7, "考试指南"),
    MyCollection(8, "我的收藏"),
    MyNote(9, "我的笔记"),
    TopicRank(10, "试题排行"),
    MyRank(11, "我的排名"),
    ChargeSoft(12, "软件充值"),

    ;

    private int mValue;
    private String mStr;

    PageSet(int value, String str) {
        mValue = value;
        mStr = str;
    }

    public String getStr() {
        return mStr;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Changes the title on the single shared enum constant, so every later getStr call for that
     * page anywhere in the process sees the new text.
     */
    public void setStr(String s) {
        mStr = s;
    }
}

/*
 * Groups three lists of exam entries, two typed ChapterReal and one TestExamList. Each list is
 * null until its setter runs and is returned as the same instance that was set.
 */
package com.example.myapplication.bean;

import java.util.List;

public class Chat {
    private List<ChapterReal> chapterReal;
    private List<ChapterReal> realExamList;
    private List<TestExamList> testExamList;

    /**
     * The accessors say chapterList while the field is chapterReal. Tools binding by property name
     * see chapterList; tools binding by field name see chapterReal.
     */
    public List<ChapterReal> getChapterList() {
        return chapterReal;
    }

    public List<ChapterReal> getRealExamList() {
        return realExamList;
    }

    public List<TestExamList> getTestExamList() {
        return testExamList;
    }

    public void setChapterList(List<ChapterReal> chapterReal) {
        this.chapterReal = chapterReal;
    }

    public void setRealExamList(List<ChapterReal> realExamList) {
        this.realExamList = realExamList;
    }

    public void setTestExamList(List<TestExamList> testExamList) {
        this.testExamList = testExamList;
    }

    @Override
    public String toString() {
        return "Chat{" +
                "chapterList=" + chapterReal +
                ", realExamList=" + realExamList +
                ", testExamList=" + testExamList +
                '}';
    }
}

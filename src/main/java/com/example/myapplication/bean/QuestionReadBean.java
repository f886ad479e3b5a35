package com.example.myapplication.bean;

/**
 * Reply of tmsQuestionRead/readList: a page of reading passages of one small category.
 */
public class QuestionReadBean extends BaseResponse {
    private DataList<QuestionRead> data;

    public DataList<QuestionRead> getData() {
        return data;
    }

    public void setData(DataList<QuestionRead> data) {
        this.data = data;
    }
}

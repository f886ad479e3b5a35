package com.example.myapplication.bean;

/**
 * Reply of tmsQuestion/list: a page of questions of one small category.
 */
public class QuestionBean extends BaseResponse {
    private DataList<Question> data;

    public DataList<Question> getData() {
        return data;
    }

    public void setData(DataList<Question> data) {
        this.data = data;
    }
}

package com.example.myapplication.bean;

/**
 * Reply of tmsReadQuestion/list: a page of the questions under one reading passage.
 */
public class QuestionReadDetailsBean extends BaseResponse {
    private DataList<QuestionReadDetails> data;

    public DataList<QuestionReadDetails> getData() {
        return data;
    }

    public void setData(DataList<QuestionReadDetails> data) {
        this.data = data;
    }
}

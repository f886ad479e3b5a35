package com.example.myapplication.bean;

/**
 * Reply of tmsBigCategory/listBySubjectId: a page of chapters (big categories).
 */
public class ChapterRealBean extends BaseResponse {
    private DataList<ChapterReal> data;

    public DataList<ChapterReal> getData() {
        return data;
    }

    public void setData(DataList<ChapterReal> data) {
        this.data = data;
    }
}

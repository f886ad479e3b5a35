package com.example.myapplication.bean;

import com.example.myapplication.activity.SmallList;

/**
 * Reply of tmsSmallCategory/list: a page of sections (small categories) of one chapter.
 */
public class SmallListBean extends BaseResponse {
    private DataList<SmallList> data;

    public DataList<SmallList> getData() {
        return data;
    }

    public void setData(DataList<SmallList> data) {
        this.data = data;
    }
}

package com.example.myapplication.bean;

/**
 * The server's {code, message, data} reply whose data part holds a list (a page or a DataList).
 */
public class BaseListResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

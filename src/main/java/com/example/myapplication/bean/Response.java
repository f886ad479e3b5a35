package com.example.myapplication.bean;

/**
 * The server's {code, message, data} reply with a typed data part.
 */
public class Response<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

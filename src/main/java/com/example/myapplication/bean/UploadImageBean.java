package com.example.myapplication.bean;

/**
 * Reply of oss/add: data is the URL of the uploaded image.
 */
public class UploadImageBean extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

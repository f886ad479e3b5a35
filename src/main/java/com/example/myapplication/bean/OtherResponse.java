package com.example.myapplication.bean;

/** Reply whose data is a plain JSON array (certificates, study and work history). */
public class OtherResponse {
    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}

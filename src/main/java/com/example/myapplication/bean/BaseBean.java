package com.example.myapplication.bean;

import java.io.Serializable;

/**
 * Base of the server's replies: {code, message}; code 1 means success.
 */
public class BaseBean implements Serializable {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

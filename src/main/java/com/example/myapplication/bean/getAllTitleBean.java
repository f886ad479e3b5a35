/*
 * Wraps a server response: a numeric code, a message and a list of TopicEntity records. The list
 * stays null until setData is called.
 */
package com.example.myapplication.bean;

import java.util.List;

public class getAllTitleBean {

    private int code;
    private String message;
    /**
     * The list is stored and returned by reference. Changes made through the getter's result show
     * up in this object.
     */
    private List<TopicEntity> data;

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

    public List<TopicEntity> getData() {
        return data;
    }

    public void setData(List<TopicEntity> data) {
        this.data = data;
    }

}

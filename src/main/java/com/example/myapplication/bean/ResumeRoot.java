/*
 * Response envelope that holds a status code, a message and a list of Resume records.
 */
package com.example.myapplication.bean;

import java.util.List;

public class ResumeRoot {
    
    private int code;
    /**
     * Stays null until set, so iterating it without a check throws NullPointerException.
     */
    private List<Resume> data;
    private String message;
    
    public int getCode() {
        return code;
    }
    
    public List<Resume> getData() {
        return data;
    }
    
    public String getMessage() {
        return message;
    }
    
    public void setCode(int code) {
        this.code = code;
    }
    
    /**
     * Keeps the list reference it is given, not a copy.
     */
    public void setData(List<Resume> data) {
        this.data = data;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
}

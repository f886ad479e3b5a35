/*
 * Response envelope that pairs a status code and message with a list of SmallAllList entries.
 */
package com.example.myapplication.bean;

import java.util.List;

public class SmallAllBean {
    
    private int code;
    /**
     * Null until set: iterating a null list throws, while an empty list yields no entries.
     */
    private List<SmallAllList> data;
    private String message;
    
    public int getCode() {
        return code;
    }
    
    public List<SmallAllList> getData() {
        return data;
    }
    
    public String getMessage() {
        return message;
    }
    
    public void setCode(int code) {
        this.code = code;
    }
    
    /**
     * Holds the caller's list reference, not a copy.
     */
    public void setData(List<SmallAllList> data) {
        this.data = data;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    
}

/*
 * Serializable response envelope that carries a status code, a message and a list of Subject
 * records.
 */
package com.example.myapplication.bean;

import java.io.Serializable;
import java.util.List;

public class SubjectNameBean implements Serializable {
    
    private int code;
    /**
     * Null until set; the list reference is stored and returned as is, not copied.
     */
    private List<Subject> data;
    private String message;
    
    public int getCode() {
        return code;
    }
    
    public List<Subject> getData() {
        return data;
    }
    
    public String getMessage() {
        return message;
    }
    
    public void setCode(int code) {
        this.code = code;
    }
    
    /**
     * Replaces the whole list reference.
     */
    public void setData(List<Subject> data) {
        this.data = data;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
}

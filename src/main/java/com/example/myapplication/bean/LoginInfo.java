/*
 * Holds one user's profile as six fields: id, username, phone, nickname, head and sex. Each has a
 * plain getter and setter, with no checks or conversion.
 */
package com.example.myapplication.bean;

public class LoginInfo {
    private int id;
    private String username;
    private String phone;
    private String nickname;
    private String head;
    /**
     * Kept as a plain int. This class gives its values no meaning, and an unset sex reads 0.
     */
    private int sex;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}

/*
 * Plain mutable holder for one message between a sender and a receiver, each side described by an
 * id, a username and a nickname, plus the content and several times. It has no logic beyond field
 * access.
 */
package com.example.myapplication.bean;

public class MyMessage {

    private String content;
    /**
     * Times here are kept as strings, unlike the Date fields in List, so nothing parses or checks
     * them and their format is whatever the setter was given; comparing them as strings only
     * orders them correctly if every value uses one fixed-width format.
     */
    private String gmtCreate;
    private String gmtModified;
    private int id;
    /**
     * Id fields default to 0 when unset.
     */
    private int receiveId;
    private String receiveNickname;
    private String receiveUsername;
    /**
     * Sender and receiver fields are independent; nothing keeps sendId consistent with
     * sendUsername or sendNickname.
     */
    private int sendId;
    private String sendNickname;
    private String sendTime;
    private String sendUsername;

    public String getContent() {
        return content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public String getReceiveNickname() {
        return receiveNickname;
    }

    public String getReceiveUsername() {
        return receiveUsername;
    }

    public int getSendId() {
        return sendId;
    }

    public String getSendNickname() {
        return sendNickname;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendUsername() {
        return sendUsername;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveNickname(String receiveNickname) {
        this.receiveNickname = receiveNickname;
    }

    public void setReceiveUsername(String receiveUsername) {
        this.receiveUsername = receiveUsername;
    }

    public void setSendId(int sendId) {
        this.sendId = sendId;
    }

    public void setSendNickname(String sendNickname) {
        this.sendNickname = sendNickname;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendUsername(String sendUsername) {
        this.sendUsername = sendUsername;
    }
}

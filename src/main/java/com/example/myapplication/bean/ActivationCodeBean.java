/*
 * Carries one activation-code record as a mutable Serializable object. Its private fields are
 * reached through accessors that store and return values exactly as given, with no checks and no
 * derived values. An unset int reads as 0 and an unset String or Date as null. So a 0 id, creator,
 * professionId, subjectId, useStatus or userId cannot be told apart from a value that was never
 * set.
 */
package com.example.myapplication.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is a String, Date or int, and Java's default serialization handles all of these, so
 * the whole record serializes as is. No serialVersionUID is declared, so the JVM derives one from
 * the class shape, and adding or removing a field changes it.
 */
public class ActivationCodeBean implements Serializable {
    private String activationCodeName;
    private Date activationTime;
    private int creator;
    private String deviceId;
    private Date expirationTime;
    private int id;
    private Date gmtCreate;
    private Date gmtModified;
    private int professionId;
    private String professionName;
    private int subjectId;
    private String subjectName;
    private int useStatus;
    private int userId;
    private String userName;

    public String getActivationCodeName() {
        return activationCodeName;
    }

    /**
     * Returns the stored Date itself rather than a copy, so a caller that mutates it also changes
     * this bean. The Date setters likewise keep the caller's instance.
     */
    public Date getActivationTime() {
        return activationTime;
    }

    public int getCreator() {
        return creator;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Date getExpirationTime() {
        return expirationTime;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public int getProfessionId() {
        return professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setActivationCodeName(String activationCodeName) {
        this.activationCodeName = activationCodeName;
    }

    public void setActivationTime(Date activationTime) {
        this.activationTime = activationTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

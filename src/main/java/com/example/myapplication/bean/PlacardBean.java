/*
 * Serializable response envelope holding an int code, a message string and a list of DataBean
 * records, each record a flat set of notice fields. The outer object and every DataBean hold
 * values only, with getters and setters and no checks.
 */
package com.example.myapplication.bean;

import java.io.Serializable;

public class PlacardBean implements Serializable {

    private int code;
    private String message;
    /**
     * Written as java.util.List because the package's own List class would otherwise be picked;
     * the list is null until set, and serializing the envelope also requires the list
     * implementation and every element to be serializable.
     */
    private java.util.List<DataBean> data;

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

    public java.util.List<DataBean> getData() {
        return data;
    }

    public void setData(java.util.List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created and deserialized without an outer PlacardBean instance.
     */
    public static class DataBean implements Serializable {

        /**
         * Typed as Object, so this field, imageList and username accept any value; callers must
         * check the runtime type before casting, and a wrong cast fails only when it is used.
         */
        private Object checkStatus;
        private String description;
        /**
         * Times are plain strings, not parsed here.
         */
        private String gmtCreate;
        private String gmtModified;
        private int id;
        private Object imageList;
        private int noticeType;
        private String title;
        private int userId;
        private Object username;

        public Object getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(Object checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getImageList() {
            return imageList;
        }

        public void setImageList(Object imageList) {
            this.imageList = imageList;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }
    }
}

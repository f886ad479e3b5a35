/*
 * Model of the home banner reply: a list of entries that each hold one image address. It has
 * getters only and no setters, so callers read it but never build it.
 */
package com.example.myapplication.bean;

import java.io.Serializable;

/**
 * 首页轮播图: GET /tmsBanner/all
 */
public class BannerImageBean implements Serializable {

    private java.util.List<DataBean> data;

    public java.util.List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String image;

        public String getImage() {
            return image;
        }
    }
}

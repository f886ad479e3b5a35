/*
 * Holds a region string field and a static init that does nothing.
 */
package com.example.myapplication.utils;

/**
 * 腾讯云上传存储工具
 */

public class TencentYunUpload {

    /*存储桶所在地域*/
    public String region = "存储桶所在的地域";

    public static void init() {
    }

}

/*
 * Callback with two outcomes: onSuccess receives a URL string, onFailure an image name.
 */
package com.example.myapplication.bean;

public interface OssCallBack {

    void onSuccess(String successUrl);

    void onFailure(String imgName);

}

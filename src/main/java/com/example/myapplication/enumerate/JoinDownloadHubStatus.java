/*
 * Lists the outcomes of adding a download to the queue, each with a numeric code and a Chinese
 * message that getValue and getStr return.
 */
package com.example.myapplication.enumerate;

/**
 * 加入下载队列的状态
 */
public enum  JoinDownloadHubStatus {
    Success(0,"成功加入下载队列"),
    NotEnoughMemory(1,"空间不足"),
    FileCreateError(2,"文件创建失败"),
    Failed(3,"失败"),
    DownloaderBusy(4,"下载的文件过多");

    private int mValue;
    private String mStr;

    JoinDownloadHubStatus(int value,String str){
        mValue=value;
        mStr=str;
    }
    public String getStr(){
        return mStr;
    }
    public int getValue(){return mValue;}
}

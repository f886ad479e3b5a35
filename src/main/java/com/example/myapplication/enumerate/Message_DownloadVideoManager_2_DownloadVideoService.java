/*
 * Names three notification actions: show, update and cancel a notification.
 */
package com.example.myapplication.enumerate;

public enum Message_DownloadVideoManager_2_DownloadVideoService {
    ShowNotification,UpdataNotification,CancelNotification;
}

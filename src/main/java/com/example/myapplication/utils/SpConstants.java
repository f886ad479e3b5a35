/*
 * Collects the string keys under which settings are stored, such as share counts, full-screen and
 * night-mode switches, resource version, last resource check time, server address and user icon.
 */
package com.example.myapplication.utils;

/**
 * SP存储常量
 *
 */
public interface SpConstants {

    /**
     * 分享解锁次数
     */
    String SharedCount = "Share2Unlockcount";
    String QQShareCount = "QQShareCount";
    String WeChatShareCount = "WeChatShareCount";

    /**
     * app是否全屏显示
     */
    String IsFullScreenOepn = "isFullScreenOpen";

    /**
     * app是否是夜间模式
     */
    String IsNightModeOpen = "isNightModeOpen";

    /**
     * EverStar素材Version
     */
    String EverStarResourceVersion = "EverStarResourceVersion";

    /**
     * 上次检测素材库更新的时间
     */
    String CheckResourceLastTime = "CheckResourceLastTime";
    String ServerIp = "ServerIp";
    /**
     * 用户头像
     */
    String UserIconuUrl = "UserIconUrl";

}

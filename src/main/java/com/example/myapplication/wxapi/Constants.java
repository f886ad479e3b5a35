/*
 * Holds the app id as a public constant; AppRegister repeats the same literal.
 */
package com.example.myapplication.wxapi;

public class Constants {
    /**
     * 微信的APP_ID
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

}

/*
 * Screen width and height in pixels from the context's display metrics, plus a toast shortcut that
 * delegates to ToastUtil.
 */
package com.example.myapplication.utils;

import android.content.Context;

public class UIUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void showToast(String msg) {
        ToastUtil.show(msg);
    }
}

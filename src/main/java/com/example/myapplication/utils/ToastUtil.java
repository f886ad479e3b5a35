/*
 * Shows toasts either as plain system toasts or with the layout_toast view centered on screen. A
 * single static toast is shared by all instances and by the static showShort. isCustomToast
 * records whether that toast carries the custom view: each new custom toast cancels the previous
 * one, and showShort reuses a plain toast in place. show creates a separate toast each time and
 * does not touch the shared one.
 */
package com.example.myapplication.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.YKTApplication;
import com.example.myapplication.R;

public class ToastUtil {

    private Context context;
    private static Toast toast;
    /**
     * True after a custom toast is built and false after showShort builds a plain one.
     */
    private static boolean isCustomToast;

    public ToastUtil(Context context) {
        this.context = context;
    }



    public static void show(String msg) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        Toast.makeText(YKTApplication.instance, msg, Toast.LENGTH_SHORT).show();
    }


    private void showCustomToast(int resId) {
        showCustomToast(resId, Toast.LENGTH_SHORT);
    }


    private void showCustomToast(String content) {
        showCustomToast(content, Toast.LENGTH_SHORT);
    }

    private void showCustomToast(int resId, int duration) {
        // Cancelling first keeps an earlier toast from staying on screen under the new one.
        if (toast != null) {
            toast.cancel();
        }

        toast = new Toast(YKTApplication.instance);
        isCustomToast = true;
        View view = LayoutInflater.from(YKTApplication.instance).inflate(R.layout.layout_toast, null);// 自定义toast布局
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        TextView tv = (TextView) view.findViewById(R.id.tv_toast_content);
        tv.setText(resId);
        toast.show();
    }

    /**
     * show the toast
     */
    public void showToast(int resId, int duration) {
        showCustomToast(resId, duration);
    }

    public void showToast(int resId) {
        showCustomToast(resId);
    }

    public void showToast(String content) {
        showCustomToast(content);
    }

    public static void showShort(CharSequence msg) {
        // A custom-view toast is replaced rather than updated, since Toast.setText throws for
        // toasts not created by makeText; a plain toast has its text and duration changed and is
        // shown again.
        if (toast == null || isCustomToast) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(YKTApplication.instance, msg, Toast.LENGTH_SHORT);
            isCustomToast = false;
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    private void showCustomToast(String content, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(YKTApplication.instance);
        isCustomToast = true;
        View view = LayoutInflater.from(YKTApplication.instance).inflate(R.layout.layout_toast, null);// 自定义toast布局
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        TextView tv = (TextView) view.findViewById(R.id.tv_toast_content);
        tv.setText(content);
        toast.show();
    }

    /**
     * show the toast
     */
    public void showToast(String content, int duration) {
        showCustomToast(content, duration);
    }

}

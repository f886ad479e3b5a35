/*
 * Wraps common Activity navigation and toasts. It can start a screen with or without a Bundle,
 * start one for a result from an Activity or a Fragment, return a result and finish, and show
 * toasts through the ToastUtil held by YKTApplication. The navigation methods build an explicit
 * Intent to the given class and hand it to the framework call.
 */
package com.example.myapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.YKTApplication;

public class UIHelper {

    public static void jump(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void jump(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void jumpForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public static void jumpForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void jumpForResultByFragment(Fragment fragment, Class<?> cls, int requestCode) {
        // Started from the fragment, so the result arrives in the fragment's onActivityResult; the
        // Intent's context is the hosting activity.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), cls), requestCode);
    }

    public static void jumpForResultByFragment(Fragment fragment, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), cls);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 关闭activity 回发数据
     *
     * @param activity
     * @param cls
     * @param bundle
     * @param resultCode
     */
    public static void setResultBack(Activity activity, Class<?> cls, Bundle bundle, int resultCode) {
        // The result Intent is explicit to cls and carries the bundle as extras; finish then
        // returns control to the caller with resultCode.
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    public static void t(Context context, int resId) {
        if (context != null) {
            // The application context is cast to YKTApplication, so these helpers need the app's
            // own application class; a null context shows nothing.
            YKTApplication activity = (YKTApplication) context.getApplicationContext();
            activity.getToastUtil().showToast(resId, Toast.LENGTH_SHORT);
        }
    }

    public static void t(Context context, String content) {
        if (context != null) {
            YKTApplication activity = (YKTApplication) context.getApplicationContext();
            activity.getToastUtil().showToast(content, Toast.LENGTH_SHORT);
        }
    }

    public static void t_long(Context context, String content) {
        if (context != null) {
            YKTApplication activity = (YKTApplication) context.getApplicationContext();
            activity.getToastUtil().showToast(content, Toast.LENGTH_LONG);
        }
    }

    /**
     * The returned listener closes the given activity when any view it is set on is clicked.
     */
    public static View.OnClickListener finish(final Activity activity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        };
    }
}

/*
 * Static helpers for Android UI work: reading ANDROID_ID, converting between dp and pixels by
 * screen density, loading images into ImageViews with Glide, showing a confirm/cancel dialog and
 * checking whether another package's activity is on top. Methods that take no Context or Fragment
 * rely on YKTApplication.instance, so that object must already be set.
 */
package com.example.myapplication.utils;

import com.example.myapplication.R;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.example.YKTApplication;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class OtherUtils {
    public static String getDeviceId() {
        // Queries the System settings table with the ANDROID_ID key, while getDeviceId2 queries
        // the Secure table with the same key.
        return Settings.System.getString(YKTApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId2() {
        return Settings.Secure.getString(YKTApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28.0, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static float dip2pxFloat(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Keeps the +0.5 offset but does not truncate, so the result sits 0.5 px above the exact
        // value: 10 dp at density 2.0 gives 20.5.
        return dpValue * scale + 0.5f;
    }

    /**
     * Same rounding as above, but the density comes from the application's resources.
     */
    public static int dip2px(int dpValue) {
        final float scale = YKTApplication.instance.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Truncates instead of rounding: 28 px at density 2.75 is about 10.18, which gives 10.
        return (int) (pxValue / scale);
    }

    public static void setImageUrl(final Context context, final ImageView imageView, final String url) {
        // Glide.with(context) ties the load to that context's lifecycle.
        RequestBuilder glide = Glide.with(context).asDrawable();
        glide = glide.load(url);
        glide.into(imageView);
    }

    public static void setCircleImageUrl(final Context context, final ImageView imageView, final String url) {
        // Loads the same plain way as setImageUrl; no transformation is applied.
        RequestBuilder glide = Glide.with(context).asDrawable();
        glide = glide.load(url);
        glide.into(imageView);
    }

    public static void setHeadImageUrl(final Context context, final ImageView imageView, final String url) {
        // Also a plain load with no transformation, identical to setImageUrl.
        RequestBuilder glide = Glide.with(context).asDrawable();
        glide = glide.load(url);
        glide.into(imageView);
    }


    public static void setCornerImageUrl(ImageView cover, String SmallImageUrl) {
        RequestBuilder glide = Glide.with(YKTApplication.instance).asDrawable();
        glide = glide.load(SmallImageUrl);
        RequestOptions multiTransformation = new RequestOptions();
        // CenterCrop runs first and RoundedCorners second, with a radius of 5 dp converted to
        // pixels. MultiTransformation applies them in array order, so the corners are rounded on
        // the already cropped image.
        Transformation[] transformations = {new CenterCrop(), new RoundedCorners(dip2px(5))};
        glide = glide.apply(multiTransformation.transform(new MultiTransformation<>(transformations)));
        glide.into(cover);
    }

    public static void setImageUrl(ImageView imageView, String url) {
        // Uses the application instance, so the request is not tied to any activity or fragment
        // lifecycle.
        RequestBuilder glide = Glide.with(YKTApplication.instance).asDrawable();
        glide = glide.load(url);
        glide.into(imageView);
    }

    public static void setImageUrl(Fragment context, final ImageView imageView, final String url) {
        // With a Fragment, Glide pauses and clears the request along with that fragment's
        // lifecycle.
        RequestBuilder glide = Glide.with(context).asDrawable();
        glide = glide.load(url);
        glide.into(imageView);

    }

    public static void setCircleImageUrl(Fragment context, final ImageView imageView, final String url) {
        RequestBuilder glide = Glide.with(context).asDrawable();
        glide = glide.load(url);
        glide.into(imageView);
    }

    public static void setHeadImageUrl(Fragment context, final ImageView imageView, final String url) {
        RequestBuilder glide = Glide.with(context).asDrawable();
        glide = glide.load(url);
        glide.into(imageView);
    }

    public static void showDialog(Activity activity,String content,DialogInterface.OnClickListener clickListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(content);
        //设置对话框按钮
        builder.setPositiveButton(R.string.confirm, clickListener);
        // The confirm button runs clickListener. Cancel has no listener and only dismisses the
        // dialog, since AlertDialog buttons dismiss it by default.
        builder.setNegativeButton(R.string.cancel, null);
        //创建对话框
        AlertDialog alertDialog = builder.create();
        //显示对话框
        alertDialog.show();
    }

    /**
     * Unlike the other helpers this method is not static, so it needs an OtherUtils instance.
     */
    public boolean isBackgroundRun(Context context) {
        //判断当前app是否在后台运行
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for just the top task and returns true only when its top activity belongs to
        // another package; an empty list gives false. On newer Android versions getRunningTasks
        // lists only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasksInfo = am.getRunningTasks(1);
        if (!tasksInfo.isEmpty()) {
            if (!tasksInfo.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                return true;//状态为后台
            }
        }
        return false;
    }
}

/*
 * Abstract FrameLayout that keeps the Activity it was built with and a version string; a() is true
 * only when that string equals "v1", and subclasses supply b() and c().
 */
package com.alipay.sdk.m.y;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * 基础view
 */
public abstract class c extends FrameLayout {


    public static final int f = 0;
    public Activity g;
    public final String h_3;

    public c(Activity activity, String version){
        super(activity);
        this.g = activity;
        this.h_3 = version;
    }

    /**
     * 版本是否为 v1
     */
    public boolean a(){
        return "v1".equals(h_3);
    }

    public abstract boolean b();

    public abstract void c();
}

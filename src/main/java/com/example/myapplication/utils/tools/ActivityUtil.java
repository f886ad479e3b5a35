package com.example.myapplication.utils.tools;

import android.content.Context;

public class ActivityUtil {

    /** dp to pixels on the device's screen. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

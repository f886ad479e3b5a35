/*
 * Process-wide holder of a context that answers network checks through NetWorkUtils.
 */
package com.example.myapplication.utils;

import android.content.Context;

public class NetChecker {

    private static NetChecker instance;
    private final Context context;

    private NetChecker(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized NetChecker getInstance(Context context) {
        if (instance == null) {
            instance = new NetChecker(context);
        }
        return instance;
    }

    public boolean isNetworkAvailable() {
        return NetWorkUtils.isNetworkAvailable(context);
    }
}

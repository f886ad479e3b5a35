/*
 * Forwards a warning-level message to android.util.Log under the given tag.
 */
package com.example.myapplication.utils;

import android.util.Log;

public class LogInputUtil {

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}

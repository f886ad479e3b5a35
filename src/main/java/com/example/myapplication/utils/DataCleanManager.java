/*
 * Measures and empties the app's internal cache dir, and its external cache dir when storage
 * provides one, through utilcode's FileUtils.
 */
package com.example.myapplication.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class DataCleanManager {

    public static String getAppCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File external = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so that part is
        // skipped.
        if (external != null) {
            size += FileUtils.getLength(external);
        }
        // Sum of both dirs in bytes, formatted with two decimals and a fitting unit.
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void deleteAppCache(Context context) {
        // Empties the folders but keeps the folders themselves.
        FileUtils.deleteAllInDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            FileUtils.deleteAllInDir(external);
        }
    }
}

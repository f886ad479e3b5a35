/*
 * Reports storage locations and sizes for internal and external storage using StatFs. getInstance
 * creates the single instance and keeps the Context from its first call. The private size methods
 * pass that Context to Formatter.formatFileSize, so getInstance must run before them. The static
 * methods need no Context held here and compute free space on the external storage directory
 * directly.
 */
package com.example.myapplication.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;
import java.text.DecimalFormat;

public class SDCardManager {
    private static SDCardManager sdCardManager;
    /**
     * Set only when the instance is first created; contexts passed to later getInstance calls are
     * ignored.
     */
    private static Context mContext;

    private SDCardManager() {
    }

    public static SDCardManager getInstance(Context context){
        if (sdCardManager == null){
            sdCardManager = new SDCardManager();
            mContext = context;
        }
        return sdCardManager;
    }

    public static String getEverStarRootDir(Context context) {
        // Uses the external storage root when it is mounted, otherwise the app's private files
        // directory from the given context.
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)
                ? android.os.Environment.getExternalStorageDirectory().getPath()
                : context.getFilesDir().getPath();
    }


    /**
     * 查询手机内部空间大小
     *
     * @return 总大小
     */
    private String getRomTotalSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // Total size is block size times the total block count, formatted with units by the
        // Android Formatter.
        return Formatter.formatFileSize(mContext, blockSize * totalBlocks);
    }

    public static long getHowMuchMBAvailale() {
        StatFs statfs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockCount = statfs.getAvailableBlocks();
        long blockSize = statfs.getBlockSize();
        // Bytes are block count times block size, then divided by 1024 twice; for example
        // 2,000,000 blocks of 4096 bytes give 8,192,000,000 bytes, which is 7812 MB after integer
        // division.
        long availableMB = (blockCount * blockSize) / 1024 / 1024;//获取有多少mb可用
        return availableMB;
    }

    public static String getHowMuchGBCanUse(){
        StatFs statfs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockCount = statfs.getAvailableBlocks();
        long blockSize = statfs.getBlockSize();
        long availableMB = (blockCount * blockSize) / 1024 / 1024;//获取有多少mb可用
        String strFormat = String.valueOf(availableMB)+"MB";

        // The test is strictly above 1000, so exactly 1000 MB still prints as "1000MB". The
        // conversion divides by 1000 rather than 1024, so 7812 MB becomes 7.812 and prints as
        // "7.81GB".
        if (availableMB > 1000) {//如果可用空间超过1000mb,就转换成gb
            DecimalFormat decimalFormat = new DecimalFormat("#.##");//最多保留两位小数，会出现4.52GB的字样
            double v = (double)availableMB*1.0/1000.0;
            strFormat = decimalFormat.format(v)+"GB";
        }
        return strFormat;
    }

    /**
     * 查询手机内部可用空间大小
     */
    private String getRomAvailableSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(mContext, blockSize * availableBlocks);
    }

    /**
     * 查询手机 SDCard 大小
     *
     * @return 总大小
     */
    private String getSDTotalSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return Formatter.formatFileSize(mContext, blockSize * totalBlocks);
    }

    /**
     * 查询手机 SDCard 可用大小
     */
    private String getSDAvailableSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(mContext, blockSize * availableBlocks);
    }
}

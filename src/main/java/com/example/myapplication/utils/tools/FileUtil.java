package com.example.myapplication.utils.tools;

import com.blankj.utilcode.util.Utils;
import com.example.myapplication.interfaces.CallBackInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The downloaded media of the question bank (pictures, audio, video), kept under the app's files dir.
 */
public class FileUtil {

    private static final OkHttpClient client = new OkHttpClient();

    /** Folder of the downloaded media, ending with a separator. */
    public static String getMediaStoragePath() {
        File base = Utils.getApp().getExternalFilesDir(null);
        if (base == null) {
            base = Utils.getApp().getFilesDir();
        }
        File dir = new File(base, "media");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The file name part of a URL or path. */
    public static String obtainFileName(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        if (query >= 0) {
            url = url.substring(0, query);
        }
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Downloads url to localPath on the calling thread, then hands the File to callBack, or the
     * exception when the download fails.
     */
    public static void downLoadFile(String url, String localPath, CallBackInterface callBack) {
        File file = new File(localPath);
        File tmp = new File(localPath + ".tmp");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot write " + localPath);
            }
            callBack.onFinish(file);
        } catch (Exception e) {
            tmp.delete();
            callBack.onFinish(e);
        }
    }
}

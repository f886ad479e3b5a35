package com.example.myapplication.utils;

import android.content.Context;

import java.io.File;

import okhttp3.Interceptor;

/**
 * Where NetUtil keeps its HTTP cache, and the network interceptor that lets OkHttp store the replies.
 */
public class CacheManager {

    /** Seconds a cached reply stays fresh when the server gives no Cache-Control. */
    private static final int MAX_AGE = 60;

    private static CacheManager instance;
    private final Context context;

    public final Interceptor cacheInterceptor = chain -> {
        okhttp3.Response response = chain.proceed(chain.request());
        if (response.header("Cache-Control") != null) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + MAX_AGE)
                .build();
    };

    private CacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    /** The external cache dir when there is one, else the internal one. */
    public File getDiskCacheDir() {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}

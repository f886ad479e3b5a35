/*
 * Wraps one shared OkHttpClient with an on-disk HTTP cache and offers blocking GET and POST
 * helpers that choose a cache policy per call. getInstance must run first: it stores the context
 * and builds the client with its timeouts, its cache directory and the CacheManager network
 * interceptor, and every other method reads those static fields. doGet and forceRemoveCache build
 * their requests through newRequest. When a network attempt throws, forceGetCache replays the
 * request with a cache-only policy. doGet returns null on failure or on an unsuccessful status,
 * while doPost returns whatever body arrives and gives null only on an I/O error.
 */
package com.example.myapplication.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetUtil {
    private static final String UTF_8 = "UTF-8";

    /**
     * Holds the lazily created singleton; the other static fields are filled in together with it
     * inside getInstance.
     */
    private static NetUtil mNetUtil = null;
    private static OkHttpClient mOkHttpClient = null;
    private static OkHttpClient.Builder mBuilder = null;
    private static File mOkhttpCacheFile = null;
    /**
     * Context from the first getInstance call; later calls with another context do not replace it.
     * isNetNoConnectGetFromCache uses it for the network check.
     */
    private static Context mContext = null;

    /**
     * Upper size of the OkHttp disk cache in bytes: 80 * 1024 * 1024 = 83,886,080.
     */
    public static final int MaxCacheSize = 80 * 1024 * 1024;//设置缓存大小80M
    public static final boolean forceControlCache = true;

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    public static final MediaType FORM = MediaType.get("multipart/form-data; charset=utf-8");

    /**
     * 缓存类型, NetFirst 先走网络，如果网络访问不到 则取本地缓存 ;
     * CacheFirst 先取缓存，如果缓存不存在或已过期 再从网络获取
     */
    public enum CacheType {
        /**
         * NetOnly makes GET bypass the cache with no fallback; doPost maps these three values to
         * cache controls that differ from the ones newRequest uses.
         */
        NetFirst, CacheFirst, NetOnly
    }

    private NetUtil() {
    }

    /**
     * 拼接url , get方式使用
     */
    public static String attachHttpGetParam(String url, String key, String value) {
        return url + "?" + key + "=" + value;
    }

    /**
     * 强制从缓存中获取 ，与强制去除缓存相对应
     */
    private Response forceGetCache(Request request) {

        Response response = null;
        try {
            // FORCE_CACHE makes OkHttp answer from the cache only; on a miss it returns a
            // synthetic 504 instead of going to the network, which isSuccessful rejects. So null
            // here means no usable cache entry, or an exception that was logged.
            response = execute(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
            if (!response.isSuccessful()) {
                response = null;
            }
        } catch (Exception e) {

            LogUtils.e(NetUtil.class, e);
        }

        return response;
    }

    /**
     * 检测网络情况, 目前总是返回null
     */
    private Response checkNetStatus() {
        return null;
    }

    /**
     * 网络未连接时，取本地缓存，否则返回null
     */
    private Response isNetNoConnectGetFromCache(Request request) {
        // Returns a cache-only response only when NetChecker reports no network; null means either
        // the network is up or the cache had nothing.
        if (!NetChecker.getInstance(mContext).isNetworkAvailable()) {
            return forceGetCache(request);
        }
        return null;
    }

    /**
     * Maps cache types for GET: NetFirst follows normal HTTP cache rules, CacheFirst forces the
     * cache and NetOnly forces the network. The switch covers all three values, so any non-null
     * type yields a request.
     */
    private Request newRequest(CacheType cacheType, String url) {
        Request request = null;
        switch (cacheType) {
            case NetFirst:
                request = new Request.Builder().url(url).build();
                break;
            case CacheFirst:
                request = new Request.Builder().url(url).cacheControl(CacheControl.FORCE_CACHE).build();
                break;
            case NetOnly:
                request = new Request.Builder().url(url).cacheControl(CacheControl.FORCE_NETWORK).build();
                break;
        }
        return request;
    }

    /**
     * Synchronized so that concurrent first calls build only one client; the context argument
     * matters only on the first call.
     */
    public static synchronized NetUtil getInstance(Context context) {
        if (mNetUtil == null) {
            mNetUtil = new NetUtil();
            mContext = context;
            // The cache lives in an OkHttpCache subfolder of the directory that CacheManager
            // reports.
            mOkhttpCacheFile = new File(CacheManager.getInstance(context).getDiskCacheDir(), "OkHttpCache");
            mBuilder = new OkHttpClient.Builder();
            // Connects and writes time out after 10 s and reads after 30 s. A timeout surfaces as
            // an IOException, which doGet and doPost log and turn into null.
            mBuilder.connectTimeout(10, TimeUnit.SECONDS);
            mBuilder.writeTimeout(10, TimeUnit.SECONDS);
            mBuilder.readTimeout(30, TimeUnit.SECONDS);
            Cache cache = new Cache(mOkhttpCacheFile, MaxCacheSize);
            mBuilder.cache(cache);
            // As a network interceptor it sees only responses fetched over the network, not ones
            // served from the cache.
            mBuilder.addNetworkInterceptor(CacheManager.getInstance(mContext).cacheInterceptor);
            mOkHttpClient = mBuilder.build();
        }
        return mNetUtil;
    }

    public void enqueue(Request request, Callback responseHandler) {
        // Asynchronous; the callback runs on an OkHttp worker thread, not on the Android main
        // thread.
        mOkHttpClient.newCall(request).enqueue(responseHandler);
    }

    public Response execute(Request request) throws IOException {
        // Blocks until the response arrives. Android rejects network calls on the main thread, so
        // doGet and doPost also need a background thread.
        return mOkHttpClient.newCall(request).execute();
    }

    public String doPost(CacheType cacheType, String url, RequestBody formBody) {

        //设置post参数
        Request request = null;
        // Unlike newRequest, NetFirst here sends FORCE_NETWORK, NetOnly keeps the default cache
        // rules and CacheFirst forces the cache.
        switch (cacheType) {
            case CacheFirst:
                request = new Request.Builder().post(formBody).url(url).cacheControl(CacheControl.FORCE_CACHE).build();
                break;
            case NetFirst:
                request = new Request.Builder().url(url).post(formBody).cacheControl(CacheControl.FORCE_NETWORK).build();
                break;
            case NetOnly:
                request = new Request.Builder().post(formBody).url(url).build();
                break;
        }
        String result =null;
        try {
            // The body is read whatever the status code, so an error response's body is returned
            // as the result; only an IOException yields null. string() reads the body and closes
            // it.
            result = mOkHttpClient.newCall(request).execute().body().string();
        } catch (IOException e) {
            LogUtils.e(NetUtil.class, e);
        }
        return result;
    }

    public String doGet(CacheType cacheType, String url) {
        String responseStr = null;
        Request request = newRequest(cacheType, url);
        switch (cacheType) {

            case NetFirst://先从网络获取，再从缓存获取
                Response netResponse = null;
                try {
                    netResponse = execute(request);
                    if (netResponse.isSuccessful()) {
                        responseStr =  netResponse.body().string();
                    } else {
                        // Closing releases the connection; responseStr stays null.
                        netResponse.close();
                    }
                } catch (IOException e) {
                    LogUtils.e(NetUtil.class, e);
                } finally {
                    // Only a thrown IOException leaves netResponse null. A non-successful status
                    // therefore returns null without consulting the cache.
                    if (netResponse == null) {//网络请求失败，强制从缓存获取
                        Response cacheResponese = forceGetCache(request);
                        if (cacheResponese != null) {
                            try {
                                responseStr = cacheResponese.body().string() ;
                            } catch (Exception e) {
                                LogUtils.e(this.getClass().getSimpleName(), e);
                            }
                        }
                    }
                }
                break;
            case CacheFirst: //先从缓存获取，再从网络获取
                Response cache = null;
                try {
                    // This request carries FORCE_CACHE, so a cache miss comes back as a 504 rather
                    // than as an exception.
                    cache = execute(request);
                    if (cache.isSuccessful()) {
                        responseStr =  cache.body().string();
                    } else {
                        cache.close();
                    }
                } catch (IOException e) {
                    LogUtils.e(NetUtil.class, e);
                } finally {
                    // Falls back when the cache lookup threw or missed. The response is already
                    // closed at this point, but its status code can still be read.
                    if (cache == null || !cache.isSuccessful()) {//本地没有缓存，从网络获取数据
                        // Builds a fresh request with the default rules, since the FORCE_CACHE
                        // request would only hit the cache again.
                        Request netRequest = newRequest(CacheType.NetFirst, url);

                        try {
                            Response response = execute(netRequest);
                            if (response.isSuccessful()) {
                                responseStr =  response.body().string();
                            } else {
                                response.close();
                            }
                        } catch (IOException e) {
                            LogUtils.e(NetUtil.class, e);
                        }
                    }
                }
                break;
            case NetOnly://只从网络获取
                Response onlyResponse = null;
                try {
                    // This is a FORCE_NETWORK request with no cache fallback, so any failure
                    // returns null.
                    onlyResponse = execute(request);
                    if (onlyResponse.isSuccessful()) {
                        responseStr =  onlyResponse.body().string();
                    } else {
                        onlyResponse.close();
                    }
                } catch (IOException e) {
                    LogUtils.e(NetUtil.class, e);
                }
                break;
        }
        return responseStr;
    }

    /**
     * 获取 OkHttpClient
     */
    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public interface OnUICallBack {
        void onSuccess(String result);

        void onHasCache(String result);

        void onFailed(Exception e);

    }

    public interface OnFileDownloadCallBack {
        void onStart();

        void onProgress(int progress);

        void onSuccess();

        void onFailed(Exception e);
    }

    /**
     * 移除请求对应的缓存
     */
    public void forceRemoveCache(CacheType cacheType, String url) {
        // Only the built request's URL is compared, so every cache type removes the same entries.
        Request request = newRequest(cacheType, url);

        Cache cache = mOkHttpClient.cache();
        try {
            // Cache.urls() walks the stored entries and supports remove(), which drops that entry
            // from the cache. The loop goes on to the end, so every matching entry is removed.
            for (Iterator<String> urls = cache.urls(); urls.hasNext(); ) {
                if (urls.next().equals(request.url().toString())) {
                    urls.remove();
                }
            }
        } catch (Exception e) {
            // Errors while walking the cache are logged, and the method returns normally.
            LogUtils.e(NetUtil.class, e);
        }
    }

    /**
     * 获取文件名称
     */
    private String getFileName(String url) {
        int index = url.lastIndexOf("/");
        if (index >= 0)
            url = url.substring(index + 1, url.length());
        return url;
    }

}

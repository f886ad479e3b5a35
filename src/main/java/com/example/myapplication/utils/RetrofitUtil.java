/*
 * Builds the app's Retrofit client and exposes the ApiService created from it. getInstance lazily
 * creates the singleton with double-checked locking, and the constructor calls initRetrofit.
 * initRetrofit assembles an OkHttp client with two interceptors, points Retrofit at
 * Constant.BASE_URL with the Gson from ModulesKt, and stores the resulting ApiService in a static
 * field. apiService() goes through getInstance first, so that field is filled before it is read.
 */
package com.example.myapplication.utils;

import android.os.Handler;
import android.os.Looper;

import com.example.myapplication.base.TokenInterceptor;
import com.example.myapplication.constant.ApiService;
import com.example.myapplication.constant.Constant;

import com.blankj.utilcode.util.SPUtils;
import com.example.myapplication.di.ModulesKt;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    /**
     * Static and rewritten on every initRetrofit call, so the latest call decides which client
     * later requests use.
     */
    private static ApiService apiService;

    /**
     * volatile so the unsynchronized first null check in getInstance sees a fully constructed
     * object.
     */
    private static volatile RetrofitUtil instance;

    //获取单例
    public static RetrofitUtil getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtil.class) {
                if (instance == null) {
                    instance = new RetrofitUtil();
                }
            }
        }
        return instance;
    }

    public static ApiService apiService() {
        return getInstance().apiService;
    }

    public RetrofitUtil() {
        initRetrofit();
    }

    public static Retrofit initRetrofit() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write each allow 100 seconds before the call fails with a timeout.
        builder.connectTimeout(100, TimeUnit.SECONDS);
        builder.readTimeout(100, TimeUnit.SECONDS);
        builder.writeTimeout(100, TimeUnit.SECONDS);

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request request = chain.request();

                    Headers.Builder header = request.headers().newBuilder();
                    // Reads the login flag and token from the blankj SPUtils store, not from this
                    // package's SPUtils class; without the flag the request goes out with its
                    // headers unchanged.
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        String authorization = "Bearer "+SPUtils.getInstance().getString("token");
                        header.add("Authorization", authorization);
                    }
                    Response proceed = chain.proceed(request.newBuilder().headers(header.build()).build());
                    return proceed;
            }
        });
        // Added after the header interceptor, so OkHttp runs it second and it sees the request
        // that already carries the Authorization header.
        builder.addInterceptor(new TokenInterceptor());

        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.baseUrl(Constant.BASE_URL);
        // callbacks on the main thread, as Retrofit does on a device (it doesn't detect Android under Robolectric)
        builder2.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        com.google.gson.Gson gson = ModulesKt.provideGson();
        GsonConverterFactory create = GsonConverterFactory.create(gson);
        builder2.addConverterFactory(create);
        builder2.client(builder.build());
        Retrofit retrofit = builder2.build();
        apiService = retrofit.create(ApiService.class);
        return retrofit;
    }
}

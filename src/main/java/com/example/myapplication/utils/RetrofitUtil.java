package com.example.myapplication.utils;

import com.example.myapplication.base.TokenInterceptor;
import com.example.myapplication.constant.ApiService;
import com.example.myapplication.constant.Constant;

import h.d.a.a.f_2;

import j.o.k_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import m.c0;
import m.e0;
import m.i0;
import m.j0;
import m.x;
import m.y;
import m.z;

import q.b0;

public class RetrofitUtil {

    private static ApiService apiService;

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

    public static b0 initRetrofit() {

        c0.a builder = new c0.a();
        builder.b(100, TimeUnit.SECONDS);
        builder.c(100, TimeUnit.SECONDS);
        builder.d(100, TimeUnit.SECONDS);

        builder.a(new z() {
            @Override
            public j0 intercept(z.a chain) {
                    e0 request = chain.a();

                    y url_ = request.b;
                    String method_ = request.c;
                    i0 body_ = request.e;
                    //复制原请求的tags
                    Map tags_;
                    if (request.f.isEmpty()) {
                        tags_ = new LinkedHashMap<>();
                    } else {
                        tags_ = new LinkedHashMap<>(request.f);
                    }

                    x.a header = request.d.c();
                    if (f_2.b().a("isLogin")) {
                        String authorization = "Bearer "+f_2.b().d("token");
                        header.a("Authorization", authorization);
                    }
                    if (url_ == null) {
                        throw new IllegalStateException("url == null".toString());
                    } else {
                        x newHeader = header.d();
                        //tags转为不可修改的Map
                        Map immutableTags;
                        if (tags_.isEmpty()) {
                            immutableTags = k_2.f;
                        } else {
                            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags_));
                        }
                        j0 proceed = chain.b(new e0(url_, method_, newHeader, body_, immutableTags));
                        return proceed;
                    }
            }
        });
        builder.a(new TokenInterceptor());

        b0.b_2 builder2 = new b0.b_2();
        builder2.a(Constant.BASE_URL);
        h.i.b.k_2 gson = new h.i.b.k_2();
        q.g0.b.a create = new q.g0.b.a(gson);
        builder2.d.add(create);
        builder2.c(new c0(builder));
        b0 retrofit = builder2.b();
        apiService = retrofit.b(ApiService.class);
        return retrofit;
    }
}

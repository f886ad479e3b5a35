package com.example.myapplication.base;

import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.bean.BaseResponse;

import e.t.s;

import h.d.a.a.SPUtils;
import h.d.a.a.h_2;
import h.i.b.Gson;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import m.Interceptor;
import m.MediaType;
import m.Request;
import m.RequestBody;
import m.Response;
import m.ResponseBody;

import n.Buffer;
import n.BufferedSource;

/**
 * token验证拦截器
 **/

public class TokenInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size < 64 ? buffer.size : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.d0()) {
                    break;
                }
                int codePoint = prefix.I();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Log.d("OkHttp", "TokenInterceptor start");
        long t1 = System.nanoTime();

        //拦截的Request
        Request request = chain.request();
        RequestBody requestBody = request.body;

        //原生请求
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            throw e;
        }
        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1);

        ResponseBody responseBody = response.body;
        long contentLength = responseBody.contentLength();

        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";


        BufferedSource source = responseBody.source();
        source.e(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.b();

        // 获取返回的字符集类型
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }

        if (!isPlaintext(buffer)) {
            return response;
        }

        if (contentLength != 0) {
            String bodyString = buffer.clone().readString(charset);

            try {
                Gson gson = new Gson();
                BaseResponse baseResponse = gson.fromJson(bodyString, BaseResponse.class);

                if (baseResponse!=null&&baseResponse.getCode()==401){
                    SPUtils.getInstance().put("isLogin",false);
                    SPUtils.getInstance().put("token","");
                    if (Utils.e() && !(Utils.a.a() instanceof LoginActivity)){
                        s.U();
                        s.J0(LoginActivity.class);
                    }
                    h_2.b(baseResponse.getMessage());
                }
            }catch (RuntimeException e){
                return response;

            }
        }

        return response;
    }
}

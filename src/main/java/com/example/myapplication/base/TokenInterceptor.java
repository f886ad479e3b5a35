/*
 * OkHttp interceptor that checks each response for an expired login. It forwards the request
 * unchanged and buffers the whole response body. When the body looks like text, it parses it as
 * BaseResponse; a code of 401 clears the stored login flag and token, sends a foregrounded app
 * back to LoginActivity, and shows the server message. The same response object comes back on
 * every return path, so downstream code can still read the body.
 */
package com.example.myapplication.base;

import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.bean.BaseResponse;

import com.google.gson.Gson;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * token验证拦截器
 **/

public class TokenInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Treats a body as text when its first 16 code points, taken from at most 64 bytes, hold no
     * control characters other than whitespace; for example, JSON passes and a body starting with
     * byte 0x00 fails, while an empty buffer counts as text.
     */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            // Copies into a separate buffer so the caller's buffer is not consumed.
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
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
        RequestBody requestBody = request.body();

        //原生请求
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            throw e;
        }
        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1);

        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();

        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";


        BufferedSource source = responseBody.source();
        // Buffering rather than reading keeps the bytes in the source, so the body can still be
        // read after this check.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.getBuffer();

        // 获取返回的字符集类型
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }

        // Non-text bodies such as images pass through without parsing.
        if (!isPlaintext(buffer)) {
            return response;
        }

        // Content length is -1 when unknown, so only an explicitly empty body skips parsing.
        if (contentLength != 0) {
            // Reads from a clone so the shared buffer stays full for the real consumer.
            String bodyString = buffer.clone().readString(charset);

            try {
                Gson gson = new Gson();
                BaseResponse baseResponse = gson.fromJson(bodyString, BaseResponse.class);

                if (baseResponse!=null&&baseResponse.getCode()==401){
                    SPUtils.getInstance().put("isLogin",false);
                    SPUtils.getInstance().put("token","");
                    // Redirects only while the app is in the foreground and not already on the
                    // login screen, so repeated 401 responses do not stack login screens.
                    if (AppUtils.isAppForeground() && !(ActivityUtils.getTopActivity() instanceof LoginActivity)){
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                    ToastUtils.showShort(baseResponse.getMessage());
                }
            }catch (RuntimeException e){
                return response;

            }
        }

        return response;
    }
}

/*
 * Helpers for JSON request bodies, parameter maps and rounded image loading.
 */
package com.example.myapplication.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {

    /** JSON body for the ApiService calls (Content-type application/json). */
    public static RequestBody getRequestBody(Object map) {
        // Serializes any object, such as a map from getMap, to JSON with a new Gson instance on
        // each call.
        return RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
    }

    public static Map<String, String> getMap() {
        return new HashMap<>();
    }

    public static void loadRoundImage(String url, ImageView iv) {
        // Glide loads url into iv with corners rounded by a 10-pixel radius.
        Glide.with(iv).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(iv);
    }
}

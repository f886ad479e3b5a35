/*
 * Reads and writes single string values under a key, either in a named SharedPreferences file or
 * in a JSON object parsed from the string s.v returns for a file name. On read, b_2.d is applied,
 * and on write b_2.b; each is given the result of b_2.a. Every guard and every caught Throwable
 * ends in null or a silent return, so callers cannot tell a missing value from a failure. The two
 * file-name variants lock on a.class, so one's read and JSON rebuild never interleaves with the
 * other's.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import e.t.s;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 加密存储：SharedPreferences及配置文件中字段的加解密读写
 */
public class a {

    /**
     * 读取SharedPreferences中某个字段的数值并解密
     *
     * @param context 上下文
     * @param prefID  SharedPreferences名称
     * @param key     字段名
     * @return 解密后的数值，读取失败时为null
     */
    public static String a(Context context, String prefID, String key) {
        // Stays null; the only non-null result is returned straight from inside the try.
        String value = null;
        if (context != null && !s.p(prefID) && !s.p(key)) {
            try {
                SharedPreferences pref = context.getSharedPreferences(prefID, Context.MODE_PRIVATE);
                // An absent key reads as the empty-string default, and whether b_2.d is then
                // reached rests on the s.p check.
                String data = pref.getString(key, "");
                if (!s.p(data)) {
                    String sk = h.b.a.b.b.b_2.a();
                    return h.b.a.b.b.b_2.d(sk, data);
                }
            } catch (Throwable throwable) {

            }
        }

        return value;
    }

    public static String a(String fName, String key) {
        synchronized (a.class) {
            if (!s.p(fName) && !s.p(key)) {
                try {
                    String data = s.v(fName);
                    if (s.p(data)) {
                        return null;
                    } else {
                        JSONObject jRoot = new JSONObject(data);
                        // getString throws when the key is absent, and the catch below turns that
                        // into null too.
                        String val = jRoot.getString(key);
                        return s.p(val) ? null : h.b.a.b.b.b_2.d(h.b.a.b.b.b_2.a(), val);
                    }
                } catch (Throwable throwable) {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    public static void a(Context context, String prefID, String key, String data) {
        if (!s.p(prefID) && !s.p(key) && context != null) {
            try {
                String sk = h.b.a.b.b.b_2.a();
                // Only one entry is put, so s.k receives a map of size one for the named
                // preferences.
                String encrypted = h.b.a.b.b.b_2.b(sk, data);
                HashMap<String, String> kvMap = new HashMap<>();
                kvMap.put(key, encrypted);
                s.k(context, prefID, kvMap);
            } catch (Throwable throwable) {
            }
        }
    }

    public static void a(String fName, String key, String data) {
        synchronized (a.class) {
            if (!s.p(fName) && !s.p(key)) {
                JSONObject jRoot = new JSONObject();
                try {
                    String rawConfig = s.v(fName);

                    // The stored text is parsed only when s.E accepts it. Otherwise, or if parsing
                    // throws, the key goes into a new empty object and any other keys are dropped.
                    boolean rawJson = s.E(rawConfig);
                    if (rawJson) {
                        try {
                            jRoot = new JSONObject(rawConfig);
                        } catch (Exception parseError) {
                            jRoot = new JSONObject();
                        }
                    }

                    jRoot.put(key, h.b.a.b.b.b_2.b(h.b.a.b.b.b_2.a(), data));
                    rawConfig = jRoot.toString();

                    // 清除系统属性及外部存储中的旧配置文件
                    String prefix;
                    try {
                        System.clearProperty(fName);
                    } catch (Throwable clearError) {
                    }

                    // The path is built as .SystemConfig/<fName> under external storage; for
                    // example, fName cfg gives .SystemConfig/cfg. A file there is removed only if
                    // it is a regular file.
                    if (s.n()) {
                        prefix = ".SystemConfig" + File.separator + fName;

                        try {
                            if (s.n()) {
                                File file = new File(Environment.getExternalStorageDirectory(), prefix);
                                if (file.exists() && file.isFile()) {
                                    file.delete();
                                }
                            }
                        } catch (Exception deleteError) {
                        }
                    }
                } catch (Throwable throwable) {
                }
            }
        }
    }
}

/*
 * Collects independent static helpers for strings: URL encoding, Chinese and phone checks, UUID
 * and MD5 text, conversion of seconds to a time unit, and number formatting. secondToOther reads
 * unit names from string resources through YKTApplication.instance; the rest use only standard
 * Java and Android classes.
 */
package com.example.myapplication.utils;

import com.example.myapplication.R;
import android.util.Pair;

import com.example.YKTApplication;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符处理的工具类
 */
public class StringUtils {
    public static String encode(String value) {
        // Returned as an empty string if encoding throws; URLEncoder writes spaces as "+".
        String str = "";
        try {
            str = URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 支持中文的检测
     */
    public static boolean isChinese(String name) {
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]+");// 汉字范围
        Matcher m = pattern.matcher(name);
        // find succeeds on any single matching character, so "abc中" returns true; the whole string
        // need not be Chinese.
        if (m.find()) {// 包含汉字范围内的字符即返回true
            return true;
        }
        return false;
    }

    /**
     * 验证手机号的正则表达试
     */
    public static boolean isPhoneValid(String phone) {
        // Requires exactly 11 digits, starting with 1 and then a digit from 3 to 9: "13812345678"
        // passes and "12812345678" fails.
        Pattern p = Pattern.compile("^1[3-9][0-9]{9}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }


    /**
     * 生成去掉横线的随机UUID
     */
    public static String randomUUID() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 秒转对应时间单位
     * 返回Pair：first =》 时间，second =》 单位
     */
    public static Pair<String, String> secondToOther(long second){
        long result = 0;
        String unit = "";
        // Integer division truncates: 90000 s gives 1 day, 7200 s gives 120 minutes and then 2
        // hours, and 59 s gives 0 minutes.
        if(second >= 60*60*24) {
            result = second/60/60/24;
            unit = YKTApplication.instance.getString(R.string.day);// 天
        }else {
            result = second/60;
            if(second >= 60 * 60) {
                result = result / 60;
                unit = YKTApplication.instance.getString(R.string.hour);// 小时
            }else {
                unit = YKTApplication.instance.getString(R.string.minute);// 分钟
            }
        }
        return new Pair<>(result+"", unit);
    }
    /**
     * MD5加密
     */
    public static String getMd5(String str) {
        String md5Str = "";
        try {
            byte[] bytes = str.getBytes();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes);
            byte[] md5Bytes = md5.digest();
            // Signum 1 keeps the value positive; toString(16) drops leading zeros, so the loop
            // pads the text back to 32 hex digits.
            BigInteger bi = new BigInteger(1, md5Bytes);
            md5Str = bi.toString(16);
            while (md5Str.length() < 32) {
                md5Str = "0" + md5Str;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any exception the result is an empty string.
        return md5Str.toUpperCase();
    }

    /**
     * 格式化小数位,默认保留2位小数
     */
    public static String formatDecimal(double d) {
        DecimalFormat f = new DecimalFormat("0.00");
        return f.format(d);
    }

    public static String formatNoZero(double d) {
        String result = formatDecimal(d);
        // Trims trailing zeros of the two-decimal form: 3.0 becomes "3", 3.5 becomes "3.5", and
        // 3.25 stays "3.25".
        if (result.endsWith(".00")) {
            return result.substring(0, result.indexOf("."));
        }
        if (result.endsWith("0")) {
            return result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 格式化成***,***
     */
    public static String formatLong(double l) {
        // Groups thousands and prints no fraction, so 1234567.0 becomes "1,234,567".
        DecimalFormat f = new DecimalFormat(",###");
        return f.format(l);
    }
}

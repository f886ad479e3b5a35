/*
 * Turns date strings and millisecond timestamps into display text. tranCommonTime parses a string
 * with a caller-given pattern and picks either a relative label or a date in a resource pattern.
 * formatTime formats milliseconds with a fixed or given pattern.
 */
package com.example.myapplication.utils;

import com.example.myapplication.R;
import com.example.YKTApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    //通用型式时间
    public static String tranCommonTime(String sourceTime, String source) {
        SimpleDateFormat formatter = new SimpleDateFormat(source, Locale.CHINA);
        String re_time = "";
        try {
            Date date = formatter.parse(sourceTime);

            long ts = date.getTime() / 1000;//给定的时间，秒
            long now = System.currentTimeMillis() / 1000;//现在的时间，秒

            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);//24小时制
            int min = calendar.get(Calendar.MINUTE);

            // Up to 120 s shows "now", under an hour shows minutes, under the seconds since
            // today's midnight (hour and minute only) shows hours, and one day beyond that shows
            // "yesterday". Example at 10:30 for 08:00 today: diff 9000 s and since-midnight 37800
            // s, so it shows 9000/3600 = 2 hours. A future time gives a negative diff and also
            // shows "now".
            long diffSec = now - ts;
            if (diffSec <= 2 * 60) {//2分钟内是“刚刚”
                re_time = YKTApplication.instance.getString(R.string.time_now);
            } else if (diffSec < 60 * 60) {
                re_time = diffSec / 60 + YKTApplication.instance.getString(R.string.time_minute);//一个小时之内是“xx分钟之前”
            } else if (diffSec < hour * 60 * 60 + min * 60) {
                re_time = diffSec / 60 / 60 + YKTApplication.instance.getString(R.string.time_hour);//今天之内是“xx小时之前”
            } else {
                if (diffSec < (hour + 24) * 60 * 60 + min * 60) {
                    re_time = YKTApplication.instance.getString(R.string.time_yesterday);//昨天
                } else {
                    source = YKTApplication.instance.getString(R.string.time_pattern);
                    formatter.applyPattern(source);
                    re_time = formatter.format(date);// 昨天之前的时间按资源中的日期格式显示
                }
            }
        } catch (Exception e) {
            // A parse failure leaves the result empty.
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * 时间转“yyyy年MM月dd日”格式
     */
    private static String tranDiffFormat(String sourceTime, String source) {
        SimpleDateFormat formatter = new SimpleDateFormat(source, Locale.CHINA);
        Date date = new Date();
        try {
            // If parsing fails, the date stays the current time and the pattern is not switched,
            // so the present moment is formatted in the source pattern.
            date = formatter.parse(sourceTime);
            formatter.applyPattern("yyyy年MM月dd日");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatter.format(date);
    }

    public static String formatTime(long createMS) {
        // SimpleDateFormat shortens the year only for exactly two letters, so "yyy" prints the
        // full year.
        return formatTime(createMS, "yyy-MM-dd HH:mm:ss");
    }

    public static String formatTime(long createMS, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(createMS));
    }
}

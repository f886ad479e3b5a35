/*
 * Static helpers: the current local time as formatted text, and an in-place bubble sort of string
 * arrays by character comparison.
 */
package com.example.myapplication.entity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArrUtils {
    /**
     * Minute precision, "yyyy-MM-dd HH:mm" in the default time zone; the result is also printed to
     * standard output.
     */
    public static String getDate(){
        {
            //时间戳
            long timeStamp = System.currentTimeMillis();
            //格式化时间

            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String nowDate = simpleDateFormat.format(new Date());
            System.out.println(nowDate);
            return nowDate;
        }
    }

    /**
     * Same as getDate but with seconds added.
     */
    public static String getDateStr(){
        //时间戳
        long timeStamp = System.currentTimeMillis();

        //格式化时间
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowDate = simpleDateFormat.format(new Date());
        System.out.println(nowDate);
        return nowDate;
    }

    /**
     * Sorts the given array in place and returns the same array. Example: ["b","ab","a"] becomes
     * ["a","ab","b"]. Arrays of length 0 or 1 are returned unchanged, and a null array throws
     * NullPointerException.
     */
    public static String[] getSortArr(String[] strings) {

        for (int i = 0; i < strings.length - 1; i++) {
            for (int j = 0; j < strings.length - i - 1; j++) {
                if (isMoreThan(strings[j], strings[j + 1])) {
                    String temp = strings[j];
                    strings[j] = strings[j + 1];
                    strings[j + 1] = temp;
                }
            }
        }
        return strings;
    }


    /**
     * Compares UTF-16 char codes position by position, and a prefix counts as smaller. A null or
     * empty string on either side gives false, so such entries are never swapped.
     */
    private static boolean isMoreThan(String str1, String str2) {

        if (str1 != null && str2 != null && !"".equals(str1)
                && !"".equals(str2)) {

            char[] ch1 = str1.toCharArray();
            char[] ch2 = str2.toCharArray();

            int len = Math.min(ch1.length, ch2.length);
            // 轮询，比较每个字母的大小
            for (int i = 0; i < len; i++) {

                if (ch1[i] > ch2[i]) {
                    return true;
                } else if (ch1[i] < ch2[i]) {
                    return false;
                }
            }

            // for循环完成之后，如果还未判断出来，那么长的字符串则大
            if (ch1.length > ch2.length) {
                return true;
            }
        }

        return false;
    }

}

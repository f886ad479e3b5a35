/*
 * Computes an MD5 digest of a string and renders it as lowercase hex. MD5Encode encodes the input
 * with the given charset, or the platform default when none is given, and digests the bytes. It
 * then passes the 16 digest bytes to byteArrayToHexString, which appends two characters per byte
 * by way of byteToHexString and the hexDigits table, giving 32 characters.
 */
package com.example.myapplication.wxapi;

import java.security.MessageDigest;

public class MD5Util {

    private static final String[] hexDigits = { "0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    /**
     * 返回32位的MD5字符串
     *
     * @param origin
     *            字符串
     * @return 32位的MD5字符串
     */
    public static String MD5Encode(String origin, String charsetname) {
        String ResultString = null;
        try {
            ResultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset name falls back to getBytes() with the platform default
            // charset, so the same text can yield different bytes, and a different hash, than an
            // explicit charset would.
            if (charsetname == null || "".equals(charsetname))
                ResultString = byteArrayToHexString(md.digest(ResultString
                        .getBytes()));
            else
                ResultString = byteArrayToHexString(md.digest(ResultString
                        .getBytes(charsetname)));
        } catch (Exception exception) {
        }
        return ResultString;
    }

    /**
     * 转换字节数组为16进制字串
     *
     * @return 16进制字串
     */
    private static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    /**
     * 转换byte到16进制
     *
     * @return 16进制对应的字符
     */
    private static String byteToHexString(byte b) {
        int n = b;
        // Bytes are signed, so adding 256 maps -1 to 255; then 255/16=15 and 255%16=15 give "ff",
        // while 10 gives 0 and 10, which is "0a".
        if (n < 0) {
            n += 256;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }
}

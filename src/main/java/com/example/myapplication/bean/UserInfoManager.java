/*
 * Keeps the signed-in user's name, password, VIP level, device hash and avatar URL in one lazily
 * created singleton. The guest string "guestForZhuLi" marks the not-logged-in state for name,
 * password and device. The first getInstance call loads name, password and level from DBAdapter.
 * Every later call recomputes tmDevice and rereads the avatar URL from SpUtil. hasLogin drives the
 * device hash, which prepareStr4Socket joins with the credentials to send to the server.
 * resetUserInfo restores the guest values and writes them back through DBAdapter.
 */
package com.example.myapplication.bean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.example.YKTApplication;
import com.example.myapplication.DBdefine.DBAdapter;
import com.example.myapplication.utils.SpUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 存储登陆用户信息的manager.
 * tmDevice是设备ID的MD5形式（前16位）
 */
public class UserInfoManager {
    public String username = "guestForZhuLi";
    public String password = "guestForZhuLi";
    public String VIPLevel = "0";   //0普通 9VIP
    private String tmDevice = "guestForZhuLi";  //设备ID的MD5
    private String userIconUrl; //头像地址

    private static Context mContext = YKTApplication.instance;

    private static UserInfoManager instance;

    /**
     * Synchronized so that concurrent first calls build only one instance. The database read runs
     * once, and it expects indexes 0, 1 and 2 to hold the username, the password and the VIP
     * level. Empty entries fall back to the guest name and level "0".
     */
    public static synchronized UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();

            String[] queryUserInfoFromDB = DBAdapter.queryUserInfoFromDB(YKTApplication.instance);

            instance.setUsername(TextUtils.isEmpty(queryUserInfoFromDB[0]) ? "guestForZhuLi" : queryUserInfoFromDB[0]);
            instance.setPassword(TextUtils.isEmpty(queryUserInfoFromDB[1]) ? "guestForZhuLi" : queryUserInfoFromDB[1]);
            instance.setVIPLevel(TextUtils.isEmpty(queryUserInfoFromDB[2]) ? "0" : queryUserInfoFromDB[2]);
        }
        // Runs on every call, not only the first. A logged-in user therefore pays for a telephony
        // lookup and an MD5 each time the singleton is fetched.
        instance.setTmDevice(instance.hasLogin() ? instance.initTmDeviceId() : "guestForZhuLi");
        instance.userIconUrl = SpUtil.getString("UserIconUrl","");
        return instance;
    }


    private UserInfoManager() {
    }

    public String initTmDeviceId() {
        return Md5(getPhoneDeviceId(YKTApplication.instance));
    }


    /**
     * Hashes the platform-default bytes of plainText and hex-encodes the 16-byte digest into 32
     * characters, then keeps the first 16. A byte of -1 becomes 255 and then "ff". A byte of 5 is
     * padded to "05", so every byte adds exactly two characters. If MD5 is unavailable, the method
     * returns an empty string.
     */
    public static String Md5(String plainText) {
        String re_md5 = new String();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(plainText.getBytes());
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            re_md5 = buf.toString();
            re_md5 = re_md5.substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            return re_md5;
        }

        return re_md5;
    }

    @SuppressLint("MissingPermission")
    private static String getPhoneDeviceId(Context mContext) {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        String deviceId = null;
        try {
            deviceId = tm.getDeviceId();// 取出
        } catch (SecurityException e) {
            deviceId = null;
        }
        if (TextUtils.isEmpty(deviceId)) {
            // 取出android的id吧~
            deviceId = "p" + Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        return deviceId;
    }


    /**
     * 从数据库读取用户信息存入Manager，并更新tmDevice.
     */
    private static void getUserInfoFromDB(Context context) {
        if (instance == null) {
            instance = getInstance();
        }
        DBAdapter.queryUserInfoFromDB(instance, context);
        if (!instance.hasLogin()) {
            instance.tmDevice = "guestForZhuLi";
        } else {
            instance.tmDevice = Md5(getPhoneDeviceId(context));
        }
    }

    /**
     * 返回拼接好的字符串，用于传送给服务器.
     */
    public static String prepareStr4Socket() {
        // Going through getInstance refreshes tmDevice first. A guest sends
        // "guestForZhuLi#guestForZhuLi#guestForZhuLi". The fields are joined without escaping, so
        // a '#' inside the name or password shifts the parts.
        UserInfoManager instance = getInstance();
        return instance.username + "#" + instance.password + "#" + instance.tmDevice;
    }


    /**
     * 在数据库中更新密码
     *
     * @return 密码是否修改成功
     */
    public boolean UpdatePassWordToDB(String pw, Context context) {

        return DBAdapter.updatePassWord(pw, context);
    }


    public String getPassword() {
        return password;
    }

    public String getTmDevice() {
        // Writes through the static instance, not through this object, and recomputes the hash on
        // every call.
        instance.setTmDevice(instance.hasLogin() ? instance.initTmDeviceId() : "guestForZhuLi");
        return tmDevice;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getVIPLevel() {
        return VIPLevel;
    }

    /**
     * A null or empty name counts as logged out. "GUESTFORZHULI" in any letter case also counts as
     * a guest.
     */
    public boolean hasLogin() {
        if (TextUtils.isEmpty(username)) {
            return false;
        }
        return !username.equalsIgnoreCase("guestForZhuLi");
    }

    public boolean isVip() {
        // Only the exact string "9" is VIP. Any other level, including "0", returns false.
        return VIPLevel.equals("9");
    }

    /**
     * 重置用户名等信息.
     *
     * @return 是否成功
     */
    public boolean resetUserInfo(Context context) {
        // Changes the singleton whatever object it is called on. userIconUrl is left unchanged.
        // The return value is the database write's result, so the in-memory reset holds even when
        // the write fails.
        UserInfoManager instance = getInstance();
        instance.username = "guestForZhuLi";
        instance.password = "guestForZhuLi";
        instance.tmDevice = "guestForZhuLi";
        instance.VIPLevel = "0";

        boolean success = instance.updateUserInfoToDB(instance, context);
        return success;
    }


    public void setPassword(String password) {
        this.password = password;
    }

    public void setTmDevice(String tmDevice) {
        this.tmDevice = tmDevice;
    }

    public void setUserIconUrl(String userIcon_Url) {
        this.userIconUrl = userIcon_Url;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVIPLevel(String VIPLevel) {
        this.VIPLevel = VIPLevel;
    }

    /**
     * 将用户信息写入数据库.
     */
    public boolean updateUserInfoToDB(UserInfoManager userInfo, Context context) {
        return DBAdapter.updateUserInfo(userInfo, context);
    }

}

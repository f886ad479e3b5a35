/*
 * Lists a user's access states for a topic, each with a code and a Chinese label. It also keeps
 * per-role share counts in a private SharedPreferences file named after this class. Counts sit
 * under the key "Share2Unlockcount" plus the role id. One overload sets a count and the other adds
 * one to it. getShareCountInsp reads a count, giving 0 when none is stored, and
 * clearTopicRoleHistory wipes the whole file.
 */
package com.example.myapplication.enumerate;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户对题目的状态类型
 **/

public enum TopicRoleType {
    Default(0, "默认"), Free(1, "免费"), Share(2, "解锁"),
 Taste(3,"体验"),Pay(4,"购买"),VIP(5,"已购买");
    private int value;
    private String valueStr;

    TopicRoleType(int value, String valueStr) {
        this.value = value;
        this.valueStr = valueStr;
    }

public static void addShareCountInSp(Context context, int rolTypeId,int value){
        SharedPreferences sp=context.getSharedPreferences(TopicRoleType.class.getSimpleName(),
                Context.MODE_PRIVATE);
    sp.edit().putInt("Share2Unlockcount"+rolTypeId,value).commit();
}

/**
 * Reads the stored count, 0 if absent, and writes back count + 1: a stored 2 becomes 3.
 */
public static void addShareCountInSp(Context context, int rolTypeId,boolean isContainThisChapter){
    SharedPreferences sp=context.getSharedPreferences(TopicRoleType.class.getSimpleName(),
            Context.MODE_PRIVATE);
    int count=sp.getInt("Share2Unlockcount"+rolTypeId,0);
    sp.edit().putInt("Share2Unlockcount"+rolTypeId,count+1).commit();
}

public static int getShareCountInsp(Context context, int rolTypeId){
    SharedPreferences sp=context.getSharedPreferences(TopicRoleType.class.getSimpleName(),
            Context.MODE_PRIVATE);
    return sp.getInt("Share2Unlockcount"+rolTypeId,0);
}
public static void clearTopicRoleHistory(Context context){
    SharedPreferences sp=context.getSharedPreferences(TopicRoleType.class.getSimpleName(),
            Context.MODE_PRIVATE);
    sp.edit().clear().commit();
}
    /**
     * Maps codes 1 to 4 to Free, Share, Taste and Pay. Any other code, 5 included, gives Default,
     * so VIP never comes out of this method.
     */
    public static TopicRoleType convertTopicRole(int role) {
        if (role==1){
            return Free;
        }else if (role==2){
            return Share;
        }else if (role==3){
            return Taste;
        }else if (role==4){
            return Pay;
        }
        return Default;
    }

    public String getValueStr() {
        return valueStr;
    }

    public int getValue() {
        return value;
    }
}

/*
 * Forwards the network-availability check to NetWorkUtils.isNetworkAvailable, passing the context
 * unchanged.
 */
package com.example.myapplication.dao;

import android.content.Context;

import com.example.myapplication.utils.NetWorkUtils;

public class NetUtils {

    public static boolean is_network_available(Context context) {
        return NetWorkUtils.isNetworkAvailable(context);
    }
}

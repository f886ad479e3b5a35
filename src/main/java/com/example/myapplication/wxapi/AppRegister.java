/*
 * Broadcast receiver that, on each broadcast it receives, creates an IWXAPI without an app id and
 * then registers the fixed app id string with it.
 */
package com.example.myapplication.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Each Intrinsics check throws a NullPointerException naming the value if it is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        //参数一：上下文
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        Intrinsics.checkNotNullExpressionValue(iwxapi, "createWXAPI(context, null)");
        //向微信注册APP_ID
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }
}

/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (billing service; not served by any
 * registry and not rebuilt here). payV2 never pays: it answers every order as unpaid with
 * resultStatus "4000" (order payment failed), never "9000".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers unpaid: the billing service is not available in this build. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付服务不可用，订单未支付");
        return result;
    }
}

/*
 * Performs the payment request with the held order string and delivers the resulting map to the
 * activity's handler as a message.
 */
package app.listener;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.example.myapplication.activity.PaymentActivity;

import java.util.Map;

/**
 * Runs the Alipay payment and posts the result to the activity's handler.
 */
public final class PaymentRunnable implements Runnable {
    public final PaymentActivity activity;
    public final String payInfo;

    public PaymentRunnable(PaymentActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public final void run() {
        PaymentActivity tmp1 = this.activity;
        // payV2 blocks until the payment flow ends, so this runnable has to run off the UI thread.
        Map<String, String> result = new PayTask(tmp1).payV2(this.payInfo, true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        // SDK_PAY_FLAG lets the handler tell this message apart, and the result map travels as
        // obj.
        msg.what = tmp1.SDK_PAY_FLAG;
        msg.obj = result;
        tmp1.mHandler.sendMessage(msg);
    }
}

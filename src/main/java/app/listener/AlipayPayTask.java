/*
 * Runs one Alipay payment for an order string and hands the SDK's result map to
 * ClassDetailsActivity's handler as a Message, so the outcome is processed on that handler's
 * thread. payV2 blocks until the payment flow returns, so run must be called off the main thread.
 */
package app.listener;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.example.myapplication.activity.ClassDetailsActivity;

import java.util.Map;

public final class AlipayPayTask implements Runnable{

    public final ClassDetailsActivity activity;
    public final String orderInfo;

    // 构造函数，接收ClassDetailsActivity对象和orderInfo字符串作为参数
    public AlipayPayTask(ClassDetailsActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public final void run() {
        ClassDetailsActivity activity = this.activity;
        String orderInfo = this.orderInfo;

        // 使用支付宝支付接口，发送支付请求
        Map result = (new PayTask(activity)).payV2(orderInfo, true);

        // 打印支付结果
        Log.i("msp", result.toString());

        // 构造一个消息对象
        Message msg = new Message();
        // 设置消息的标志为支付宝支付回调标志
        msg.what = activity.getSDK_PAY_FLAG();
        // 设置消息的obj为支付结果
        msg.obj = result;

        // 发送消息，通过handler处理支付结果
        activity.getMHandler().sendMessage(msg);
    }
}

/*
 * Shows a payment-choice dialog around an inflated layout and holds two callbacks passed in by the
 * caller. The WeChat button runs onWechatPay and the Alipay button runs onAlipay, each then
 * closing the dialog.
 */
package com.example.myapplication.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.example.myapplication.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressLint("MissingInflatedId")
public final class PayMethodDialog implements View.OnClickListener {
    private final AlertDialog mDialog;

    private final Context context;
    private final Function0<Unit> onWechatPay;
    private final Function0<Unit> onAlipay;

    public PayMethodDialog(Context context, Function0<Unit> onWechatPay, Function0<Unit> onAlipay) {
        this.context = context;
        this.onWechatPay = onWechatPay;
        this.onAlipay = onAlipay;

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_pay_method, null);
        v.findViewById(R.id.btn_wechat_pay).setOnClickListener(this);
        v.findViewById(R.id.btn_alipay).setOnClickListener(this);
        AlertDialog create = new AlertDialog.Builder(context).setView(v).create();
        this.mDialog = create;
        // Color 0 is fully transparent, so only the layout's own drawing shows around the content.
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view match no case and leave the dialog open. The callback runs
        // before dismiss.
        switch (v.getId()) {
            case R.id.btn_wechat_pay:
                onWechatPay.invoke();
                mDialog.dismiss();
                break;
            case R.id.btn_alipay:
                onAlipay.invoke();
                mDialog.dismiss();
        }
    }

    /**
     * Returns this so that creating and showing the dialog can be chained.
     */
    public final PayMethodDialog show() {
        mDialog.show();
        return this;
    }

}

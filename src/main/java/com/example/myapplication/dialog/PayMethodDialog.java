/*
 * Shows a payment-choice dialog around an inflated layout and holds two callbacks passed in by the
 * caller. Only one view in the layout gets a click listener; tapping it runs onWechatPay and then
 * closes the dialog.
 */
package com.example.myapplication.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertController;

import e.b.a.j_2;

import j.m_2;
import j.s.b.a;

@SuppressLint("MissingInflatedId")
public final class PayMethodDialog implements View.OnClickListener {
    private final j_2 mDialog;

    private final Context context;
    private final a<m_2> onWechatPay;
    private final a<m_2> onAlipay;

    public PayMethodDialog(Context context, a<m_2> onWechatPay, a<m_2> onAlipay) {
        this.context = context;
        this.onWechatPay = onWechatPay;
        this.onAlipay = onAlipay;

        View v = LayoutInflater.from(context).inflate(2131493015, null);
        v.findViewById(2131296446).setOnClickListener(this);
        j_2.a builder = new j_2.a(context);
        AlertController.b_2 p = builder.a;
        p.q = v;
        p.p = 0;
        p.v = false;
        j_2 create = builder.a();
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
            case 2131296446:
                onWechatPay.invoke();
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

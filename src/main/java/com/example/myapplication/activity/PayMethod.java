/*
 * Lists the two payment choices, AliPay and WechatPay.
 */
package com.example.myapplication.activity;

/**
 * 支付方式
 */
public enum PayMethod {

    AliPay,

    WechatPay

}

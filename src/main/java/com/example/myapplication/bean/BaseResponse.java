package com.example.myapplication.bean;

/** A server reply {code, message}: the same thing as BaseBean, under the name the calls use. */
public class BaseResponse extends BaseBean {
}

package com.example.myapplication.base;

/**
 * 通用适配器；其数据类型 BaseDataBean 由 SimpleAdapterSettings / MultipleAdapterSettings 绑定到视图
 */
public class BaseAdapter {

    /**
     * 适配器数据的基类
     */
    public static class BaseDataBean {
    }
}

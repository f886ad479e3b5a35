/*
 * Defines four distinct public int tag constants, valued 1 through 4, for shared use.
 */
package com.example.myapplication.helper;

/**
 * 常量工具类
 */
public class MyTag {
    public static final int QUE = 1;
    public static final int COLLECT = 2;
    public static final int WRONG = 3;
    public static final int CARD = 4;
}

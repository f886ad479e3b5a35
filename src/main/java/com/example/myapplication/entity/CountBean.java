/*
 * Plain counters for total, answered and wrongly answered questions, each starting at zero.
 */
package com.example.myapplication.entity;

public class CountBean {
    /**
     * 所有的
     */
    public int totalSizeBean = 0;
    /**
     * 做的
     */
    public int questionedSizeBean = 0;
    /**
     * 做错的
     */
    public int questionedErrorSizeBean = 0;
}

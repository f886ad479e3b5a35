package com.example.myapplication.activity;

import com.example.myapplication.bean.XiaoList;

/**
 * A section (small category) of a chapter, as MultActivity and its listeners name XiaoList.
 */
public class SmallList extends XiaoList {
}

package com.example.myapplication.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One chat line of the service screen: item type 1 = the service, 2 = the user.
 */
public class MyMultipleItem implements MultiItemEntity {

    private final int itemType;
    private final String data;

    public MyMultipleItem(int itemType, String data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getData() {
        return data;
    }
}

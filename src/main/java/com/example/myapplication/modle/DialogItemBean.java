package com.example.myapplication.modle;

/**
 * Text of one row of a CommonDialogAdapter list.
 */
public class DialogItemBean {
    private String itemStr;

    public DialogItemBean(String itemStr) {
        this.itemStr = itemStr;
    }

    public String getItemStr() {
        return itemStr;
    }
}

/*
 * Callback that receives the Item object that was clicked.
 */
package com.example.myapplication.listener;

import com.example.myapplication.modle.Item;

public interface OnItemClickListener {
    void click(Item item);
}

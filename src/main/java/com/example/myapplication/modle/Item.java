package com.example.myapplication.modle;

import android.graphics.drawable.Drawable;

/**
 * One entry of a BottomDialog list: menu item id, title and optional icon.
 */
public class Item {
    private int id;
    private String title;
    private Drawable icon;

    public Item(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}

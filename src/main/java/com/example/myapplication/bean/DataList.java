package com.example.myapplication.bean;

import java.util.List;

/**
 * The list part of a reply, as cached in SpUtil: {list: [...]}.
 */
public class DataList<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}

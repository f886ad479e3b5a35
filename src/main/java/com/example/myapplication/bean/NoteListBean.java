/*
 * Holds one page of notes: a list of NoteInfo plus a separate total count. Both are set and read
 * through plain accessors without checks.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * A page of notes from tmsNote/list.
 */
public class NoteListBean {
    private List<NoteInfo> list;
    private int total;

    public List<NoteInfo> getList() {
        return list;
    }

    public void setList(List<NoteInfo> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

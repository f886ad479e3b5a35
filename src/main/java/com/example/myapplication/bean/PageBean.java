/*
 * Generic holder for one page of a paged reply. T is the type of the list field itself, for
 * example a List of items. Only list has a setter, so the paging numbers are read-only to callers.
 */
package com.example.myapplication.bean;

/**
 * One page of a list reply: {list, pageNum, pageSize, total, totalPage}.
 */
public class PageBean<T> {

    private T list;
    private int pageNum;
    private int pageSize;
    private int total;
    private int totalPage;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }
}

/*
 * Names three kinds of list load: first load, refresh, and loading more.
 */
package com.example.myapplication.enumerate;

public enum LoadingType {
//    Refreshing刷新
    FirstLoading, Refreshing, LoadingMore
}

/*
 * Plain holder for one page of ClassBean results; list may be null.
 */
package com.example.video.bean

data class ClassListBean(
        var list: List<ClassBean>?,
        var pageNum: Int,
        var pageSize: Int,
        var total: Int,
        var totalPage: Int
)

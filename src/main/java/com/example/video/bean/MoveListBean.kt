/*
 * Holds one page of MoveBean items, which may be null, with page number, size and totals.
 */
package com.example.video.bean

data class MoveListBean(
    var list: List<MoveBean>?,
    var pageNum: Int,
    var pageSize: Int,
    var total: Int,
    var totalPage: Int
) {


}

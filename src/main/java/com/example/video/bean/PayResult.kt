/*
 * Wraps the map returned by Alipay's payV2 call and reads its three string entries by key; a null
 * map, or a missing key, leaves that field null.
 */
package com.example.video.bean

/**
 * 支付宝 payV2 返回的结果: resultStatus(状态码, "9000" 为支付成功), result, memo
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = rawResult?.get("resultStatus")
    var result: String? = rawResult?.get("result")
    var memo: String? = rawResult?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}

/*
 * The closed set of states that downloadFileUseFlow emits: three are singletons, while Progress
 * carries byte counts and Failure the caught throwable.
 */
package com.example.video.net

/**
 * 文件下载的状态
 */
sealed class DownloadState {
    // 尚未开始
    object UnStart : DownloadState()

    // 下载中: 已下载字节数 / 总字节数
    class Progress(val current: Long, val totalNum: Long) : DownloadState()

    object Complete : DownloadState()

    class Failure(val e: Throwable?) : DownloadState()

    // 文件已经下载过, 不再下载
    object FileExistsNoDownload : DownloadState()
}

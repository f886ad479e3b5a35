/*
 * Downloads the receiver URL to a local path as a cold Flow of DownloadState that runs on
 * Dispatchers.IO once collected. An earlier download emits FileExistsNoDownload and stops there.
 * Otherwise the flow emits UnStart, then Progress each time the whole-number percentage changes,
 * records the file length through CacheUtil and emits Complete. The catch operator turns any
 * exception, including the IOException for a failed response, into one Failure.
 */
package com.example.video.net

import com.example.video.utils.CacheUtil
import com.example.video.utils.FilePathManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * One lazily built OkHttpClient serves every download.
 */
private val downloadClient by lazy { OkHttpClient() }

/**
 * 把 this(文件地址) 下载到 path, 以 Flow 发出下载状态;
 * 完成后以 path 为 key 记录文件长度 (FilePathManager.fileIsExist 据此判断已下载)
 */
fun String.downloadFileUseFlow(path: String): Flow<DownloadState> = flow {
    // The check is made with this URL, and a hit ends the flow before any request is sent.
    if (FilePathManager.fileIsExist(this@downloadFileUseFlow)) {
        emit(DownloadState.FileExistsNoDownload)
        return@flow
    }
    emit(DownloadState.UnStart)
    val request = Request.Builder().url(this@downloadFileUseFlow).build()
    downloadClient.newCall(request).execute().use { response ->
        val body = response.body
        if (!response.isSuccessful || body == null) throw IOException("下载失败: ${response.code}")
        val total = body.contentLength()
        val file = File(path)
        file.parentFile?.mkdirs()
        var current = 0L
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8 * 1024)
                var lastPercent = -1L
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    current += read
                    // If contentLength is unknown (-1) or 0, the bytes read so far serve as the
                    // total, so percent is 100 after the first chunk and only one Progress is
                    // emitted. With a known 1,000,000 bytes, 8192 bytes give 0% and 16384 give 1%.
                    val totalNum = if (total > 0) total else current
                    val percent = current * 100 / totalNum
                    // Because lastPercent starts at -1, the first chunk always emits, and a known
                    // length emits at most 101 times.
                    if (percent != lastPercent) {
                        lastPercent = percent
                        emit(DownloadState.Progress(current, totalNum))
                    }
                }
            }
        }
        // This runs after both streams are closed, so file.length() counts every written byte, and
        // the length is stored as JSON under the path.
        CacheUtil.saveString(path, file.length().toInt())
    }
    emit(DownloadState.Complete)
}.catch { e ->
    emit(DownloadState.Failure(e))
}.flowOn(Dispatchers.IO)

/*
 * Maps a video URL to a file under the app's external files video folder, named by the URL's last
 * path segment. It also reports whether that file's size matches a stored value.
 */
package com.example.video.utils

import com.example.YKTApplication
import java.io.File

object FilePathManager {

    /**
     * Returns true only if the file exists and its length, narrowed to Int, equals the value that
     * CacheUtil holds under the file path.
     */
    fun fileIsExist(url: String): Boolean {
        val filePath = obtainVideoStoragePath(url)

        val file = File(filePath)
        if (file.exists()) {
            val length = file.length().toInt()
            val recordedLength = CacheUtil.obtainInt(filePath)
            return recordedLength == length
        }
        return false
    }

    private fun getMediaVideoStoragePath(): String {
        return YKTApplication.instance.getExternalFilesDir(null)!!.absolutePath + File.separator + "video" + File.separator;
    }

    private fun obtainUrlName(url: String): String {
        val index = url.lastIndexOf("/")
        return url.substring(index + 1)
    }

    fun obtainVideoStoragePath(url: String): String = getMediaVideoStoragePath() + obtainUrlName(url)

}

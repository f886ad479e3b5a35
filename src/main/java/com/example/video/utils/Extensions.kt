/*
 * Small UI helpers: Glide loading tied to the ImageView's lifecycle, a progress dialog preset with
 * a loading message, and a dp-to-px conversion that adds 0.5 before truncating, so 10 dp at
 * density 2.75 gives 28 px.
 */
package com.example.video.utils

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import com.bumptech.glide.Glide
import lib.dialog.general.core.ProgressDialog
import lib.dialog.general.core.ProgressDialogBuilder

// 用 Glide 把网络图片加载到 ImageView
fun loadPicToGlide(imageView: ImageView, url: String?) {
    Glide.with(imageView).load(url).into(imageView)
}

// 加载中对话框 (show() 显示, contentDialog.dismiss() 关闭)
fun getLoading(context: Context): ProgressDialog {
    // The dialog is built but not shown; the caller shows it.
    val builder = ProgressDialogBuilder.create(context)
    builder.message = "加载中..."
    return builder.build()
}

// dp 转 px
fun getDpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/*
 * A function object run when storage permission is missing, which shows a toast and sends code 400
 * to the JS callback, if there is one.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.ToastUtils
import com.housenkui.sdbridgekotlin.Callback

/**
 *
 * Description: 下载图片，没有权限的回调
 *
 */
internal class H5ActivityDownloadImageNoPermission(
    private val callback: Callback?,
    private val activity: H5Activity
) : () -> Unit {
    override fun invoke() {

        ToastUtils.showLong("缺少存储权限")
        callback?.call(activity.backToJsMap(code = 400, message = "缺少存储权限"))
    }
}

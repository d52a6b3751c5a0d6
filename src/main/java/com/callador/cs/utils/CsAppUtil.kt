/*
 * Holds small app helpers: the build environment read from EnvConfig, emptying the share
 * directory, and an Activity extension that reports the keyboard showing or hiding from changes in
 * the visible window height.
 */
package com.callador.cs.utils

import android.app.Activity
import android.graphics.Rect
import com.blankj.utilcode.util.FileUtils
import com.callador.cs.beans.CsFileStorePath
import com.callador.csnet.annotations.EnvConfig
import java.io.File

/**
 * description: app util（CS专用）
 */
object CsAppUtil {

    val appEnv: String
        get() {
            return EnvConfig.APP_ENV
        }

    fun clearShareDir() {
        val shareDir = File(CsFileStorePath.shareDirPath)
        shareDir.length()
        FileUtils.deleteFilesInDir(shareDir)
    }

    /**
     * 监听软键盘是否转变.
     */
    fun Activity.observeKeyboardChange(onChange: (Boolean) -> Unit) {
        val decorView = window.decorView
        val screenSize = Rect()
        var lastHeight = 0

        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            decorView.getWindowVisibleDisplayFrame(screenSize)
            val heightCurrent = screenSize.height()

            // The first layout pass only sets the baseline height, so nothing is reported yet.
            if (lastHeight == 0) {
                lastHeight = heightCurrent
                return@addOnGlobalLayoutListener
            }
            // A change must exceed 200 px: 1800 to 1000 gives i = 800, which reports true and
            // moves the baseline to 1000, while smaller shifts are ignored.
            val min = 200
            val i = lastHeight - heightCurrent
            if (i > min) {
                onChange(true)  // 软键盘弹出
                lastHeight = heightCurrent
            } else if (i < -min) {
                onChange(false)  // 软键盘隐藏
                lastHeight = heightCurrent
            }
        }
    }
}

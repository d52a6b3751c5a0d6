/*
 * Logs each soft-keyboard visibility change and rebroadcasts it locally, with the visibility
 * carried in the isShow extra.
 */
package com.callador.cs.ui

import android.content.Intent
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil

/**
 * 监听软键盘变化
 */
private object SoftKeyboardChangeCallback : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        LogUtil.d("监听到输入法变化:$isShow")
        LocalBroadcastUtil.sendLocalBroadcast(Intent("soft_keyboard_change").apply {
            putExtra("isShow", isShow)
        })
    }
}

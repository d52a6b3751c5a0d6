/*
 * Whenever it is invoked, sends a local broadcast asking listeners to refresh the gallery
 * selection status.
 */
package com.callador.cs.ui

import android.content.Intent
import com.callador.cs.utils.LocalBroadcastUtil

/**
 * 通知更新相册选中状态
 */
internal object GalleryStatusCallback : (Int) -> Unit {
    override fun invoke(hasSelect: Int) {
        LocalBroadcastUtil.sendLocalBroadcast(Intent("update_gallery_select_status"))
    }
}

/*
 * Applies a watermark to each picture path in a fixed list when the watermark setting pop reports
 * a change, and sends a local broadcast with the path and watermark for each picture whose update
 * succeeded.
 */
package com.callador.cs.fragments

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.dialog.WatermarkSettingBottomPop
import com.callador.cs.interfaces.WatermarkSettingListener
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import java.io.File
import kotlinx.coroutines.launch

class GalleryWatermarkListener(private val pop: WatermarkSettingBottomPop, private val picList: List<String>) : WatermarkSettingListener {
    override fun onChanged(waterMarkInfo: DBWatermarkInfo, filePath: String?) {
        // Runs in the pop's lifecycle scope, so the work is cancelled if that lifecycle ends, and
        // pictures are handled in list order.
        pop.lifecycleScope.launch {
            picList.forEach {
                val file = File(it)
                val result = PhotoWaterMarkManager.updatePictureWaterMark(this, waterMarkInfo, file)
                // Failed updates send nothing and are not retried.
                if (result) {
                    val intent = Intent("update_single_photo_watermark")
                    intent.putExtra("path", it)
                    intent.putExtra("waterMark", waterMarkInfo)
                    LocalBroadcastUtil.sendLocalBroadcast(intent)
                }
            }

        }
    }
}

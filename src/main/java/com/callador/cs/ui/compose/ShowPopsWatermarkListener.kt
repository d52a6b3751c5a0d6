/*
 * Reacts to watermark setting changes from the bottom pop by reapplying the chosen watermark to
 * the file given at construction. The work runs in a coroutine tied to the pop's lifecycle, so it
 * is cancelled when that lifecycle ends.
 */
package com.callador.cs.ui.compose

import androidx.lifecycle.lifecycleScope
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.dialog.WatermarkSettingBottomPop
import com.callador.cs.interfaces.WatermarkSettingListener
import com.callador.cs.utils.PhotoWaterMarkManager
import java.io.File
import kotlinx.coroutines.launch

class ShowPopsWatermarkListener(private val pop: WatermarkSettingBottomPop,
                                private val file: File
) : WatermarkSettingListener {
    /**
     * filePath is ignored, so only the constructor's file is ever updated.
     */
    override fun onChanged(waterMarkInfo: DBWatermarkInfo, filePath: String?) {
        (pop.lifecycleScope).launch {
            // Passes the launched coroutine's own scope to the manager.
            PhotoWaterMarkManager.updatePictureWaterMark(this, waterMarkInfo, file)
        }
    }
}

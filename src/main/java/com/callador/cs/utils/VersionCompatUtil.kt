/*
 * Only while the watermark store is empty and the version code is 8 or higher, each photo's
 * watermark from the old-version lookup is saved through the current store.
 */
package com.callador.cs.utils

import com.blankj.utilcode.util.AppUtils
import com.callador.cs.beans.WaterMarkInfo2
import java.io.File

object VersionCompatUtil {

    fun compatWatermarkForOldVersion () {
        // 旧版本使用的是旧的水印结构，这里需要处理显示之前的水印
        if (AppUtils.getAppVersionCode() >= 8 && PhotoManager.isWatermarkEmpty()) {
            PhotoManager.allPhotos().forEach {
                val watermarkInfo = PhotoManager.getPhotoWatermarkForOldVersion(it)
                // Photos with no old-format watermark are skipped.
                if (watermarkInfo != null) {
                    PhotoManager.saveWatermarkInfo(it, watermarkInfo)
                }
            }
        }
    }
}

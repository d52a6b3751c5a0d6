/*
 * Replaces the watermark detail rows of each listed file with copies of the details in the given
 * watermark info, while each file keeps its own watermark header. Nothing happens if the given
 * info's id is not stored. For each valid file, the header's lastUpdateTime is set and the header
 * saved, the old details are deleted, and, only if a delete succeeded, fresh copies bound to that
 * header are inserted and a refresh broadcast is sent.
 */
package com.callador.cs.utils

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.isValidateFile
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun batchUpdateFileWaterMarkDetails(
    waterMarkInfo: DBWatermarkInfo,
    picPathList: MutableList<String>,
    coroutineScope: CoroutineScope,
    updateTime: Long
) {
    val findWaterMarkInfo = htWatermarkInfoDao.getWatermarkInfo(waterMarkInfo.htWatermarkInfo.id)
    if (findWaterMarkInfo == null) {
        return
    }

    //复制一份
    val json = GsonUtils.toJson(waterMarkInfo)
    // A JSON round trip gives a detached copy, so rewriting detail ids and watermarkId does not
    // touch the caller's object.
    val copyBean = GsonUtils.fromJson(json, DBWatermarkInfo::class.java)

    picPathList.forEach {
        if (File(it).isValidateFile().not()) {
            return@forEach
        }
        // Files with no stored watermark record are skipped.
        val findWaterMarkDetails = PhotoWaterMarkManager.getWaterMarkByFileNotNull(coroutineScope,File(it)) ?: return@forEach
        //更新时间
        findWaterMarkDetails.htWatermarkInfo.lastUpdateTime = updateTime
        //更新主体
        htWatermarkInfoDao.update(findWaterMarkDetails.htWatermarkInfo)

        // If the delete removes nothing, for example because the file has no details, no new
        // details are inserted for that file.
        if (htWatermarkDetailDao.delete(*findWaterMarkDetails.htWatermarkDetailList.toTypedArray()) > 0) {
            // The same copy is reused for every file, so new UUIDs are assigned on each pass; with
            // two files, each gets its own detail ids.
            copyBean.htWatermarkDetailList.forEach { detail ->
                detail.id = UuidExt.getUUID()
                //绑定旧主体id
                detail.watermarkId = findWaterMarkDetails.htWatermarkInfo.id
            }
            //添加并通知
            val add = htWatermarkDetailDao.add(*copyBean.htWatermarkDetailList.toTypedArray())
            // The broadcast is sent once for each updated file, not once per batch.
            if (add.isNotEmpty()) {
                //广播通知刷新
                LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
            }
        }

    }

}

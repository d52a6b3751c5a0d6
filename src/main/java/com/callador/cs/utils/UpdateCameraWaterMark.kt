/*
 * Refreshes an existing camera watermark. It first confirms the row exists and that the passed
 * info is flagged as camera, resuming false otherwise. It then stamps and writes the info row,
 * stamps and writes every detail row, and broadcasts the whole object when at least one detail row
 * changed.
 */
package com.callador.cs.utils

import android.content.Intent
import android.os.Parcelable
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun updateCameraWaterMark(
    waterMarkInfo: DBWatermarkInfo,
    continuation: Continuation<Boolean>,
    updateTime: Long
) {
    //取出挂载水印并判空
    val waterId = waterMarkInfo.htWatermarkInfo.id
    // This lookup only checks that the row exists; the passed object is what gets written.
    val dbWatermarkInfo = htWatermarkInfoDao.getWatermarkInfo(waterId)
    if (dbWatermarkInfo == null) {
        LogUtil.d("更新拍照水印 水印信息不存在!!!")
        //水印信息不存在无法保存 退出吧哥们儿
        continuation.resume(false)
        return
    }
    //只处理拍照的水印
    if (!waterMarkInfo.htWatermarkInfo.isCamera) {
        LogUtil.d("更新拍照水印 数据不对 不是拍照的!!!")
        continuation.resume(false)
        return
    }
    LogUtil.d("更新拍照水印 数据OK是拍照的")
    // The passed object is changed in place.
    val updatedInfo = waterMarkInfo.htWatermarkInfo.apply { lastUpdateTime = updateTime }
    //更新info信息
    htWatermarkInfoDao.update(updatedInfo)
    LogUtil.d("更新拍照水印 info信息:${waterId}")
    //更新水印控件信息
    waterMarkInfo.htWatermarkDetailList.apply {
        this.forEach {
            // Each detail reads the clock itself, so its value can differ from updateTime.
            it.lastUpdateTime = System.currentTimeMillis()
        }
    }.let {
        // The info row was already written above, whatever this count turns out to be.
        val count = htWatermarkDetailDao.update(*it.toTypedArray())
        // No broadcast when no detail row changed.
        if (count > 0) {
            //发消息
            LocalBroadcastUtil.sendLocalBroadcast(
                Intent("change_camera_water_info")
                    .also { intent: Intent ->
                        intent.putExtra("waterMark", waterMarkInfo as Parcelable)
                    })
            continuation.resume(true)
        } else {
            continuation.resume(false)
        }
    }
}

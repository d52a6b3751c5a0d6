/*
 * Applies one template watermark to a batch of photos: for each photo whose file yields a stored
 * watermark, the template's info row is written under that photo's id, copies of the template
 * detail rows are inserted under it, and the photo's old detail rows are deleted. A shared counter
 * tracks handled paths, and when it reaches the list size two local broadcasts go out and the
 * continuation is resumed with true.
 */
package com.callador.cs.utils

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.isValidateFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Resumption tests successCount against the list size, so a counter that starts above zero never
 * matches and the continuation is not resumed by the loop.
 */
suspend fun CoroutineScope.updatePatchForFirstTime(
    scope: CoroutineScope,
    htWatermarkInfo: HtWatermarkInfo,
    picPathList: List<String>,
    successCount: Ref.IntRef,
    continuation: Continuation<Boolean>
) {
    // Deep copy of the template watermark, reused for every photo
    val dbWatermarkInfo = GsonUtils.fromJson(
        GsonUtils.toJson(
            PhotoWaterMarkManager.getWaterMarkByInfo(
                this,
                htWatermarkInfo
            )
        ), DBWatermarkInfo::class.java
    )
    picPathList.forEach { picPath ->
        // A photo with no watermark is passed over and counted, as an invalid file is.
        val waterMarkByFile = if (File(picPath).isValidateFile())
            PhotoWaterMarkManager.getWaterMarkByFileNotNull(scope, File(picPath)) else null
        if (waterMarkByFile != null) {
            // The same template object is changed on every pass, so after the loop its id is that
            // of the last photo that had a watermark.
            dbWatermarkInfo.htWatermarkInfo.apply {
                id = waterMarkByFile.htWatermarkInfo.id
            }.also {
                htWatermarkInfoDao.update(it)
            }
            val insertList = arrayListOf<HtWatermarkDetail>()
            dbWatermarkInfo.htWatermarkDetailList.forEach {
                // The detail objects are reused across photos, so each pass gives them fresh ids
                // and repoints them at the current info id before they are inserted again.
                it.id = UuidExt.getUUID()
                it.serverId = null
                it.watermarkId = dbWatermarkInfo.htWatermarkInfo.id
                insertList.add(it)
            }
            // A non-empty result from add is taken as success; either way, processing goes on.
            if (htWatermarkDetailDao.add(*insertList.toTypedArray()).isNotEmpty()) {
                LogUtil.d("水印优化 批量修改 水印信息成功:" + insertList.size)
            } else {
                LogUtil.d("水印优化 批量修改 水印信息失败:" + insertList.size)
            }
            // Old details are deleted only after the new ones are added, so the photo has both
            // sets for a moment rather than none.
            val delCount =
                htWatermarkDetailDao.delete(*waterMarkByFile.htWatermarkDetailList.toTypedArray())
            if (delCount > 0) {
                LogUtil.d("水印优化 批量修改 删除水印详情旧数据 成功:" + waterMarkByFile.htWatermarkDetailList.size)
            } else {
                LogUtil.d("水印优化 批量修改 删除水印详情旧数据 失败:" + waterMarkByFile.htWatermarkDetailList.size)
            }
        }
        successCount.element += 1
        // Resumed only when every path has been counted, e.g. the third of three; an empty
        // list is resumed after the loop.
        if (successCount.element == picPathList.size) {
            LocalBroadcastUtil.sendLocalBroadcast(
                Intent("patch_update_photo_watermark")
            )
            LocalBroadcastUtil.sendLocalBroadcast(
                Intent("upload_change_watermark")
            )
            continuation.resume(true)
        }
    }
    if (picPathList.isEmpty()) {
        continuation.resume(true)
    }
}

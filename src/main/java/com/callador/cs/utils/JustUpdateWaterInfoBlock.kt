/*
 * Saves the edited watermark info's last-update time, then either copies it onto each listed
 * photo's stored watermark record or refreshes the camera screen or a single photo through local
 * broadcasts. The result goes back by resuming cont with true or false, not by a return value, so
 * the caller waits on that continuation. In batch mode, successCount is held by the caller and
 * compared with the list size to pick the result.
 */
package com.callador.cs.utils

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.isValidateFile
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 这里仅仅做最后数据库相关的水印参数信息落表，以及APP相关页面或者相册数据刷新通知。
 */
suspend fun justUpdateWaterInfoBlock(
    scope: CoroutineScope,
    picPathList: List<String>?,
    info: HtWatermarkInfo,
    currentTime: Long,
    picPath: String?,
    cScope: CoroutineScope,
    successCount: Ref.IntRef,
    cont: Continuation<Boolean>
) {
    // Set before the update so the stored row carries currentTime.
    info.lastUpdateTime = currentTime

    // The returned count of written rows decides whether batch mode may go on.
    val update = htWatermarkInfoDao.update(info)

    if (!picPathList.isNullOrEmpty()) {
        // Leaves before any photo record is touched, so no old detail rows are deleted when the
        // parent row was not written.
        if (update <= 0) {
            //父info信息更新失败，不能去做删除了
            LogUtil.d("新版水印基础逻辑 更新数据失败 900")
            cont.resume(false)
            return
        }

        // Loaded once, then copied and reused as the template for every listed photo.
        var dbWatermarkInfo =
            PhotoWaterMarkManager.getWaterMarkByInfo(scope, info)

        //通过序列化深拷贝一份，避免修改原对象
        dbWatermarkInfo =
            GsonUtils.fromJson(
                GsonUtils.toJson(dbWatermarkInfo),
                DBWatermarkInfo::class.java
            )

        picPathList.forEach {
            val file = File(it)
            if (file.isValidateFile()) {

                // A photo with no stored watermark is skipped without being counted, which later
                // makes the batch result false.
                val waterMarkByFileNotNull =
                    PhotoWaterMarkManager.getWaterMarkByFileNotNull(
                        cScope, file
                    ) ?: return@forEach

                //给新数据ID，复制为数据库中已存在的老数据ID，用于覆盖更新之。
                dbWatermarkInfo.htWatermarkInfo.id =
                    waterMarkByFileNotNull.htWatermarkInfo.id

                htWatermarkInfoDao.update(dbWatermarkInfo.htWatermarkInfo)
                LogUtil.d("新版水印基础逻辑   批量更新完成  第一个更新完成")
                val delete =
                    htWatermarkDetailDao.delete(*waterMarkByFileNotNull.htWatermarkDetailList.toTypedArray())

                // New details are added only when at least one old detail row was deleted, so a
                // photo with no old details is not counted either.
                if (delete > 0) {
                    LogUtil.d("新版水印基础逻辑   批量更新完成  删除旧的详情数据")
                    dbWatermarkInfo.htWatermarkDetailList.forEach {
                        // Each copied detail gets a new UUID id and no serverId, so it is inserted
                        // as new rows, and watermarkId ties it to this photo's info row.
                        it.id = UuidExt.getUUID()
                        it.serverId = null
                        it.watermarkId = waterMarkByFileNotNull.htWatermarkInfo.id
                    }

                    htWatermarkDetailDao.add(*dbWatermarkInfo.htWatermarkDetailList.toTypedArray())

                    // For example, with three paths the third success makes the count 3, which
                    // sends both notices and resumes true.
                    successCount.element++

                    if (successCount.element == picPathList.size) {
                        LogUtil.d("新版水印基础逻辑   批量更新完成   已发通知 936")
                        val intent = Intent("patch_update_photo_watermark")
                        LocalBroadcastUtil.sendLocalBroadcast(intent)

                        LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))

                        cont.resume(true)
                    }
                }
            }
        }
        // Runs after the loop. With 2 of 3 successes, both refresh notices are still sent but the
        // result is false.
        if (successCount.element != picPathList.size) {
            LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
            LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
            cont.resume(false)
        }
    } else {
        // With no batch list, a null or empty picPath means the update came from the camera page.
        if (picPath.isNullOrEmpty()) {

            //将数据更新到相机页面上去。
            LogUtil.d("新版水印基础逻辑   拍照   即将发通知 ")
            val getWaterMark =
                PhotoWaterMarkManager.getCameraWaterMarkOnly(
                    scope
                )
            val changeWaterInfoIntent = Intent("change_camera_water_info")
            changeWaterInfoIntent.putExtra("waterMark", getWaterMark)
            LocalBroadcastUtil.sendLocalBroadcast(changeWaterInfoIntent)

            LogUtil.d("新版水印基础逻辑   拍照   已通知")

            cont.resume(true)
        } else {
            LogUtil.d("新版水印基础逻辑   单张更新完成   即将发通知")
            //仅仅更新单张 通知
            val info1 = PhotoWaterMarkManager.getWaterMarkByFile(scope, File(picPath))
            // The single-photo notice is sent only when the file's watermark is found.
            if (info1 != null) {
                val intent = Intent("update_single_photo_watermark")
                intent.putExtra("path", picPath)
                intent.putExtra("waterMark", info1)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
                LogUtil.d("新版水印基础逻辑   单张更新完成   已发通知 953")

                val intentUpdate = Intent("upload_change_watermark")
                LocalBroadcastUtil.sendLocalBroadcast(intentUpdate)

                cont.resume(true)
            } else {
                // If the file's watermark is not found, no notice is sent and the result is false.
                cont.resume(false)
            }
        }
    }
}

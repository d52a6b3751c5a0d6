package com.callador.cs.utils

import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.isValidateFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Each lookup runs its DAO calls in a coroutine launched in the caller's scope and hands the
 * result back to the suspended caller through its continuation.
 */
object PhotoWaterMarkManager {

    /**
     * 获取文件的水印信息
     */
    suspend fun getWaterMarkByFile(coroutineScope: CoroutineScope, file: File): DBWatermarkInfo? =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                // An invalid file yields null without touching the database.
                if (!file.isValidateFile()) {
                    LogUtil.d("获取文件的水印信息 文件信息不合法!!")
                    continuation.resume(null)
                } else {
                    val fileName = file.name
                    // The lookup keys on the bare file name, not the path, so files with the same
                    // name in different directories resolve to the same album record.
                    val photoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(fileName)
                    // A record whose id is empty is treated the same as no record.
                    if (photoAlbum != null && photoAlbum.id.isNotEmpty()) {
                        // This can still be null when the album carries no watermark.
                        continuation.resume(getWaterMarkByPhotoAlbum(coroutineScope, photoAlbum))
                    } else {
                        // No album record for this file
                        continuation.resume(null)
                    }
                }
            }
        }

    /**
     * 获取文件的水印信息
     */
    suspend fun getWaterMarkByFileNotNull(coroutineScope: CoroutineScope, file: File): DBWatermarkInfo =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                // Resumes only when watermark info was found
                val watermarkInfo = getWaterMarkByFile(coroutineScope, file)
                if (watermarkInfo != null) {
                    continuation.resume(watermarkInfo)
                }
            }
        }

    /**
     * 水印细节
     */
    internal suspend fun getWaterMarkByInfo(
        coroutineScope: CoroutineScope,
        htWatermarkInfo: HtWatermarkInfo
    ): DBWatermarkInfo =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                //查询水印的细节
                val watermarkDetails = htWatermarkDetailDao.getWatermarkDetails(
                    htWatermarkInfo.id,
                    listOf("original_data")
                )
                // Details are limited by the "original_data" key list, and toMutableList gives the
                // holder its own list to edit.
                continuation.resume(DBWatermarkInfo(htWatermarkInfo, watermarkDetails.toMutableList()))
            }
        }

    /**
     * 获取相册的水印信息
     */
    suspend fun getWaterMarkByPhotoAlbum(
        coroutineScope: CoroutineScope,
        htPhotoAlbum: HtPhotoAlbum
    ): DBWatermarkInfo? =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                if (htPhotoAlbum.watermarkId.isNullOrEmpty()) {
                    LogUtil.d("获取相册的水印信息 没有水印id信息!!")
                }

                val watermarkId = htPhotoAlbum.watermarkId
                if (watermarkId != null) {
                    val watermarkInfo = htWatermarkInfoDao.getWatermarkInfo(watermarkId)
                    if (watermarkInfo == null) {
                        LogUtil.d("获取相册的水印信息 没有db水印信息:${htPhotoAlbum.watermarkId}!!")
                    } else {
                        //查询水印的细节
                        val watermarkDetails = htWatermarkDetailDao.getWatermarkDetails(
                            watermarkInfo.id,
                            listOf("original_data")
                        )
                        continuation.resume(DBWatermarkInfo(watermarkInfo, watermarkDetails.toMutableList()))
                    }
                }
            }
        }

    /**
     * 获取相册的水印信息
     */
    suspend fun getWaterMarkByPhotoId(coroutineScope: CoroutineScope, photoId: String): DBWatermarkInfo? =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                val photoAlbum = htPhotoAlbumDao.getPhotoAlbumById(photoId)
                // As with file lookup, an album with an empty id counts as missing.
                if (photoAlbum != null && photoAlbum.id.isNotEmpty()) {
                    continuation.resume(getWaterMarkByPhotoAlbum(coroutineScope, photoAlbum))
                }
            }
        }
}

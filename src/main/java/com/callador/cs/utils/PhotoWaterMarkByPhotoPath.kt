/*
 * Resolves a photo path to its album's watermark: the path is turned into an album name, the album
 * is looked up in the database, and its watermark is returned through a suspending call.
 */
package com.callador.cs.utils

import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The caller suspends until the job launched in the given scope resumes the continuation, so the
 * lookup runs in that scope's context.
 */
suspend fun PhotoWaterMarkManager.getWaterMarkByPhotoPath(scope: CoroutineScope, path: String): DBWatermarkInfo? =
    suspendCoroutine { continuation ->
        scope.launch {
            // 根据相册名称，寻找数据库相册的水印
            val photoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(pathToName(path))
            // Without a valid album the result is null.
            if (photoAlbum != null && photoAlbum.id.isNotEmpty()) {
                // Each branch resumes exactly once, because suspendCoroutine allows only a single
                // resume.
                continuation.resume(PhotoWaterMarkManager.getWaterMarkByPhotoAlbum(scope, photoAlbum))
            } else {
                continuation.resume(null)
            }
        }
    }

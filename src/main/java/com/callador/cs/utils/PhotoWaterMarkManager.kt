/*
 * Resolves the watermark stored in the local database for a photo and carries out related
 * watermark and album work. A lookup goes from a file name or photo id to an HtPhotoAlbum row,
 * then through its watermarkId to an HtWatermarkInfo, and then to the details queried with
 * "original_data", wrapped as a DBWatermarkInfo. Several methods launch in the caller's scope
 * inside suspendCoroutine, so the caller stays suspended until the launched block resumes the
 * continuation. Camera watermark reads share one Mutex, and updates to the camera watermark are
 * announced by the local broadcast "change_camera_water_info". Album listings are always scoped to
 * the current user id.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.isValidateFile
import com.callador.csnet.bean.response.CompanyDetailBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A singleton whose only state is the camera watermark mutex, so each caller shares it.
 */
object PhotoWaterMarkManager {

    /**
     * 获取文件的水印信息
     */
    suspend fun getWaterMarkByFile(coroutineScope: CoroutineScope, file: File): DBWatermarkInfo? =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                // An invalid file resumes with null before any database query.
                if (!file.isValidateFile()) {
                    LogUtil.d("获取文件的水印信息 文件信息不合法!!")
                    continuation.resume(null)
                } else {
                    val fileName = file.name
                    // The album is matched by the bare file name, so two files with the same name
                    // in different folders resolve to the same row.
                    val photoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(fileName)
                    // A row whose id is empty is treated the same as no row.
                    if (photoAlbum != null && photoAlbum.id.isNotEmpty()) {
                        // Nested suspension: this block waits for the album lookup and passes its
                        // result, null or not, straight on.
                        continuation.resume(getWaterMarkByPhotoAlbum(coroutineScope, photoAlbum))
                    } else {
                        // No album record for this file
                        continuation.resume(null)
                    }
                }
            }
        }

    /**
     * 获取文件的水印信息, as getWaterMarkByFile gives it; null when the file has no album record or
     * no watermark, which callers skip.
     */
    suspend fun getWaterMarkByFileNotNull(coroutineScope: CoroutineScope, file: File): DBWatermarkInfo? =
        getWaterMarkByFile(coroutineScope, file)

    /**
     * 水印细节
     */
    suspend fun getWaterMarkByInfo(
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
                // Uses the same detail query as getWaterMarkByPhotoAlbum but needs no album.
                // toMutableList hands the wrapper its own list.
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
                // Both null and "" count as no watermark, so no info query runs.
                if (htPhotoAlbum.watermarkId.isNullOrEmpty()) {
                    LogUtil.d("获取相册的水印信息 没有水印id信息!!")
                    continuation.resume(null)
                    return@launch
                }

                val watermarkId = htPhotoAlbum.watermarkId
                // Reading the id into a local val lets this check smart-cast it to a non-null
                // String for the DAO call.
                if (watermarkId != null) {
                    val watermarkInfo = htWatermarkInfoDao.getWatermarkInfo(watermarkId)
                    // The album points at a watermark id that has no info row.
                    if (watermarkInfo == null) {
                        LogUtil.d("获取相册的水印信息 没有db水印信息:${htPhotoAlbum.watermarkId}!!")
                        continuation.resume(null)
                    } else {
                        //查询水印的细节
                        val watermarkDetails = htWatermarkDetailDao.getWatermarkDetails(
                            watermarkInfo.id,
                            listOf("original_data")
                        )
                        // The details are read by the info row's own id, not by the album's stored
                        // id.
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
                // An empty album id is treated as missing, as in getWaterMarkByFile.
                if (photoAlbum != null && photoAlbum.id.isNotEmpty()) {
                    continuation.resume(getWaterMarkByPhotoAlbum(coroutineScope, photoAlbum))
                } else {
                    continuation.resume(null)
                }
            }
        }

    /**
     * The members below hand the caller's scope on to the top-level functions of the same name in
     * this package, so callers can reach them through the manager.
     */
    suspend fun getCameraWaterMarkOnly(coroutineScope: CoroutineScope, needUpdateCurrentTime: Boolean = true) =
        cameraWaterMarkMutex.withLock { com.callador.cs.utils.getCameraWaterMarkOnly(needUpdateCurrentTime) }

    /**
     * One camera watermark lookup at a time: a lookup while another creates the default would see
     * it without its details, or create a second one.
     */
    private val cameraWaterMarkMutex = Mutex()

    /**
     * The current time is taken when this call is made and passed on as the update time.
     */
    suspend fun updatePictureWaterMark(coroutineScope: CoroutineScope, waterMarkInfo: DBWatermarkInfo, photoFile: File?) =
        com.callador.cs.utils.updatePictureWaterMark(waterMarkInfo, photoFile, System.currentTimeMillis())

    /**
     * The scope parameter is unused. Only the path is passed on.
     */
    suspend fun getWaterInfoByPath(coroutineScope: CoroutineScope, path: String) =
        com.callador.cs.utils.getWaterInfoByPath(path)

    suspend fun getWaterMarkByDetail(coroutineScope: CoroutineScope, htWatermarkDetail: HtWatermarkDetail) =
        com.callador.cs.utils.getWaterMarkByDetail(htWatermarkDetail)

    suspend fun getPoiByWaterMark(coroutineScope: CoroutineScope, htWatermarkDetail: HtWatermarkDetail?) =
        com.callador.cs.utils.getPoiByWaterMark(htWatermarkDetail)

    /**
     * The place arguments are passed on as type then id, followed by the caller's scope.
     */
    suspend fun addOrGetPhoto(coroutineScope: CoroutineScope, htPhotoAlbum: HtPhotoAlbum, usePlaceId: String?, usePlaceType: String?) =
        com.callador.cs.utils.addOrGetPhoto(htPhotoAlbum, usePlaceType, usePlaceId, coroutineScope)

    /**
     * The continuation itself is handed to the top-level function, which supplies the Boolean by
     * resuming it.
     */
    suspend fun saveCameraPhotoAndWatermark(coroutineScope: CoroutineScope, photoFile: File?, waterMarkInfo: DBWatermarkInfo, dbType: Int): Boolean =
        suspendCoroutine { continuation ->
            coroutineScope.launch { com.callador.cs.utils.saveCameraPhotoAndWatermark(photoFile, waterMarkInfo, dbType, continuation) }
        }

    /**
     * With needNotify the camera watermark is sent again by "change_camera_water_info" after a
     * successful update.
     */
    suspend fun updateWaterInfoByChangeDetail(coroutineScope: CoroutineScope, htWatermarkDetail: HtWatermarkDetail, needNotify: Boolean): Boolean {
        // The detail update runs outside the camera mutex. Only the re-read below takes the lock.
        val updated = com.callador.cs.utils.updateWaterInfoByChangeDetail(htWatermarkDetail)
        // Nothing is sent when the update fails or needNotify is false. The extra can be null if
        // no camera watermark exists.
        if (updated && needNotify) {
            LocalBroadcastUtil.sendLocalBroadcast(
                Intent("change_camera_water_info").putExtra("waterMark", getCameraWaterMarkOnly(coroutineScope))
            )
        }
        return updated
    }

    suspend fun updateRecordPhotoByEdit(coroutineScope: CoroutineScope, oldPath: String, newPath: String, dailyRecordDetailId: String, dbType: Int) =
        coroutineScope.updateRecordPhotoByEdit(oldPath, newPath, dailyRecordDetailId, dbType)

    /**
     * All albums of the current user, newest first by take time or by add time.
     */
    suspend fun allPhotosNew(isSortByTakeTime: Boolean): List<HtPhotoAlbum> {
        val uid = AppExt.getCurrentUid()
        return if (isSortByTakeTime) {
            // Offset 0 with Int.MAX_VALUE as the size fetches every row in one page.
            htPhotoAlbumDao.getAllByTakeTime(uid, 0, Int.MAX_VALUE)
        } else {
            htPhotoAlbumDao.getAllBySingleUserIdOrderByAddTime(uid)
        }
    }

    /**
     * One page of the current user's albums, filtered by tags when tagIdList is not empty.
     */
    suspend fun allPhotosNewV2(isSortByTakeTime: Boolean, tagIdList: List<String>?, offset: Int, size: Int): List<HtPhotoAlbum> {
        val uid = AppExt.getCurrentUid()
        return when {
            // The untagged cases come first, so in the two later branches tagIdList is smart-cast
            // to a non-null, non-empty list. For example, tagIdList null with isSortByTakeTime
            // false selects getAllByAddTime.
            tagIdList.isNullOrEmpty() && isSortByTakeTime -> htPhotoAlbumDao.getAllByTakeTime(uid, offset, size)
            tagIdList.isNullOrEmpty() -> htPhotoAlbumDao.getAllByAddTime(uid, offset, size)
            isSortByTakeTime -> htPhotoAlbumDao.getAllByTagTakeTime(uid, tagIdList, offset, size)
            else -> htPhotoAlbumDao.getAllByTagAddTime(uid, tagIdList, offset, size)
        }
    }

    /**
     * Whether the watermark of the album matched by the path's file name is switched on. A photo
     * without a watermark counts as off.
     */
    suspend fun isWaterMarkEnableByPhotoPath(path: String): Boolean {
        // A missing album or a null watermarkId returns false before the info query.
        val watermarkId = htPhotoAlbumDao.getPhotoAlbumByFileName(path.pathToName())?.watermarkId ?: return false
        // A missing info row or a null switch both compare unequal to true, giving false.
        return htWatermarkInfoDao.getWatermarkInfo(watermarkId)?.watermarkSwitch == true
    }

    /**
     * Writes the project info (keys as in MyProjectInfoActivity) into the department parts of the
     * camera watermark and sends the changed camera watermark.
     */
    suspend fun updateCameraWaterProjectInfo(coroutineScope: CoroutineScope, info: HashMap<String, String>) {
        // Passes false for needUpdateCurrentTime. With no camera watermark, nothing is written or
        // sent.
        val cameraWaterMark = getCameraWaterMarkOnly(coroutineScope, false) ?: return
        // Maps a detail partType to the key read from info. For example, partType "build_unit"
        // reads info["builder"].
        val partKeys = mapOf(
            "projectName" to "projectName", "build_unit" to "builder", "work_unit" to "constructionUnit",
            "mange_unit" to "controlUnit", "design_unit" to "designUnit", "survey_unit" to "surveyUnit"
        )
        // One timestamp is shared by every changed detail and by the info row.
        val updateTime = System.currentTimeMillis()
        // Only details whose partType is a key of partKeys are changed. Others keep their content.
        val changed = htWatermarkDetailDao.getAllWatermarkDetails(cameraWaterMark.htWatermarkInfo.id).orEmpty()
            .filter { it.partType in partKeys.keys }
            .onEach {
                // partType is always a key here, so the lookup yields a name. A name absent from
                // info sets the content to null.
                it.content = info[partKeys[it.partType]]
                it.lastUpdateTime = updateTime
            }
        // With no matching parts, nothing is written and no broadcast goes out.
        if (changed.isEmpty()) return
        // The details are saved before the info row, so the info's lastUpdateTime is only bumped
        // after its parts.
        htWatermarkDetailDao.update(*changed.toTypedArray())
        htWatermarkInfoDao.update(cameraWaterMark.htWatermarkInfo.apply { lastUpdateTime = updateTime })
        // The watermark is re-read after the writes so that the broadcast carries the new content.
        LocalBroadcastUtil.sendLocalBroadcast(
            Intent("change_camera_water_info").putExtra("waterMark", getCameraWaterMarkOnly(coroutineScope, false))
        )
    }

    /**
     * Copies the edited photo with a copy of the original's watermark; null when the original is
     * not in the album.
     */
    suspend fun updateEditPhotoByCopy(coroutineScope: CoroutineScope, originPhotoPath: String, destFile: File): HtPhotoAlbum? =
        if (htPhotoAlbumDao.getPhotoAlbumByFileName(originPhotoPath.pathToName()) == null) null
        else suspendCoroutine { continuation ->
            coroutineScope.launch { copyEditPhotoWithWatermark(coroutineScope, originPhotoPath, destFile, continuation) }
        }

    /**
     * The runner receives the continuation and supplies the Boolean result by resuming it.
     */
    suspend fun updateWaterProjectInfos(coroutineScope: CoroutineScope, companyDetailBean: CompanyDetailBean, waterMarkId: String): Boolean =
        suspendCoroutine { continuation ->
            coroutineScope.launch { UpdateWaterProjectInfosRunner(waterMarkId, companyDetailBean, continuation).run() }
        }
}

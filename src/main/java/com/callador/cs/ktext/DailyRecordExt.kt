/*
 * Turns daily records into photo, audio and text counts and builds new daily record rows. Detail
 * type codes decide the kind: "1" for photos, "0" for audio and "2" for text. The creation helpers
 * generate UUIDs, insert rows through the DAOs inside coroutines on Dispatchers.IO, and hand the
 * in-memory DailyRecord or DailyRecordDetail back through suspendCoroutine. The functions that
 * insert records or their first detail then call AppExt.updateRecordPageList. Every new row is
 * stamped with the current uid plus the tenant and dept from SPManagerUtils, and the two
 * converters at the end stamp the weather and record entities the same way.
 */
package com.callador.cs.ktext

import com.callador.cs.beans.CreatedRecord
import com.callador.cs.beans.CsWeather
import com.callador.cs.db.csDb
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.pathToName
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 计算有图片的记录的图片数量
 */
fun List<DailyRecord>.getImageCounts(): Int {
    // Running total of per-record photo counts; for example, records holding 3 and 0 photos give
    // 3, and an empty list gives 0.
    var counts = 0
    forEach {
        counts += it.getImageCount()
    }
    return counts
}

/**
 * 计算有语音的记录的语音数量
 */
fun List<DailyRecord>.getAudioCounts(): Int {
    // Sums getAudioCount over the list, so an empty list yields 0.
    var counts = 0
    forEach {
        counts += it.getAudioCount()
    }
    return counts
}

/**
 * 获取有拍照的记录的第一张图片
 */
fun List<DailyRecord>.getFirstImages(): HtPhotoAlbum? {
    var htPhotoAlbum: HtPhotoAlbum? = null
    forEach {
        // The null check keeps the first image found in list order, so later records never
        // overwrite it; if no record has a photo, null is returned.
        if (htPhotoAlbum == null && it.getFirstImage() != null) {
            htPhotoAlbum = it.getFirstImage()
        }
    }
    return htPhotoAlbum
}

/**
 * 获取第一张图片
 */
fun DailyRecord.getFirstImage(): HtPhotoAlbum? {
    var htPhotoAlbum: HtPhotoAlbum? = null
    recordDetails.forEach {
        // Only photo details (type "1") with a non-empty album list are considered, and only the
        // first entry of the first such detail is taken.
        if (it.htDailyRecordDetail.type == "1") {
            if (it.photoAlbumList.isNotEmpty()) {
                if (htPhotoAlbum == null) {
                    htPhotoAlbum = it.photoAlbumList[0].htPhotoAlbum
                }
            }
        }
    }
    return htPhotoAlbum
}

/**
 * 获取有图片的图片数量
 */
fun DailyRecord.getImageCount(): Int {
    var count = 0
    recordDetails.forEach {
        // Every album entry of every photo detail counts; for example, photo details with 2 and 1
        // entries plus one audio detail give 3.
        if (it.htDailyRecordDetail.type == "1") {
            count += it.photoAlbumList.size
        }
    }
    return count
}

/**
 * 获取有语音的语音数量
 */
fun DailyRecord.getAudioCount(): Int {
    // An audio detail (type "0") whose audioId is null or empty is not counted.
    return recordDetails.count {
        it.htDailyRecordDetail.type == "0"
                && !it.htDailyRecordDetail.audioId.isNullOrEmpty()
    }
}

/**
 * 获取有文字的文字数量
 */
fun DailyRecord.getTextCount(): Int {
    // A text detail (type "2") with null or empty content is not counted.
    return recordDetails.count {
        it.htDailyRecordDetail.type == "2"
                && !it.htDailyRecordDetail.content.isNullOrEmpty()
    }
}

/**
 * 创建一条新的 带一条文字详情的 日常记录
 */
suspend fun createEmptyDailyRecord(
    coroutineScope: CoroutineScope,
    content: String,
    dbDataType:Int) : DailyRecord{
    // The caller stays suspended until the IO coroutine resumes it with the finished record. The
    // record row is inserted first because the text detail references its id.
    return suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            val cTime = System.currentTimeMillis()
            //1:创建 RecordHtDailyRecord
            val htDailyRecord = HtDailyRecord(
                UuidExt.getUUID(), null, null, null,
                false, cTime, cTime, AppExt.getCurrentUid(), dbDataType, null,
                null, appTenantId = SPManagerUtils.tenantId, appDeptId = SPManagerUtils.deptId
            )
            // The result of the DAO insert is only written to the log.
            LogUtil.d("创建默认的 空白 日常记录数据成功:" + htDailyRecordDao.add(htDailyRecord))
            // Hands the same timestamp on, so the record and its text detail share creation and
            // update times.
            continuation.resume(createEmptyDailyRecordDetail(htDailyRecord, cTime, content, dbDataType))
        }
    }
}



/**
 *
 * 创建 文字类型的 日常记录详情 isSavedDate 为 true 时入库 返回 日志详情
 */
suspend fun updateEmptyDailyRecordDetail(
    isSavedDate: Boolean,
    dailyRecord: DailyRecord,
    cTime: Long,
    content: String,
    dbDataType: Int
): DailyRecordDetail {
    // Builds a text detail (type "2") holding the given content, linked to the record through
    // dailyRecord.record.id.
    val dailyRecordDetail = HtDailyRecordDetail(
        UuidExt.getUUID(), null,
        dailyRecord.record.id, 0, "2",
        content, null, null,
        AppExt.getCurrentUid(), cTime, cTime,
        false, null, null, appTenantId = SPManagerUtils.tenantId,
        appDeptId = SPManagerUtils.deptId, dbType = dbDataType
    )
    // When isSavedDate is false, the detail exists only in memory and nothing is written.
    if (isSavedDate) {
        htDailyRecordDetailDao.add(dailyRecordDetail)
    }
    LogUtil.d("创建默认的 空白 日常记录详情数据成功")
    // The returned detail starts with an empty photo album list and null as its third value.
    return DailyRecordDetail(dailyRecordDetail, arrayListOf(), null)
}


/**
 * Inserts a text detail for an already-inserted record, refreshes the record page list, and wraps
 * both in a DailyRecord whose only detail is that text entry.
 */
suspend fun createEmptyDailyRecordDetail(
    htDailyRecord: HtDailyRecord,
    cTime: Long,
    content: String,
    dbDataType: Int
): DailyRecord {
    //2:创建 默认的 日常记录详情
    val dailyRecordDetail = HtDailyRecordDetail(
        UuidExt.getUUID(), null,
        htDailyRecord.id, 0, "2",
        content, null, null,
        AppExt.getCurrentUid(), cTime, cTime,
        false, null, null, appTenantId = SPManagerUtils.tenantId,
        appDeptId = SPManagerUtils.deptId, dbType = dbDataType
    )
    // The insert comes before the page list refresh so the refreshed list can include this detail.
    htDailyRecordDetailDao.add(dailyRecordDetail)
    LogUtil.d("创建默认的 空白 日常记录详情数据成功")
    AppExt.updateRecordPageList()
    return DailyRecord(htDailyRecord, mutableListOf(DailyRecordDetail(dailyRecordDetail, arrayListOf(), null)))
}

/**
 * 创建 日常记录 录音使用记录 语音类型的日常记录详情 返回 日常记录 和 录音使用记录
 */
suspend fun createAudioDailyRecord(
    coroutineScope: CoroutineScope,
    file: File,
    dbType: Int,
    duration: Int
): Pair<DailyRecord, HtAudioUseCase> {
    // The caller is resumed only after the record, the audio use case and the audio detail have
    // all been inserted.
    return suspendCoroutine { continuation ->
        csDb.runInTransaction(Runnable {
            LogUtil.d("154 创建语音 当前线程:${Thread.currentThread().name}")
            coroutineScope.launch(Dispatchers.IO) {
                LogUtil.d("156 保存语音 当前线程:${Thread.currentThread().name}")
                val cTime = System.currentTimeMillis()

                // IDs are generated up front so that the detail can point at both the record and
                // the audio use case.
                val dailyRecordId = UuidExt.getUUID()
                //1:创建 HtDailyRecord
                val htDailyRecord = HtDailyRecord(
                    dailyRecordId, null, null, null,
                    false, cTime, cTime, AppExt.getCurrentUid(), dbType, null,
                    null, appTenantId = SPManagerUtils.tenantId, appDeptId = SPManagerUtils.deptId
                )
                htDailyRecordDao.add(htDailyRecord)
                LogUtil.d("从语音文件 创建日常记录成功")

                val audioUseCaseId = UuidExt.getUUID()
                //2:创建 录音使用记录
                val audioUser = AppExt.getCurrentUid()
                // Stores the file's name and its byte length from File.length, which is 0 for a
                // missing file, together with the caller's duration.
                val hauc = HtAudioUseCase(
                    audioUseCaseId, null,
                    cTime, cTime, audioUser,
                    file.name, file.length(), duration,
                    false, null, null,
                    null, appTenantId = SPManagerUtils.tenantId,
                    appDeptId = SPManagerUtils.deptId, dbType = dbType
                )
                htAudioUseCaseDao.add(hauc)
                LogUtil.d("从语音文件 创建 语音使用记录成功")

                //3:创建 日常记录详情
                val dailyRecordDetailId = UuidExt.getUUID()
                val dailyRecordDetailUserId = AppExt.getCurrentUid()
                // An audio-type detail (type "0") that carries audioUseCaseId in the slot where
                // the text detail carries content-related nulls.
                val newDailyRecordDetail = HtDailyRecordDetail(
                    dailyRecordDetailId, null,
                    dailyRecordId, 0, "0",
                    null, null, audioUseCaseId,
                    dailyRecordDetailUserId, cTime, cTime,
                    false, null, null, appTenantId = SPManagerUtils.tenantId,
                    appDeptId = SPManagerUtils.deptId, dbType = dbType
                )
                htDailyRecordDetailDao.add(newDailyRecordDetail)
                LogUtil.d("从语音文件 创建 日常记录详情成功")
                val photoAlbumList = arrayListOf<PhotoAlbum>()
                val dailyRecord =
                    DailyRecord(htDailyRecord, mutableListOf(DailyRecordDetail(newDailyRecordDetail, photoAlbumList, null)))
                // The refresh runs before the resume, so the caller receives the record after the
                // list update has been triggered.
                AppExt.updateRecordPageList()
                val backData = Pair<DailyRecord, HtAudioUseCase>(dailyRecord, hauc)
                // Resumes with the record and its audio use case. The log line after it runs once
                // the continuation has been handed back.
                continuation.resume(backData)
                LogUtil.d("从语音文件 创建 日常记录详情成功 返回数据过去了")
            }
        })
    }

}

/**
 * 根据照片路径 创建 拍照类型的 日常记录详情(不入库)
 */
suspend fun createDailRecordDetail(
    coroutineScope: CoroutineScope,
    path: String
): DailyRecordDetail {
    // Builds a photo detail without inserting anything; it only reads the album and watermark
    // tables.
    return suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            // Looks up the album row by the file name taken from the path.
            val htPhotoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(path.pathToName())
            val datailId = UuidExt.getUUID()
            val cTime = System.currentTimeMillis()
            val newDailyRecordDetail = HtDailyRecordDetail(
                UuidExt.getUUID(), null,
                datailId, 0, "1",
                null, null, null,
                AppExt.getCurrentUid(), cTime, cTime,
                false
            )
            val photoAlbumList = ArrayList<PhotoAlbum>()
            // With no matching album row, photoIds stays unset and the returned photo list is
            // empty.
            if (htPhotoAlbum != null) {
                newDailyRecordDetail.photoIds = htPhotoAlbum.id
                // A photo with a watermark id loads the watermark info and its details, filtered
                // to the "original_data" entries. If the info row is missing, the photo is added
                // without watermark data.
                if (!htPhotoAlbum.watermarkId.isNullOrEmpty()) {
                    htPhotoAlbum.watermarkId?.let { watermarkId ->
                        val htWatermarkInfo = htWatermarkInfoDao.getWatermarkInfo(watermarkId)
                        val watermarkDetail = htWatermarkDetailDao.getWatermarkDetails(
                            watermarkId,
                            listOf("original_data")
                        )
                        if (htWatermarkInfo != null) {
                            val detailList = watermarkDetail.toMutableList()
                            photoAlbumList.add(
                                PhotoAlbum(
                                    htPhotoAlbum,
                                    DBWatermarkInfo(htWatermarkInfo, detailList)
                                )
                            )
                        } else {
                            photoAlbumList.add(PhotoAlbum(htPhotoAlbum))
                        }
                    }
                } else {
                    photoAlbumList.add(PhotoAlbum(htPhotoAlbum))
                }

            }
            // Resumes with the unsaved detail so the caller decides whether to persist it.
            continuation.resume(DailyRecordDetail(newDailyRecordDetail, photoAlbumList, null))
        }
    }

}

/**
 * 根据照片路径列表 创建 拍照类型的 日常记录
 */
suspend fun createPhotosDailyRecord(
    coroutineScope: CoroutineScope,
    patList: ArrayList<String>,
    dbDataType:Int
): DailyRecord = suspendCoroutine { continuation ->
    csDb.runInTransaction(Runnable {
        // Inserts the record, one photo use case for each resolved path, and a single photo
        // detail, in that order.
        coroutineScope.launch(Dispatchers.IO) {
            val cTime = System.currentTimeMillis()
            //创建DailyRecord
            val photoDailyRecordId = UuidExt.getUUID()
            val htDailyRecord = HtDailyRecord(
                photoDailyRecordId, null,
                null, null, false,
                cTime, cTime, AppExt.getCurrentUid(), dbDataType,
                null, null, appTenantId = SPManagerUtils.tenantId, appDeptId = SPManagerUtils.deptId
            )
            htDailyRecordDao.add(htDailyRecord)
            LogUtil.d("通过相册 拍照 创建日常记录成功 ${htDailyRecord.id}")

            //创建日常记录详情
            val photoDetailId = UuidExt.getUUID()
            val newDailyRecordDetail = HtDailyRecordDetail(
                photoDetailId, null,
                photoDailyRecordId, 0, "1",
                null, null, null,
                AppExt.getCurrentUid(), cTime, cTime,
                false, null, null, appTenantId = SPManagerUtils.tenantId,
                appDeptId = SPManagerUtils.deptId, dbType = dbDataType
            )
            // The first list is returned to the caller; the second feeds tag attachment; the
            // string builder becomes the detail's photoIds.
            val photoAlbumList = ArrayList<PhotoAlbum>()
            val photoAlbumIdList = arrayListOf<String>()
            val stringPhotoIds = java.lang.StringBuilder()
            patList.forEachIndexed { index, path ->
                val htPhotoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(
                    path.pathToName()
                )
                // Paths whose file name has no album row are skipped and only logged, so they
                // produce no use case, id or album entry.
                if (htPhotoAlbum != null) {
                    val useTime = System.currentTimeMillis()
                    // Each resolved photo gets its own use case tied to this record with type "1"
                    // and its own timestamp.
                    val htPhotoUseCase = HtPhotoUseCase(
                        UuidExt.getUUID(), null,
                        "1",
                        photoDailyRecordId, null,
                        htPhotoAlbum.id, useTime,
                        useTime, AppExt.getCurrentUid(), false,
                        null, null, appTenantId = SPManagerUtils.tenantId,
                        appDeptId = SPManagerUtils.deptId, dbType = dbDataType
                    )
                    photoAlbumIdList.add(htPhotoAlbum.id)
                    htPhotoUseCaseDao.add(htPhotoUseCase)
                    LogUtil.d("添加 照片使用记录: 336")
                    // A comma goes before every id except the first; for example, paths resolving
                    // to a, (missing), c give "a,c".
                    if (stringPhotoIds.isNotEmpty()) stringPhotoIds.append(",")
                    stringPhotoIds.append(htPhotoAlbum.id)
                    photoAlbumList.add(PhotoAlbum(htPhotoAlbum))
                } else {
                    LogUtil.d("警告  从拍照或相册进来的数据 未提前入库")
                }
            }
            // photoIds is filled before the detail is inserted, so the stored row carries the
            // joined ids.
            newDailyRecordDetail.photoIds = stringPhotoIds.toString()
            htDailyRecordDetailDao.add(newDailyRecordDetail)
            //添加 标签关联
            TagManager.addPhotoUseListForTagAttach(
                this,
                photoAlbumIdList,
                photoDailyRecordId,
                "1"
            )
            // The refresh runs after the detail insert and the tag call, but before the caller is
            // resumed.
            AppExt.updateRecordPageList()
            LogUtil.d("通过相册 拍照 创建 相册日常记录详情成功 ${newDailyRecordDetail.id}")
            // The returned record holds a single photo detail listing only the resolved albums.
            continuation.resume(
                DailyRecord(htDailyRecord, mutableListOf(DailyRecordDetail(newDailyRecordDetail, photoAlbumList, null)))
            )
        }
    })
}



/**
 * CsWeather 转 HtWeatherInfo
 */
fun CsWeather.toHtWeatherInfo(): HtWeatherInfo {
    // Each call creates a new UUID and the current timestamp, so converting the same weather twice
    // gives two distinct rows.
    val cTime = System.currentTimeMillis()
    return HtWeatherInfo(
        UuidExt.getUUID(), null, this.reportTime,
        this.weather, this.temperature, this.windDirection,
        this.windPower, this.max_temperature,
        this.min_temperature, this.areaCode, AppExt.getCurrentUid(),
        cTime, cTime, null, false,
        null, appTenantId = SPManagerUtils.tenantId,
        appDeptId = SPManagerUtils.deptId
    )
}

/**
 * createdRecord 转 HtDailyRecord
 */
fun CreatedRecord.toHtDailyRecord(id: String, weatherId: String?, addressId: String?): HtDailyRecord {
    // The CreatedRecord's id fills both time positions where the other constructors in this file
    // pass cTime. The weather and address ids are passed through as given, and the remaining
    // parameters keep their defaults.
    return HtDailyRecord(
        id,
        null,
        weatherId,
        addressId,
        false,
        this.id,
        this.id,
        AppExt.getCurrentUid(),
        appTenantId = SPManagerUtils.tenantId,
        appDeptId = SPManagerUtils.deptId
    )
}

/*
 * Copies every row of the old tables, read through the *OldDao accessors, into the matching new
 * tables. Each table has its own suspend step: it reads all old rows, maps each one through a
 * toNewDb extension and inserts them in one vararg add call. A step returns true when the old
 * table is null or empty, or when the insert returned a non-empty result. The weather, daily
 * record, detail, address, form and all-data steps suspend with suspendCoroutine and do their work
 * in a coroutine launched on Dispatchers.IO, and that coroutine resumes the caller.
 * updateRecordDetail reads both the old record table and the new tables, so it has to run after
 * records and details are migrated and before deleteAllOldDb empties the old tables.
 */
package com.callador.cs.ktext

import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.dbold.htAddressOldDao
import com.callador.cs.dbold.htDailyRecordDetailOldDao
import com.callador.cs.dbold.htDailyRecordOldDao
import com.callador.cs.dbold.htFormRecordOldDao
import com.callador.cs.dbold.htPhotoAlbumOldDao
import com.callador.cs.dbold.htPhotoUseCaseOldDao
import com.callador.cs.dbold.htWatermarkDetailOldDao
import com.callador.cs.dbold.htWatermarkInfoOldDao
import com.callador.cs.dbold.htWeatherOldDao
import com.callador.cs.dbold.entity.HtAddressInfoOld
import com.callador.cs.dbold.entity.HtDailyRecordDetailOld
import com.callador.cs.dbold.entity.HtDailyRecordOld
import com.callador.cs.dbold.entity.HtFormRecordOld
import com.callador.cs.dbold.entity.HtPhotoAlbumOld
import com.callador.cs.dbold.entity.HtPhotoUseCaseOld
import com.callador.cs.dbold.entity.HtWatermarkDetailOld
import com.callador.cs.dbold.entity.HtWatermarkInfoOld
import com.callador.cs.dbold.entity.HtWeatherInfoOld
import com.callador.cs.utils.LogUtil
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds no fields. Every function works only through the global DAO accessors, so the order in
 * which tables are migrated is entirely up to the caller.
 */
object PersonDbMigrationExt {

    /**
     * 照片
     */
    suspend fun addPhotoAlbum() : Boolean{
        // The old DAO result is nullable. A null or empty old table counts as a successful
        // migration of zero rows, so a caller chaining steps moves on.
        val dataOld= htPhotoAlbumOldDao.getAllData()
        if(dataOld.isNullOrEmpty()){
            return true
        }
        LogUtil.d("数据大迁移  DB1升级DB2 照片数据:${dataOld.size} ")
        // Ids are copied unchanged, so rows in other tables that point at a photo id, such as use
        // records and form photoIds, still resolve after migration.
        val newData=dataOld.map {
            it.toNewDb()
        }
        // add takes a vararg, hence the spread of the array. Success is judged only by the
        // returned collection being non-empty, not by its size matching newData.size.
        val result= htPhotoAlbumDao.add(*newData.toTypedArray())
        if(result.isNotEmpty()){
            LogUtil.d("数据大迁移照片 数据迁移 成功:${newData.size}")
            // Of the steps shown, only the photo step calls AppExt.updateGalleryPageList, and only
            // after a non-empty insert result.
            AppExt.updateGalleryPageList()
            return  true
        }
        // This step has no try/catch, so an exception from getAllData, the mapping or add reaches
        // the caller instead of becoming false.
        return false
    }

    /**
     * 照片使用记录
     */
    suspend fun addPhotoUseCase() : Boolean{
        // Same read, map and insert pattern as the photo step, without the gallery refresh.
        val dataOld= htPhotoUseCaseOldDao.getAllData()
        if(dataOld.isNullOrEmpty()){
            return true
        }
        LogUtil.d("数据大迁移  DB1升级DB2 照片使用记录数据:${dataOld.size} ")
        val newData=dataOld.map {
            it.toNewDb()
        }
        val result= htPhotoUseCaseDao.add(*newData.toTypedArray())
        if(result.isNotEmpty()){
            LogUtil.d("数据大迁移照片使用记录 数据迁移 成功:${newData.size}")
            return  true
        }
        return false
    }

    /**
     * 水印详情
     */
    suspend fun addWatermarkDetail() : Boolean{
        // Detail rows are stamped with the current time and current user by their toNewDb mapping,
        // not with values from the old rows.
        val dataOld= htWatermarkDetailOldDao.getAllData()
        if(dataOld.isNullOrEmpty()){
            return true
        }
        LogUtil.d("数据大迁移  DB1升级DB2 水印详情数据:${dataOld.size} ")
        val newData=dataOld.map {
            it.toNewDb()
        }
        val result= htWatermarkDetailDao.add(*newData.toTypedArray())
        if(result.isNotEmpty()){
            LogUtil.d("数据大迁移水印详情 数据迁移 成功:${newData.size}")
            return  true
        }
        return false
    }

    /**
     * 水印信息
     */
    suspend fun addWatermarkInfo() : Boolean{
        // Keeps the old create and modify times but sets the creator to the current user.
        val dataOld= htWatermarkInfoOldDao.getAllData()
        if(dataOld.isNullOrEmpty()){
            return true
        }
        LogUtil.d("数据大迁移  DB1升级DB2 水印信息数据:${dataOld.size} ")
        val newData=dataOld.map {
            it.toNewDb()
        }
        val result= htWatermarkInfoDao.add(*newData.toTypedArray())
        if(result.isNotEmpty()){
            LogUtil.d("数据大迁移水印信息 数据迁移 成功:${newData.size}")
            return  true
        }
        return false
    }

    //老的天气 加入新的表
    suspend fun addWeather(): Boolean = suspendCoroutine { continuation ->
        GlobalScope.launch(Dispatchers.IO) {
            // The coroutine runs in GlobalScope rather than a caller scope, so cancelling the
            // caller does not stop it. The caller stays suspended until one of the resume calls
            // below runs.
            val inWeatherOldTb = htWeatherOldDao.getAllData()
            if (inWeatherOldTb.isNullOrEmpty()) {
                continuation.resume(true)
                return@launch
            }
            LogUtil.d("数据大迁移  DB1升级DB2 天气数据:${inWeatherOldTb.size} ")
            val newWeatherTb = inWeatherOldTb.map {
                it.toNewDb()
            }
            // The array is built before the try, so only the insert itself is guarded.
            val newWeatherTbArray = newWeatherTb.toTypedArray()
            // The continuation resumes with true only when add returns a non-empty result, else with false.
            try {
                htWeatherDao.add(*newWeatherTbArray).apply {
                    if (this.isNotEmpty()) {
                        LogUtil.d("数据大迁移天气 数据迁移 成功:${newWeatherTb.size}")
                        continuation.resume(true)
                    } else {
                        continuation.resume(false)
                    }
                }
            } catch (e: Exception) {
                // An exception from the insert resumes the caller with false instead of
                // propagating. Each path resumes the continuation exactly once.
                continuation.resume(false)
            }
        }
    }

    /**
     * The helper receives the continuation and also the scope, which it can use for further
     * launches, such as the scope-taking detail mapping. The caller resumes only when that helper
     * resumes the continuation.
     */
    suspend fun addDailyRecordDetail(scope: CoroutineScope): Boolean = suspendCoroutine { continuation ->
        scope.launch(Dispatchers.IO) { migrateDailyRecordDetails(continuation, scope) }
    }

    /**
     * Same bridge as the detail step, but the helper gets only the continuation.
     */
    suspend fun addDailyRecord(scope: CoroutineScope): Boolean = suspendCoroutine { continuation ->
        scope.launch(Dispatchers.IO) { migrateDailyRecords(continuation) }
    }

    /**
     * Same bridge pattern, delegating to migrateAddresses.
     */
    suspend fun addAddress(scope: CoroutineScope): Boolean = suspendCoroutine { continuation ->
        scope.launch(Dispatchers.IO) { migrateAddresses(continuation) }
    }

    /**
     * Same bridge pattern, delegating to migrateFormRecords.
     */
    suspend fun addFormRecord(scope: CoroutineScope): Boolean = suspendCoroutine { continuation ->
        scope.launch(Dispatchers.IO) { migrateFormRecords(continuation) }
    }

    /**
     * 老库全部数据迁移到新库；有一步失败时以 false 恢复调用方（见 migrateAllData）
     */
    suspend fun migrationALlData(scope: CoroutineScope): Boolean = suspendCoroutine { continuation ->
        scope.launch(Dispatchers.IO) {
            // A fresh IntRef starting at 0 and a BooleanRef set to true are created for each call,
            // so no state carries over between separate migrations.
            migrateAllData(scope, Ref.IntRef(), Ref.BooleanRef().apply { element = true }, continuation)
        }
    }

    /**
     * 迁移后的日常记录详情 补上所属记录的时间
     *
     * Old details carry no times, so toNewDbDetail stamps them with the migration time. Once the
     * records are migrated as well, every detail of an old record takes that record's create and
     * update time. Records that did not reach the new table are skipped.
     */
    suspend fun updateRecordDetail() {
        // Worked example: an old record with id 7 is found in the new table under id 7, because
        // HtDailyRecordOld.toNewDb keeps ids. If its new details are a and b, both take record 7's
        // createTime and lastUpdateTime.
        htDailyRecordOldDao.getAllData().forEach { old ->
            val record = htDailyRecordDao.getHtDailyRecordById(old.id) ?: return@forEach
            // Details are looked up by the new record's id, which equals old.id because ids are
            // kept during mapping.
            val details = htDailyRecordDetailDao.loadAllDetails(record.id)
            if (details.isEmpty()) return@forEach
            details.forEach {
                it.createTime = record.createTime
                it.lastUpdateTime = record.lastUpdateTime
            }
            // Issues one batched update per record, covering all of its details.
            htDailyRecordDetailDao.update(*details.toTypedArray())
        }
        LogUtil.d("数据大迁移  DB1升级DB2 日常记录详情时间 更新完成")
    }

    /*
     * 老库数据 转 新库数据
     *
     * Fields the old tables lack take their defaults; times the old row does not carry are the
     * migration time, and a missing creator is the current user (as in toNewDbDetail).
     */

    fun HtAddressInfoOld.toNewDb(): HtAddressInfo {
        // One timestamp feeds both createTime and lastUpdateTime, so a migrated address looks
        // never modified.
        val currentTime = System.currentTimeMillis()
        return HtAddressInfo(
            id = id,
            areaCode = areaCode,
            province = province,
            city = city,
            district = district,
            name = name,
            address = address,
            latitude = latitude,
            longitude = longitude,
            createBy = AppExt.getCurrentUid(),
            createTime = currentTime,
            lastUpdateTime = currentTime
        )
    }

    /**
     * Unlike addresses, records keep their own times and creator. updateRecordDetail relies on
     * these times to fix up the details.
     */
    fun HtDailyRecordOld.toNewDb(): HtDailyRecord {
        return HtDailyRecord(
            id = id,
            serverId = serverId,
            weatherId = weatherId,
            addressId = addressId,
            delFlag = delFlag,
            createTime = createTime,
            lastUpdateTime = lastUpdateTime,
            createBy = createBy
        )
    }

    /**
     * The detail may also bring an audio row along, so toNewDbDetail does the work in [scope] and
     * this waits for it.
     */
    suspend fun HtDailyRecordDetailOld.toNewDb(scope: CoroutineScope): HtDailyRecordDetail =
        suspendCoroutine { continuation ->
            scope.launch(Dispatchers.IO) { toNewDbDetail(continuation) }
        }

    /**
     * Copies every field one to one, including photoIds and uploadStatusType, with nothing
     * defaulted.
     */
    fun HtFormRecordOld.toNewDb(): HtFormRecord {
        return HtFormRecord(
            id = id,
            serverId = serverId,
            templateId = templateId,
            title = title,
            content = content,
            photoIds = photoIds,
            delFlag = delFlag,
            createTime = createTime,
            lastUpdateTime = lastUpdateTime,
            createBy = createBy,
            uploadStatusType = uploadStatusType
        )
    }

    /**
     * The new table keeps only the file name; size and pixel size are read from the old file path
     * (0 when the file is gone). A missing take time falls back to the add time.
     */
    fun HtPhotoAlbumOld.toNewDb(): HtPhotoAlbum {
        // File.length returns 0 for a missing file, so a photo whose file is gone still migrates,
        // with size 0.
        val file = File(fileUrl)
        val (width, height) = AppExt.getImageWidthHeight(fileUrl)
        // lastUpdateTime is set to addTime, so a migrated photo's update time is its add time, not
        // the migration time.
        return HtPhotoAlbum(
            id = id,
            serverId = serverId,
            takePhotoTime = takePhotoTime ?: addTime,
            addTime = addTime,
            fileName = fileName,
            fileSize = file.length(),
            fileWidth = width,
            fileHeight = height,
            watermarkId = watermarkId,
            delFlag = delFlag,
            createBy = createBy,
            lastUpdateTime = addTime
        )
    }

    /**
     * lastUpdateTime copies createTime, so every migrated use record starts out with equal create
     * and update times.
     */
    fun HtPhotoUseCaseOld.toNewDb(): HtPhotoUseCase {
        return HtPhotoUseCase(
            id = id,
            usePlaceType = usePlaceType,
            usePlaceId = usePlaceId,
            photoId = photoId,
            createTime = createTime,
            lastUpdateTime = createTime,
            createBy = createBy
        )
    }

    /**
     * Both times are the migration time and the creator is whoever is logged in when the migration
     * runs.
     */
    fun HtWatermarkDetailOld.toNewDb(): HtWatermarkDetail {
        val currentTime = System.currentTimeMillis()
        return HtWatermarkDetail(
            id = id,
            watermarkId = watermarkId,
            partType = partType,
            switchStatus = switchStatus,
            labelName = labelName,
            content = content,
            weatherId = weatherId,
            addressId = addressId,
            createTime = currentTime,
            lastUpdateTime = currentTime,
            createBy = AppExt.getCurrentUid()
        )
    }

    /**
     * The old createAt and lastModifyTime become createTime and lastUpdateTime. The creator is
     * always the current user.
     */
    fun HtWatermarkInfoOld.toNewDb(): HtWatermarkInfo {
        return HtWatermarkInfo(
            id = id,
            watermarkSwitch = watermarkSwitch,
            watermarkLocation = watermarkLocation,
            isCamera = isCamera,
            createTime = createAt,
            lastUpdateTime = lastModifyTime,
            createBy = AppExt.getCurrentUid()
        )
    }

    /**
     * Like addresses, weather rows get the migration time for both times and the current user as
     * creator. reportTime is kept as it is.
     */
    fun HtWeatherInfoOld.toNewDb(): HtWeatherInfo {
        val currentTime = System.currentTimeMillis()
        return HtWeatherInfo(
            id = id,
            reportTime = reportTime,
            weather = weather,
            temperature = temperature,
            windDirection = windDirection,
            windPower = windPower,
            maxTemperature = maxTemperature,
            minTemperature = minTemperature,
            areaCode = areaCode,
            createBy = AppExt.getCurrentUid(),
            createTime = currentTime,
            lastUpdateTime = currentTime
        )
    }

}

/**
 * Deletes every row in each old table without checking whether its migration step succeeded.
 * Calling this before the migration, or before updateRecordDetail, discards the old data those
 * steps read.
 */
suspend fun deleteAllOldDb(): Boolean {
    // 定位
    htAddressOldDao.getAllData()?.let { htAddressOldDao.delete(*it.toTypedArray()) }

    // 日报
    htDailyRecordOldDao.getAllData()?.let { htDailyRecordOldDao.delete(*it.toTypedArray()) }
    // Records are deleted before their details. Nothing here relies on that order, since each
    // table is cleared independently.
    htDailyRecordDetailOldDao.getAllData()?.let { htDailyRecordDetailOldDao.delete(*it.toTypedArray()) }
    // 表格
    htFormRecordOldDao.getAllData()?.let { htFormRecordOldDao.delete(*it.toTypedArray()) }
    // 图片管理
    htPhotoAlbumOldDao.getAllData()?.let { htPhotoAlbumOldDao.delete(*it.toTypedArray()) }
    // A null result from getAllData skips that table's delete without affecting the other tables.
    htPhotoUseCaseOldDao.getAllData()?.let { htPhotoUseCaseOldDao.delete(*it.toTypedArray()) }
    // 水印
    htWatermarkDetailOldDao.getAllData()?.let { htWatermarkDetailOldDao.delete(*it.toTypedArray()) }
    // Watermark info is cleared after its details. As above, each delete stands alone.
    htWatermarkInfoOldDao.getAllData()?.let { htWatermarkInfoOldDao.delete(*it.toTypedArray()) }
    // 天气
    htWeatherOldDao.getAllData()?.let { htWeatherOldDao.delete(*it.toTypedArray()) }

    // The log line is reached only if no delete threw, since exceptions are not caught here.
    LogUtil.d("数据大迁移  DB1升级DB2 后 本地db1全部删除完成 ")

    // Always returns true once reached. A failure surfaces only as an exception, never as false.
    return true
}

/*
 * Moves data kept in key-value storage into database tables, and clears the old stores afterwards.
 * Records, forms and watermark settings each have their own entry point. Each entry point wraps a
 * coroutine launched on the caller's scope inside suspendCoroutine, so the caller suspends until
 * that work resumes the continuation with its result. Records are read as a flow from
 * RecordManager.allRecord() and converted one by one through writeDailyRecord. Watermarks are
 * written by writerWatermark, which adds one HtWatermarkInfo row, its detail rows, any linked
 * weather and address rows, and a backup detail row, then returns the new watermark id.
 */
package com.callador.cs.utils

import com.blankj.utilcode.util.LogUtils
import com.callador.cs.beans.CreatedRecord
import com.callador.cs.beans.WaterMarkInfo2
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.convert2HtWeather
import com.callador.cs.ktext.getBackupWaterDetail
import com.callador.cs.ktext.toHtAddressInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

object MMKVData2DB {
    /**
     * Tag used by the LogUtils.dTag calls below; the LogUtil.d calls log without it.
     */
    val TAG = "MMKVData2DB"

    /**
     * 把默认 MMKV 中的数据转换到数据库里
     */
    suspend fun writeAllData2Db(coroutineScope: CoroutineScope): Boolean {
        // The Boolean returned is whatever the launched work passes to continuation.resume; the
        // IntRef gives that work a counter it can change in place.
        return suspendCoroutine { continuation ->
            val index = Ref.IntRef()
            coroutineScope.launch(Dispatchers.IO) {
                writeAllData2Db(index, continuation)
            }
        }
    }


    /**
     * 清除旧数据表的
     */
    suspend fun deleteOldData(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            val index = Ref.IntRef()
            coroutineScope.launch(Dispatchers.IO) {
                deleteOldData(index, continuation)
            }
        }
    }

    /**
     * 巡检记录集合迁移到数据库
     */
    internal suspend fun writeRecord2Db(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            val index = Ref.IntRef()
            // Launched on the scope's own dispatcher; the flowOn(Dispatchers.IO) inside the record
            // flow moves the per-record writes onto IO.
            coroutineScope.launch {
                // The counter is passed by reference, so onEach can increment it across emissions
                // and log a 1-based index: the first record is logged as 1.
                writeRecord2Db(index, coroutineScope, continuation)
            }
        }
    }


    /**
     * 删除全部记录数据
     */
    internal suspend fun deleteAllRecord(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch {
                deleteAllRecord(continuation)
            }
        }
    }

    /**
     * 把每日任务 的巡检记录转换保存
     */
    private suspend fun writeDailyRecord(
        coroutineScope: CoroutineScope,
        createdRecord: CreatedRecord
    ): String {
        return suspendCoroutine { continuation ->
            coroutineScope.launch {
                // Resumes with the string writeDailyRecordWork returns for this record, which
                // writeRecord2Db logs as the record id.
                continuation.resume(writeDailyRecordWork(createdRecord, coroutineScope))
            }
        }
    }


    /**
     * 把拍照水印迁移到数据库中
     */
    internal suspend fun writeCameraWaterMark(coroutineScope: CoroutineScope): Boolean {
        val cameraInfo = SPManagerUtils.getWatermarkConfig()
        // A createAt of zero or below means no camera watermark was stored; that case returns
        // true, so having nothing to move counts as success.
        if (cameraInfo.createAt <= 0) {
            LogUtil.d("数据大迁移 mmkvToDb2 writeCameraWaterMark 没有拍照水印信息")
            return true
        }
        val result = writerWatermark(coroutineScope, cameraInfo, true)
        // Success means writerWatermark produced a non-empty watermark id.
        return result.isNotEmpty()
    }


    internal suspend fun writeGalleryAndWatermark(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            var index = 0
            coroutineScope.launch(Dispatchers.IO) {
                val value = writeGalleryAndWatermarkWork(index, coroutineScope)
                continuation.resume(value)
            }
        }
    }

    private suspend fun writerWatermark(
        coroutineScope: CoroutineScope,
        waterMarkInfo2: WaterMarkInfo2,
        isCamera: Boolean
    ): String {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // This delegates to the two-argument overload, which launches its own IO
                // coroutine, so this wrapper only suspends until that inner work returns the id.
                continuation.resume(writerWatermark(waterMarkInfo2,isCamera))
            }
        }
    }


    internal suspend fun deleteAllWaterMark(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch {
                deleteAllWaterMark(continuation)
            }
        }
    }

    internal suspend fun writeForms(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch {
                writeFormsFlow(continuation)
            }
        }
    }

    internal suspend fun deleteAllForms(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch {
                // flowOn(Dispatchers.IO) moves the upstream onStart and onEach, including each
                // FormManager.removeOld call, onto the IO dispatcher.
                FormManager.allForms().asFlow()
                    .onStart {
                        LogUtils.dTag(TAG, "delete Forms start")
                    }.onEach {
                        // Each form is removed by its id, one emission at a time, in the order
                        // allForms returns them.
                        FormManager.removeOld(it.id)
                    }.flowOn(Dispatchers.IO)
                    .catch { it.printStackTrace() }
                    .onCompletion {
                        // only a normal completion resumes the caller
                        if (it == null) {
                            com.blankj.utilcode.util.LogUtils.d("数据迁移  MMKV 删除本地表单")
                            // The caller is resumed before the final log line, so it may go on
                            // before "delete Forms onCompletion" is written.
                            continuation.resume(true)
                            LogUtils.dTag(TAG, "delete Forms onCompletion")
                        }
                    }.collect()
            }
        }
    }

    private suspend fun writeRecord2Db(
        totalCount: Ref.IntRef,
        coroutineScope: CoroutineScope,
        continuation: Continuation<Boolean>
    ) {
        // onEach suspends on writeDailyRecord for each record, so records are converted one at a
        // time in list order; with an empty list, onCompletion runs at once and resumes with true.
        RecordManager.allRecord().asFlow()
            .onStart { LogUtils.dTag(TAG, "writeRecord2Db onStart ") }.onEach { record: CreatedRecord ->
                totalCount.element++
                LogUtil.d("数据大迁移  mmkv日常记录的索引:${totalCount.element} 内容:${record.recordList.firstOrNull()}")
                // writeDailyRecord launches in the given scope and suspends here until that
                // coroutine hands back the record id.
                val recordId = writeDailyRecord(coroutineScope, record)
                LogUtils.dTag(TAG, "recordId : $recordId")
            }.flowOn(Dispatchers.IO).onCompletion {
                // Only a normal completion reports success to the waiting caller
                if (it == null) {
                    continuation.resume(true)
                    LogUtils.dTag(TAG, "writeRecord2Db onCompletion")
                }
            }.collect()
    }


    /**
     * Suspends the caller until every row below is written on the IO dispatcher, then returns the id
     * of the new watermark record.
     *
     * 首先把水印信息 持久化到数据库
     */
    suspend fun writerWatermark(waterMarkInfo2: WaterMarkInfo2, isCamera: Boolean): String =
        suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // This single id links the info row, every detail row and the backup row.
                val watermarkId = UuidExt.getUUID()
                //插入数据库
                val htWatermarkInfo = HtWatermarkInfo(
                    id = watermarkId,
                    watermarkSwitch = waterMarkInfo2.showWatermark,
                    watermarkLocation = waterMarkInfo2.positionInPhoto,
                    isCamera = isCamera,
                    createTime = waterMarkInfo2.createAt,
                    lastUpdateTime = waterMarkInfo2.lastModifyTime,
                    dbType = 0,
                    createBy = AppExt.getCurrentUid(),
                    alpha = 0.7f,
                    ratio = 1.0f,
                    width = 10.0f,
                )
                // The parent row is inserted first, before the detail rows that carry its id.
                htWatermarkInfoDao.add(htWatermarkInfo)

                val listDB = mutableListOf<HtWatermarkDetail>()
                for (waterMarkPart in waterMarkInfo2.partList) {
                    val temp = HtWatermarkDetail(
                        id = UuidExt.getUUID(),
                        watermarkId = watermarkId,
                        partType = waterMarkPart.partType,
                        content = waterMarkPart.content,
                        switchStatus = waterMarkPart.switchStatus,
                        labelName = waterMarkPart.label,
                        createTime = waterMarkInfo2.createAt,
                        lastUpdateTime = waterMarkInfo2.lastModifyTime,
                    )

                    // Only three part types get extra handling; any other part is stored with its
                    // content as copied.
                    when (waterMarkPart.partType) {
                        "date_desc" -> {
                            // The stored date text is replaced by a description computed from
                            // lastModifyTime.
                            temp.content = WaterMarkInfo2.getTimeDescription(waterMarkInfo2.lastModifyTime)
                        }

                        "weather_desc" -> {
                            // If the part has no content, or convert2HtWeather yields null, no
                            // weather row is added and weatherId stays unset.
                            waterMarkPart.content?.let { convert2HtWeather(it) }?.let {
                                // The weather row's id is built from createAt rather than from a
                                // fresh random id.
                                val localWeatherId = UuidExt.getUUID(waterMarkInfo2.createAt)
                                it.id = localWeatherId
                                if (waterMarkInfo2.address != null) {
                                    it.areaCode = waterMarkInfo2.address?.adcode
                                }
                                htWeatherDao.add(it)
                                temp.weatherId = localWeatherId
                            }
                        }

                        "address" -> {
                            val localAddressId = UuidExt.getUUID()
                            waterMarkInfo2.address?.toHtAddressInfo()?.let {
                                it.id = localAddressId
                                htAddressDao.add(it)
                            }
                            // addressId is set whether or not an address row was added above.
                            temp.addressId = localAddressId

                            if (waterMarkPart.content.isNullOrEmpty() && waterMarkInfo2.address != null) {
                                waterMarkPart.content = waterMarkInfo2.address?.name
                            }
                        }
                    }
                    listDB.add(temp)
                }
                // All detail rows go to the database in one addAll call, in partList order.
                htWatermarkDetailDao.addAll(*listDB.toTypedArray())

                //整体备份水印信息一份
                val backData = getBackupWaterDetail(watermarkId, listDB.toMutableList())
                htWatermarkDetailDao.add(backData)

                LogUtil.d("数据大迁移 mmkvToDb2 保存拍照原始信息")
                // The caller is resumed only after every insert above has run, so the returned id
                // always refers to rows already written.
                continuation.resume(watermarkId)
            }
        }
}

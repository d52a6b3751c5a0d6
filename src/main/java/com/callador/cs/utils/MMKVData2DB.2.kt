package com.callador.cs.utils

import com.blankj.utilcode.util.LogUtils
import com.callador.cs.beans.CreatedRecord
import com.callador.cs.beans.WaterMarkInfo2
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
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object MMKVData2DB {
    val TAG = "MMKVData2DB"

    /**
     * 把默认 MMKV 中的数据转换到数据库里
     */
    suspend fun writeAllData2Db(coroutineScope: CoroutineScope): Boolean {
        // The caller stays suspended until the launched job returns a value; the continuation is
        // resumed only on that path, and the work runs on the IO dispatcher rather than the
        // caller's thread.
        return suspendCoroutine { continuation ->
            var index = 0
            coroutineScope.launch(Dispatchers.IO) {
                // The work is always started from index 0.
                val value = writeAllData2DbWork(index)
                continuation.resume(value)
            }
        }
    }


    /**
     * 清除旧数据表的
     */
    suspend fun deleteOldData(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            var index = 0
            coroutineScope.launch(Dispatchers.IO) {
                val value = deleteOldDataWork(index)
                continuation.resume(value)
            }
        }
    }

    /**
     * 巡检记录集合迁移到数据库
     */
    private suspend fun writeRecord2Db(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            var index = 0
            // No dispatcher is given, so this runs on the dispatcher of coroutineScope.
            coroutineScope.launch {
                continuation.resume(writeRecord2DbWork(index, coroutineScope))
            }
        }
    }


    /**
     * 删除全部记录数据
     */
    private suspend fun deleteAllRecord(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch {
                continuation.resume(deleteAllRecordWork())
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
                continuation.resume(writeDailyRecordWork(createdRecord, coroutineScope))
            }
        }
    }


    /**
     * 把拍照水印迁移到数据库中
     */
    private suspend fun writeCameraWaterMark(coroutineScope: CoroutineScope): Boolean {
        val cameraInfo = SPManagerUtils.getWatermarkConfig()
        // A non-positive createAt is treated as no saved camera watermark, which counts as success
        // so the migration can go on.
        if (cameraInfo.createAt <= 0) {
            LogUtil.d("数据大迁移 mmkvToDb2 writeCameraWaterMark 没有拍照水印信息")
            return true
        }
        val result = writerWatermark(coroutineScope, cameraInfo, true)
        // The watermark write reports success as a non-empty string, so an empty result means
        // failure.
        return result.isNotEmpty()
    }


    private suspend fun writeGalleryAndWatermark(coroutineScope: CoroutineScope): Boolean {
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
                continuation.resume(writerWatermarkWork(waterMarkInfo2,isCamera))
            }
        }
    }


    private suspend fun deleteAllWaterMark(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch {
                continuation.resume(deleteAllWaterMarkWork())
            }
        }
    }

    private suspend fun writeForms(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch {
                continuation.resume(writeFormsWork(coroutineScope))
            }
        }
    }

    private suspend fun deleteAllForms(coroutineScope: CoroutineScope): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch {
                // flowOn(Dispatchers.IO) moves the upstream onStart and onEach, including each
                // FormManager.remove call, onto the IO dispatcher.
                FormManager.allForms().asFlow()
                    .onStart {
                        LogUtils.dTag(TAG, "delete Forms start")
                    }.onEach {
                        FormManager.remove(coroutineScope, it.id)
                    }.flowOn(Dispatchers.IO)
                    .catch { it.printStackTrace() }
                    .onCompletion {
                        // only a normal completion resumes the caller
                        if (it == null) {
                            com.blankj.utilcode.util.LogUtils.d("数据迁移  MMKV 删除本地表单")
                            // Resumes exactly once; cancellation passes a non-null cause and skips
                            // this.
                            continuation.resume(true)
                            LogUtils.dTag(TAG, "delete Forms onCompletion")
                        }
                    }.collect()
            }
        }
    }
}

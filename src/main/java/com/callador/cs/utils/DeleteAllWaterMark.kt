/*
 * Deletes the watermark of every photo from PhotoManager.allPhotos() on Dispatchers.IO and reports
 * the result through the given continuation.
 */
package com.callador.cs.utils

import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 删除水印相关
 */
internal suspend fun deleteAllWaterMark(continuation: Continuation<Boolean>) {
    PhotoManager.allPhotos().asFlow().onStart {
        LogUtils.dTag(MMKVData2DB.TAG, "delete WaterMark start")
    }.onEach {
        PhotoManager.deleteWatermark(it)
    }.flowOn(Dispatchers.IO)
        .catch { it.printStackTrace() }
        .onCompletion {
            if (it == null) {
                LogUtils.d("数据迁移  MMKV 删除水印相关")
                continuation.resume(true)
                LogUtils.dTag(MMKVData2DB.TAG, "delete WaterMark onCompletion")
            }
        }.collect()
}

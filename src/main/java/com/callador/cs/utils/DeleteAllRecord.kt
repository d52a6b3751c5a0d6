/*
 * Removes every record from RecordManager one by one and signals success through the given
 * continuation instead of a return value; flowOn runs the removals on Dispatchers.IO, while
 * onCompletion runs in the caller's context.
 */
package com.callador.cs.utils

import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 删除所有记录
 */
internal suspend fun deleteAllRecord(continuation: Continuation<Boolean>) {
    RecordManager.allRecord().asFlow().onStart {
        LogUtils.dTag(MMKVData2DB.TAG, "delete Record onStart ")
    }.onEach {
        RecordManager.remove(it)
        LogUtils.dTag(MMKVData2DB.TAG, "delete recordId : ${it.id}")
    }.flowOn(Dispatchers.IO)
        .onCompletion {
            // Resumes with true only when the flow finishes normally; if a remove throws,
            // collect() rethrows and the continuation is never resumed.
            if (it == null) {
                continuation.resume(true)
                LogUtils.d("数据迁移  MMKV 删除本地日常记录")
                LogUtils.dTag(MMKVData2DB.TAG, "delete Record onCompletion")
            }
        }.collect()
}

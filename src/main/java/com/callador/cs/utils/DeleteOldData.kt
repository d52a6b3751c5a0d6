/*
 * Deletes old MMKV forms, records and watermarks in turn, counting each success in the caller's
 * counter; the continuation resumes true only at exactly three.
 */
package com.callador.cs.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * 删除之前的MMKV数据
 */
suspend fun CoroutineScope.deleteOldData(
    successCount: Ref.IntRef, continuation: Continuation<Boolean>
) {
    //删除mmkv中之前的所有表单
    if (MMKVData2DB.deleteAllForms(this)) {
        successCount.element++
    }
    if (MMKVData2DB.deleteAllRecord(this)) {
        successCount.element++
    }
    if (MMKVData2DB.deleteAllWaterMark(this)) {
        successCount.element++
    }

    //通过计数  三项全部删除成功后 回调结果
    if (successCount.element == 3) {
        LogUtil.d("数据大迁移  mmkv升级DB2 后 本地mmkv全部删除完成 ")
        // A counter that does not start at zero misses 3 and never resumes.
        continuation.resume(true)
    }
}

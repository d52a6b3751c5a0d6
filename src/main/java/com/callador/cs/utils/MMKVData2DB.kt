package com.callador.cs.utils

import com.blankj.utilcode.util.LogUtils
import com.callador.cs.beans.CreatedRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

object MMKVData2DB {

    /**
     * totalCount is increased once per record and is never reset here, so it ends as its starting
     * value plus the number of records written.
     */
    private suspend fun writeRecord2Db(
        totalCount: Ref.IntRef,
        coroutineScope: CoroutineScope,
        continuation: Continuation<Boolean>
    ) {
        // flowOn below moves reading and writing the records to Dispatchers.IO, while onCompletion
        // and the resume stay in the caller's context.
        RecordManager.allRecord().asFlow()
            .onStart { LogUtils.dTag(TAG, "writeRecord2Db onStart ") }.onEach { record: CreatedRecord ->
                totalCount.element++
                LogUtil.d("数据大迁移  mmkv日常记录的索引:${totalCount.element} 内容:${record.recordList[0]}")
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
}

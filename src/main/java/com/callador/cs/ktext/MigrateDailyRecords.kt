/*
 * Copies every daily record row from the old database into the new one: each row is converted with
 * PersonDbMigrationExt's toNewDb, and the whole list is inserted in one batch, with the outcome
 * sent to the caller's continuation.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.dbold.htDailyRecordOldDao
import com.callador.cs.utils.LogUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes with true when there is nothing to migrate or the insert succeeded; otherwise resumes with false.
suspend fun migrateDailyRecords(continuation:Continuation<Boolean>) {
    val allData = htDailyRecordOldDao.getAllData()
    if (allData.isNullOrEmpty()) {
        continuation.resume(true)
        return
    }
    LogUtil.d("数据大迁移  DB1升级DB2 日常记录数据:${allData.size} ")
    val list = allData.map { with(PersonDbMigrationExt) { it.toNewDb() } }
    // Only the insert is wrapped; an exception from reading or converting propagates and leaves
    // the continuation unresumed.
    val addLs = runCatching { htDailyRecordDao.add(*list.toTypedArray()) }.getOrNull()
    if (addLs != null && addLs.isNotEmpty()) {
        LogUtil.d("数据大迁移日常记录 数据迁移 成功:${list.size}")
        AppExt.updateRecordPageList()
        continuation.resume(true)
    } else {
        continuation.resume(false)
    }
}

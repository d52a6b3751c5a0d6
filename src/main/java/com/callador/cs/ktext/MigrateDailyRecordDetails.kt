/*
 * Copies every daily record detail row from the old database into the new one and reports the
 * outcome through the caller's continuation rather than a return value. Rows are read in full,
 * each is converted with PersonDbMigrationExt's toNewDb, which here also receives the caller's
 * scope, and all are inserted in one batch.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.dbold.htDailyRecordDetailOldDao
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes with true when there is nothing to migrate or the insert succeeded; otherwise resumes with false.
suspend fun migrateDailyRecordDetails(continuation:Continuation<Boolean>, scope:CoroutineScope) {
    val allData = htDailyRecordDetailOldDao.getAllData()
    if (allData.isNullOrEmpty()) {
        continuation.resume(true)
        return
    }
    LogUtil.d("数据大迁移  DB1升级DB2 日常记录详情数据:${allData.size} ")
    val list = allData.map { with(PersonDbMigrationExt) { it.toNewDb(scope) } }
    // A thrown insert becomes null here, so an exception and an empty returned list both lead to
    // false.
    val addLs = runCatching { htDailyRecordDetailDao.add(*list.toTypedArray()) }.getOrNull()
    if (addLs != null && addLs.isNotEmpty()) {
        LogUtil.d("数据大迁移日常记录详情 数据迁移 成功:${list.size}")
        AppExt.updateRecordPageList()
        continuation.resume(true)
    } else {
        continuation.resume(false)
    }
}

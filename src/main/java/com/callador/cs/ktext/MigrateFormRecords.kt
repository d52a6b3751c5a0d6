/*
 * Copies every form record row from the old database into the new one, converting each with
 * PersonDbMigrationExt's toNewDb and inserting the list in one batch; the outcome goes to the
 * caller's continuation, not a return value.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htFormRecordDao
import com.callador.cs.dbold.htFormRecordOldDao
import com.callador.cs.utils.LogUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes with true when there is nothing to migrate or the insert succeeded; otherwise resumes with false.
suspend fun migrateFormRecords(continuation:Continuation<Boolean>) {
    val allData = htFormRecordOldDao.getAllData()
    if (allData.isNullOrEmpty()) {
        continuation.resume(true)
        return
    }
    LogUtil.d("数据大迁移  DB1升级DB2 表单数据:${allData.size} ")
    val list = allData.map { with(PersonDbMigrationExt) { it.toNewDb() } }
    val addLs = runCatching { htFormRecordDao.add(*list.toTypedArray()) }.getOrNull()
    if (addLs != null && addLs.isNotEmpty()) {
        LogUtil.d("数据大迁移表单 数据迁移 成功:${list.size}")
        // Runs only on a successful insert and before resuming, so true reaches the caller after
        // the form page list refresh has been called.
        AppExt.updateFormPageList()
        continuation.resume(true)
    } else {
        continuation.resume(false)
    }
}

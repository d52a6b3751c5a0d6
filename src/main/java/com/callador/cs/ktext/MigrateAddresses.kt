package com.callador.cs.ktext

import com.callador.cs.db.htAddressDao
import com.callador.cs.dbold.htAddressOldDao
import com.callador.cs.utils.LogUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes with true when there is nothing to migrate or the insert succeeded; otherwise resumes with false.
suspend fun migrateAddresses(continuation:Continuation<Boolean>) {
    val allData = htAddressOldDao.getAllData()
    // Null and empty results both mean nothing to migrate.
    if (allData.isNullOrEmpty()) {
        continuation.resume(true)
        return
    }
    LogUtil.d("数据大迁移  DB1升级DB2 地址数据:${allData.size} ")
    // with(PersonDbMigrationExt) puts its toNewDb extension in scope, so each old row maps to one
    // new row.
    val list = allData.map { with(PersonDbMigrationExt) { it.toNewDb() } }
    val addLs = runCatching { htAddressDao.add(*list.toTypedArray()) }.getOrNull()
    if (addLs != null && addLs.isNotEmpty()) {
        LogUtil.d("数据大迁移地址 数据迁移 成功:${list.size}")
        continuation.resume(true)
    } else {
        continuation.resume(false)
    }
}

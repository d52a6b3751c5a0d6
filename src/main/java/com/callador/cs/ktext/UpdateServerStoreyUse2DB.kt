/*
 * Writes the ids the server assigned to uploaded storey-use records back onto the matching local
 * rows, together with an upload time, on an IO coroutine. The caller stays suspended until that
 * coroutine resumes it with true.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerStoreyUse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Resumes with true once every record in the list has been handled
suspend fun updateServerStoreyUse2DB(
    serverStoreyUseList:List<ServerStoreyUse>
): Boolean? = suspendCoroutine { continuation ->
    CoroutineScope(Dispatchers.IO).launch {
        var finishedCount = 0
        // Read once, so every row updated in this batch gets the same lastUploadTime.
        val currentTimeMillis = System.currentTimeMillis()
        serverStoreyUseList.forEach { serverStoreyUse ->
            if (serverStoreyUse.id != null && serverStoreyUse.terminalWbsUseId != null) {
                // If no local row is found, the record is skipped without an update, but it is
                // still counted below.
                htStoreyUseCaseDao.getStoreyUseById(serverStoreyUse.terminalWbsUseId!!)?.let {
                        //更新id 和 lastUploadTime
                        it.apply {
                            serverId = serverStoreyUse.id
                            lastUploadTime = currentTimeMillis
                        }
                        htStoreyUseCaseDao.update(it)
                        LogUtil.d("上传楼层使用记录成功 后续更新本地  楼层使用记录 serverId:${it.serverId}")
                    }
            }
                // The count rises outside the id check, so records with missing ids count too. For
                // example, with 3 records and one null id, the count still reaches 3 and resumes
                // true.
                finishedCount += 1
                if (finishedCount == serverStoreyUseList.size) {
                    continuation.resume(true)
                }
        }
        // An empty list never enters the loop, so this is the only place it resumes.
        if (serverStoreyUseList.isEmpty()) {
            continuation.resume(true)
        }
    }
}

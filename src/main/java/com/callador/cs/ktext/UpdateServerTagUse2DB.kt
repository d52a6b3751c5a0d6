package com.callador.cs.ktext

import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerTagUse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Resumes with true once every record that has both ids has been handled
suspend fun updateServerTagUse2DB(
    serverTagUseList:List<ServerTagUse>
): Boolean? = suspendCoroutine { continuation ->
    CoroutineScope(Dispatchers.IO).launch {
        var finishedCount = 0
        // Taken once per batch, so all updated rows share one lastUploadTime.
        val currentTimeMillis = System.currentTimeMillis()
        serverTagUseList.forEach { serverTagUse ->
            if (serverTagUse.id != null && serverTagUse.terminalTagUseId.isNotEmpty()) {
                htTagUseCaseDao.getTagUseById(serverTagUse.terminalTagUseId)?.let {
                    //更新id 和 lastUploadTime
                    it.apply {
                        serverId = serverTagUse.id
                        lastUploadTime = currentTimeMillis
                    }
                    htTagUseCaseDao.update(it)
                    LogUtil.d("上传标签使用记录成功 后续更新本地  标签使用记录 serverId:${it.serverId}")
                }
                // Counted even when getTagUseById finds no local row, whatever update returns.
                finishedCount += 1
                // Resumes true here when the count equals the full list size; otherwise after the loop.
                if (finishedCount == serverTagUseList.size) {
                    continuation.resume(true)
                }
            }
        }
        if (serverTagUseList.isEmpty() || finishedCount != serverTagUseList.size) {
            continuation.resume(true)
        }
    }
}

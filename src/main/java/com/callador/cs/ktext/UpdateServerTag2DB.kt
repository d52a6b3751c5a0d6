/*
 * Copies server ids and a shared upload time onto local tag rows after a batch upload, on an IO
 * coroutine. The caller then resumes with whether every record was written. A record counts only
 * if it has both ids, its local row exists, and the update reports rows changed.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htTagInfoDao
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerTagManagement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

//将批量上传后获得的数据更新至本地
/**
 * @param serverAudioFileRecords List<ServerTagManagement> 批量上传服务器的 标签数据集合
 *
 * @return Boolean? 是否批量上传件都已完成
 */
suspend fun updateServerTag2DB(
    serverAudioFileRecords: List<ServerTagManagement>
):Boolean? = suspendCoroutine { continuation ->
    CoroutineScope(Dispatchers.IO).launch {
        var finishedCount = 0
        // This one timestamp is shared by every row updated in the batch.
        val currentTimeMillis = System.currentTimeMillis()
            serverAudioFileRecords.forEach { dto ->
                if (dto.id != null && dto.terminalTagId.isNotEmpty()) {
                    // The row is looked up by the terminal tag id; if it is missing, the record
                    // stays uncounted.
                    htTagInfoDao.getVoById(dto.terminalTagId)?.let {
                        //更新id 和 lastUploadTime
                            it.apply {
                                serverId = dto.id
                                lastUploadTime = currentTimeMillis
                            }.also { info->
                                htTagInfoDao.update(info).apply {
                                    // The update's result is taken as the number of rows changed;
                                    // zero leaves the record uncounted.
                                    if (this > 0){
                                        LogUtil.d("上传个人标签成功 后续更新本地  标签 serverId:${info.serverId}")
                                        finishedCount += 1
                                    }
                                }
                            }
                    }
                }
            }
        // With 3 records and one null id, the count is 2, so this resumes false. An empty list
        // gives 0 == 0, so it resumes true.
        continuation.resume(finishedCount == serverAudioFileRecords.size)
    }
}

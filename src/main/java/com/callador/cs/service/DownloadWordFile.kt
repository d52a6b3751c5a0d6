/*
 * Finds a daily record by id and downloads the file for its serverId via UpDownRepository.
 */
package com.callador.cs.service

import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.utils.LogUtil

//下载word文件
suspend fun downloadWordFile(id:String){
    LogUtil.d("下载Word文件 :$id")
    val htDailyRecordDao = htDailyRecordDao
    val htr = htDailyRecordDao.getHtDailyRecordById(id)
    val serverId = htr?.serverId
    // Missing records or a null serverId skip the download.
    if (serverId != null){
        //下载文件
        val upDownRepository = UpDownRepository()
        upDownRepository.downloadFileWithUrl(serverId)
    }
}

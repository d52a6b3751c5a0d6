package com.callador.cs.ktext

import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerAudioFileRecord
import com.callador.csnet.bean.server.ServerDailyRecord
import com.callador.csnet.bean.server.ServerFormRecord
import com.callador.csnet.bean.server.ServerPhotoAlbum
import com.callador.csnet.bean.server.ServerStoreyUse
import com.callador.csnet.bean.server.ServerTagManagement
import com.callador.csnet.bean.server.ServerTagUse
import com.callador.csnet.bean.server.ServerWatermarkInfo
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UpdateLocalByServerManager {

    /**
     * 服务器 数据 回调本地应用
     * @param coroutineScope CoroutineScope
     * @param dailyRecordResponseBeans List<ServerDailyRecord>
     * @return Boolean
     */
    suspend fun updateRecordDataByServer(coroutineScope: CoroutineScope, dailyRecordResponseBeans: List<ServerDailyRecord>): Boolean {
        val time_b = System.currentTimeMillis()
        var index = 0
        // This call returns only when a helper resumes the continuation; nothing in this function
        // resumes it.
        return suspendCoroutine { continuation ->
            val jobs = dailyRecordResponseBeans.map {
                // One IO coroutine is launched per record, and they run concurrently. All share
                // one continuation, so only one of them may resume it; a second resume throws
                // IllegalStateException.
                coroutineScope.launch (Dispatchers.IO){
                    updateRecordDataItem(
                        it,
                        index,
                        dailyRecordResponseBeans,
                        continuation,
                        time_b
                    )
                }
            }
        }
    }

    /**
     * The Boolean comes from savePhotoAlbums through the continuation. The nullable list is passed
     * to it unchanged.
     */
    suspend fun updateServerPhotoData2DB(coroutineScope: CoroutineScope, serverPhotoAlbums: List<ServerPhotoAlbum>?): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                savePhotoAlbums(serverPhotoAlbums, continuation)
            }
        }
    }

    suspend fun updateServerRecordAudio2DB(coroutineScope: CoroutineScope, serverAudioFileRecords: List<ServerAudioFileRecord>?): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                saveAudioRecords(serverAudioFileRecords, continuation)
            }
        }
    }

    suspend fun updateServerTag2DB(coroutineScope: CoroutineScope, serverAudioFileRecords: List<ServerTagManagement>?): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                saveTags(serverAudioFileRecords, continuation)
            }
        }
    }

    suspend fun updateServerForm2DB(coroutineScope: CoroutineScope, serverAudioFileRecords: List<ServerFormRecord>?): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                saveForms(serverAudioFileRecords, continuation)
            }
        }
    }

    /**
     * 更新 标签使用 回调 Id
     * @param coroutineScope CoroutineScope
     * @param list List<ServerTagUse>?
     * @return Boolean
     */
    suspend fun updateServerTagUse2DB(coroutineScope: CoroutineScope, list: List<ServerTagUse>?): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                saveTagUses(list, continuation)
            }
        }
    }

    /**
     * 更新 水印 回调 Id
     * @param coroutineScope CoroutineScope
     * @param waterMarkId String?
     * @return Boolean
     */
    suspend fun updateServerWaterUploadTime(coroutineScope: CoroutineScope, waterMarkId: String?): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch (Dispatchers.IO) {
                saveWaterUploadTime(waterMarkId, continuation)
            }
        }
    }

    /**
     * 更新水印 回调结果 差异 更新服务器响应ID
     * @param oldList List<DBWatermarkInfo>
     * @param newList List<ServerWatermarkInfo>
     */
     suspend fun patchUpdateWaterUploadTimeAndSid(coroutineScope: CoroutineScope, oldList: List<DBWatermarkInfo>, newList: List<ServerWatermarkInfo>) {
        // The launch is not awaited, so this function returns before the database writes finish.
        // No dispatcher is given, so the DAO calls run on the scope's own dispatcher.
        coroutineScope.launch {
            //先从 集合 获取对象头
            val localTag: List<Any> = oldList.map {
                //提取对象头
                it.htWatermarkInfo.id
            }
            newList.forEach {
                // Every server item's terminalWatermarkId must equal a local info id. If it
                // doesn't, indexOf gives -1 and oldList[-1] throws.
                val index = localTag.indexOf(it.terminalWatermarkId)
                val htWatermarkInfo = oldList[index].htWatermarkInfo
                val htWatermarkDetailList = oldList[index].htWatermarkDetailList

                // The ids are kept in the same order as htWatermarkDetailList, so an index found
                // here addresses the same detail below.
                val temList: List<Any> = oldList[index].htWatermarkDetailList.map {
                    //提取对象头
                    it.id
                }

                // The local record keeps the server's id as serverId, which links the two copies.
                htWatermarkInfo.serverId = it.id
                //更新上传时间
                htWatermarkInfo.lastUploadTime = System.currentTimeMillis()
                //更新 IdWatermarkDetail
                it.htWatermarkDetailList?.forEach {
                    // Every returned terminalWatermarkDetailId must exist among this info's local
                    // details, otherwise the index is -1 and the lookup throws.
                    val index = temList.indexOf(it.terminalWatermarkDetailId)
                    htWatermarkDetailList[index].serverId = it.id
                    //更新上传时间
                    htWatermarkDetailList[index].lastUploadTime = System.currentTimeMillis()
                }
                // The whole detail list is written back, including details the server did not
                // return.
                htWatermarkDetailDao.update(*htWatermarkDetailList.toTypedArray())
                htWatermarkInfoDao.update(htWatermarkInfo)
                LogUtil.d("水印 上传完成后  更新本地serverId")
            }
        }
    }

    /**
     * 更新 部位 使用 回调 Id
     * @param coroutineScope CoroutineScope
     * @param list List<ServerStoreyUse>?
     * @return Boolean
     */
    suspend fun updateServerStoreyUse2DB(coroutineScope: CoroutineScope, list: List<ServerStoreyUse>?): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch (Dispatchers.IO) {
                saveStoreyUses(list, continuation)
            }
        }
    }

}

/*
 * Writes server-assigned ids and upload timestamps back into local database rows after the server
 * acknowledges uploaded data. Each server bean carries the terminal id of the local row it came
 * from. Each entry point looks that row up through its DAO, sets serverId and lastUploadTime, and
 * updates it. Most entry points wrap suspendCoroutine, so the caller stays suspended until a
 * launched coroutine resumes it with a Boolean. The methods that take a scope turn null lists into
 * empty ones and forward them to the list-only overloads below or to same-named top-level
 * functions. patchUpdateWaterUploadTimeAndSid returns no result and does not wait for its writes.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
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
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds no fields, so every call keeps its own state in locals and concurrent calls share nothing
 * through the object.
 */
object UpdateLocalByServerManager {

    /**
     * 服务器 数据 回调本地应用
     * @param coroutineScope CoroutineScope
     * @param dailyRecordResponseBeans List<ServerDailyRecord>
     * @return Boolean
     */
    suspend fun updateRecordDataByServer(coroutineScope: CoroutineScope, dailyRecordResponseBeans: List<ServerDailyRecord>): Boolean {
        // The start time is passed to every per-record job together with the shared counter and
        // the full list.
        val time_b = System.currentTimeMillis()
        // A single mutable int holder, starting at 0, that every launched job receives and can
        // update.
        val index = Ref.IntRef()
        // Nothing in this method resumes the continuation, so the caller stays suspended until
        // updateLocalRecordAfterUpload resumes it; a continuation may be resumed only once, and a
        // second resume throws IllegalStateException.
        return suspendCoroutine { continuation ->
            val jobs = dailyRecordResponseBeans.map {
                // Launches one IO coroutine per daily record in the caller's scope, so the records
                // are processed concurrently; an empty list launches none.
                coroutineScope.launch (Dispatchers.IO){
                    updateLocalRecordAfterUpload(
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
     * The Boolean comes from the list overload below through the continuation. A null list counts
     * as empty.
     */
    suspend fun updateServerPhotoData2DB(coroutineScope: CoroutineScope, serverPhotoAlbums: List<ServerPhotoAlbum>?): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // Calls the one-argument overload below, which does its work in its own
                // CoroutineScope(Dispatchers.IO), so that work is not tied to coroutineScope.
                continuation.resume(updateServerPhotoData2DB(serverPhotoAlbums.orEmpty()))
            }
        }
    }

    suspend fun updateServerRecordAudio2DB(coroutineScope: CoroutineScope, serverAudioFileRecords: List<ServerAudioFileRecord>?): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // Calls the one-argument overload below, which runs on GlobalScope and resumes
                // with false unless every record was updated.
                continuation.resume(updateServerRecordAudio2DB(serverAudioFileRecords.orEmpty()))
            }
        }
    }

    suspend fun updateServerTag2DB(coroutineScope: CoroutineScope, serverAudioFileRecords: List<ServerTagManagement>?): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // Calls the package-level function, not this method; comparing with true makes any
                // result other than true resume as false.
                continuation.resume(com.callador.cs.ktext.updateServerTag2DB(serverAudioFileRecords.orEmpty()) == true)
            }
        }
    }

    suspend fun updateServerForm2DB(coroutineScope: CoroutineScope, serverAudioFileRecords: List<ServerFormRecord>?): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // Calls the one-argument overload below; that overload launches on GlobalScope, so
                // its database work outlives cancellation of coroutineScope.
                continuation.resume(updateServerForm2DB(serverAudioFileRecords.orEmpty()))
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
                // Calls the package-level function; any result other than true is reported as
                // false.
                continuation.resume(com.callador.cs.ktext.updateServerTagUse2DB(list.orEmpty()) == true)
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
                // A null id is passed on as an empty string, and the Boolean result of
                // updateLocalWaterUploadTime is handed back to the caller unchanged.
                continuation.resume(updateLocalWaterUploadTime(waterMarkId.orEmpty()))
            }
        }
    }

    /**
     * 更新水印 回调结果 差异 更新服务器响应ID
     * @param oldList List<DBWatermarkInfo>
     * @param newList List<ServerWatermarkInfo>
     */
     suspend fun patchUpdateWaterUploadTimeAndSid(coroutineScope: CoroutineScope, oldList: List<DBWatermarkInfo>, newList: List<ServerWatermarkInfo>) {
        // The launch inherits the caller scope's context, and this method returns without waiting
        // for it, so the writes below finish after the method has returned.
        coroutineScope.launch {
            //先从 集合 获取对象头
            val localTag: List<Any> = oldList.map {
                //提取对象头
                it.htWatermarkInfo.id
            }
            // Each server watermark is matched to a local one by its terminalWatermarkId, and
            // localTag keeps oldList's order, so the index found also indexes oldList.
            newList.forEach {
                val index = localTag.indexOf(it.terminalWatermarkId)
                val htWatermarkInfo = oldList[index].htWatermarkInfo
                val htWatermarkDetailList = oldList[index].htWatermarkDetailList

                // Detail ids are listed in the same order as htWatermarkDetailList, so an index
                // into temList also addresses the matching local detail.
                val temList: List<Any> = oldList[index].htWatermarkDetailList.map {
                    //提取对象头
                    it.id
                }

                // The server id and upload time are set only on the in-memory objects; they are
                // written to the database at the end of this iteration.
                htWatermarkInfo.serverId = it.id
                //更新上传时间
                htWatermarkInfo.lastUploadTime = System.currentTimeMillis()
                //更新 IdWatermarkDetail
                it.htWatermarkDetailList?.forEach {
                    // Inside this loop, it is a server detail; its terminalWatermarkDetailId picks
                    // the local detail whose serverId is overwritten, and each detail gets its own
                    // timestamp.
                    val index = temList.indexOf(it.terminalWatermarkDetailId)
                    htWatermarkDetailList[index].serverId = it.id
                    //更新上传时间
                    htWatermarkDetailList[index].lastUploadTime = System.currentTimeMillis()
                }
                // All details of the watermark are written in one update call, including those the
                // server response did not mention.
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
        // The scope parameter only hosts the IO launch; the update itself is the package-level
        // function.
        return suspendCoroutine { continuation ->
            coroutineScope.launch (Dispatchers.IO) {
                continuation.resume(com.callador.cs.ktext.updateServerStoreyUse2DB(list.orEmpty()) == true)
            }
        }
    }

    /**
     *定义: 更新 已上传的 服务端表单 表单下所有元素的 id 到 本地数据库
     */
    suspend fun updateServerForm2DB(serverAudioFileRecords: List<ServerFormRecord>): Boolean =
        suspendCoroutine { continuation ->
            GlobalScope.launch {
                // One timestamp is shared by the form row and every photo-use row touched in this
                // call.
                val lastUploadTime=System.currentTimeMillis()
                // Counts records that pass the validity check below, whether or not a matching
                // local row exists.
                var saveSuccess=0
                serverAudioFileRecords.map{
                    // Records with a null id or an empty terminal id are skipped and not counted.
                    if (it.id!=null&& it.terminalFormRecordId.isNotEmpty()) {//只针对有效数据进行更新
                        val hfr=htFormRecordDao.getHtFormRecordById(it.terminalFormRecordId)
                        if (hfr!=null){
                            hfr.serverId=it.id
                            hfr.lastUploadTime=lastUploadTime
                            htFormRecordDao.update(hfr)
                            LogUtil.d("上传表单成功 后续更新本地  表单 serverId:"+hfr.serverId)

                        }
                        // Photo-use rows are updated even when the form row itself was not found;
                        // entries without a local match are ignored.
                        it.photoUseCaseList?.map{spuc->
                            htPhotoUseCaseDao.getDetail(spuc.terminalPhotoUseCaseId)?.let{hpuc->
                                hpuc.serverId=spuc.id
                                hpuc.lastUploadTime=lastUploadTime
                                htPhotoUseCaseDao.update(hpuc)
                                LogUtil.d("上传表单成功 后续更新本地  相册使用记录 serverId:"+hpuc.serverId)
                            }
                        }
                        // 全部有效表单处理完后恢复调用方
                        saveSuccess++
                        if (saveSuccess==serverAudioFileRecords.size) {
                            // Reached only when every record is valid, on the last one; the checks
                            // after the loop then do not resume a second time.
                            continuation.resume(true)
                        }
                    }
                }
                // 未全部处理时也要恢复调用方，避免一直挂起
                if (serverAudioFileRecords.isEmpty()) {
                    // An empty list does nothing and reports success.
                    continuation.resume(true)
                } else if (saveSuccess!=serverAudioFileRecords.size) {
                    // For example, 3 records with one null id give saveSuccess 2, which is not 3,
                    // so the caller gets false.
                    continuation.resume(false)
                }
            }
        }

    /**
     *定义: 将 返回的 服务端文件数组 的 ServerId 放入 本地的 语音使用记录中
     *依赖表: HtAudioUseCase 必须在执行此方法前 存入本地 语音使用记录
     */
    suspend fun updateServerRecordAudio2DB(serverAudioFileRecords: List<ServerAudioFileRecord>): Boolean =
        suspendCoroutine { continuation ->
            GlobalScope.launch {
                // One timestamp is used for every audio row updated in this call.
                val lastUploadTime=System.currentTimeMillis()
                var saveSuccess=0
                serverAudioFileRecords.map{
                    if (it.id!=null&& it.terminalAudioFileId.isNotEmpty()) {//只针对有效数据进行更新
                        // Looks up the local audio use case by the server's terminalAudioFileId;
                        // the audio use case must already be stored, or the record counts as a
                        // failure.
                        val hauc=htAudioUseCaseDao.getVoById(it.terminalAudioFileId)
                        if (hauc!=null){
                            hauc.serverId=it.id
                            hauc.lastUploadTime=lastUploadTime
                            val row= htAudioUseCaseDao.update(hauc)
                            // A record counts only if the update changed at least one row, so a
                            // missing or unchanged row keeps the result false.
                            if (row>0) {
                                LogUtil.d("上传语音文件成功 后续更新本地  语音使用记录 serverId:"+hauc.serverId)
                                // 全部记录更新成功后恢复调用方
                                saveSuccess++
                                if (saveSuccess==serverAudioFileRecords.size) {
                                    // Only possible on the last record, when every record has
                                    // succeeded; the final check then sees equal counts and does
                                    // not resume again.
                                    continuation.resume(true)
                                }
                            }
                        }
                    }
                }
                // 未全部更新时也要恢复调用方，避免一直挂起
                if (serverAudioFileRecords.isEmpty()) {
                    // With no records nothing is updated and the result is true.
                    continuation.resume(true)
                } else if (saveSuccess!=serverAudioFileRecords.size) {
                    // For example, 2 records where the second has no local row give saveSuccess 1,
                    // so the caller gets false.
                    continuation.resume(false)
                }
            }
        }

    /**
     * Unlike the form and audio overloads, this one does not count failures; it resumes with true
     * after every album has been processed.
     */
    internal suspend fun updateServerPhotoData2DB(serverPhotoAlbums: List<ServerPhotoAlbum>): Boolean =
        suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // A single timestamp is applied to photos, watermarks, details, addresses and
                // weather rows alike.
                val currentTime = System.currentTimeMillis()

                // Each album may update up to five kinds of rows, and each kind is looked up by
                // its own terminal id and skipped independently when missing or invalid.
                serverPhotoAlbums.map { serverPhotoAlbum ->
                    // 替换本地照片信息中云端的id
                    if (serverPhotoAlbum.id != null && serverPhotoAlbum.terminalPhotoId.isNotEmpty()) {
                        val photoAlbum = htPhotoAlbumDao.getPhotoAlbumById(serverPhotoAlbum.terminalPhotoId)
                        photoAlbum?.let {
                            it.serverId = serverPhotoAlbum.id
                            it.lastUploadTime = currentTime
                            htPhotoAlbumDao.update(it)
                            LogUtil.d("上传照片成功 后续更新本地  照片 serverId:${it.serverId}")
                        }
                    }

                    // 替换本地水印信息中云端的id
                    if (serverPhotoAlbum.watermarkId != null && serverPhotoAlbum.terminalWatermarkId != null && serverPhotoAlbum.terminalWatermarkId!!.isNotEmpty()) {
                        // The watermark row is matched by terminalWatermarkId but gets the album's
                        // watermarkId as its serverId.
                        val watermarkInfo = htWatermarkInfoDao.getWatermarkInfo(serverPhotoAlbum.terminalWatermarkId!!)
                        watermarkInfo?.let {
                            it.serverId = serverPhotoAlbum.watermarkId
                            it.lastUploadTime = currentTime
                            htWatermarkInfoDao.update(it)
                            LogUtil.d("上传照片成功 后续更新本地  水印信息 serverId:${it.serverId}")
                        }
                    }

                    // 替换本地水印详情信息中云端的id
                    serverPhotoAlbum.watermarkInfo?.htWatermarkDetailList?.map { serverWaterDetail ->
                        if (serverWaterDetail.id != null && serverWaterDetail.terminalWatermarkDetailId.isNotEmpty()) {
                            // Details come from the album's nested watermarkInfo; if a detail's
                            // own id is invalid, its address and weather below are still checked.
                            val detail = htWatermarkDetailDao.getWatermarkDetail(serverWaterDetail.terminalWatermarkDetailId)
                            detail?.let {
                                it.serverId = serverWaterDetail.id
                                it.lastUploadTime = currentTime
                                htWatermarkDetailDao.update(it)
                                LogUtil.d("上传照片成功 后续更新本地  水印信息详情 serverId:${it.serverId}")
                            }
                        }

                        val serverWatermarkDetailInfo = serverWaterDetail.htAddressInfo
                        // An address is updated only when it has a server id and a non-empty
                        // terminal id.
                        if (serverWatermarkDetailInfo != null && serverWatermarkDetailInfo.id != null && serverWatermarkDetailInfo.terminalAddressId.isNotEmpty()) {
                            val htAddress = htAddressDao.getHtAddress(serverWatermarkDetailInfo.terminalAddressId)
                            htAddress?.let {
                                it.serverId = serverWatermarkDetailInfo.id
                                it.lastUploadTime = currentTime
                                htAddressDao.update(it)
                                LogUtil.d("上传照片成功 后续更新本地  地址 serverId:${it.serverId}")
                            }
                        }

                        val serverWatermarkDetailWeatherInfo = serverWaterDetail.htWeatherInfo
                        // Weather follows the same rule: a server id and a non-empty
                        // terminalWeatherId are both needed.
                        if (serverWatermarkDetailWeatherInfo != null && serverWatermarkDetailWeatherInfo.id != null && serverWatermarkDetailWeatherInfo.terminalWeatherId.isNotEmpty()) {
                            val htWeather = htWeatherDao.getHtWeather(serverWatermarkDetailWeatherInfo.terminalWeatherId)
                            htWeather?.let {
                                it.serverId = serverWatermarkDetailWeatherInfo.id
                                it.lastUploadTime = currentTime
                                htWeatherDao.update(it)
                                LogUtil.d("上传照片成功 后续更新本地  天气 serverId:${it.serverId}")
                            }
                        }
                    }
                }
                // Rows that could not be matched do not change the result, so the caller always
                // gets true once the loop ends.
                continuation.resume(true)
            }
        }
}

package com.callador.cs.ktext

import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerAudioFileRecord
import com.callador.csnet.bean.server.ServerFormRecord
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object UpdateLocalByServerManager {

    /**
     *定义: 更新 已上传的 服务端表单 表单下所有元素的 id 到 本地数据库
     */
    suspend fun updateServerForm2DB(serverAudioFileRecords: List<ServerFormRecord>): Boolean =
        suspendCoroutine { continuation ->
            GlobalScope.launch {
                // Every row updated in this batch gets one shared timestamp.
                val lastUploadTime=System.currentTimeMillis()
                var saveSuccess=0
                serverAudioFileRecords.map{
                    if (it.id!=null&& it.terminalFormRecordId.isNotEmpty()) {//只针对有效数据进行更新
                        val hfr=htFormRecordDao.getHtFormRecordById(it.terminalFormRecordId)
                        if (hfr!=null){
                            hfr.serverId=it.id
                            hfr.lastUploadTime=lastUploadTime
                            htFormRecordDao.update(hfr)
                            LogUtil.d("上传表单成功 后续更新本地  表单 serverId:"+hfr.serverId)

                        }
                        it.photoUseCaseList?.map{spuc->
                            htPhotoUseCaseDao.getDetail(spuc.terminalPhotoUseCaseId)?.let{hpuc->
                                hpuc.serverId=it.id
                                hpuc.lastUploadTime=lastUploadTime
                                htPhotoUseCaseDao.update(hpuc)
                                LogUtil.d("上传表单成功 后续更新本地  相册使用记录 serverId:"+hpuc.serverId)
                            }
                        }
                        // 全部有效表单处理完后恢复调用方
                        saveSuccess++
                        if (saveSuccess==serverAudioFileRecords.size) {
                            // This resumes at most once, on the last record. The check after the
                            // loop then sees equal counts and does not resume a second time.
                            continuation.resume(true)
                        }
                    }
                }
                // 未全部处理时也要恢复调用方，避免一直挂起
                if (serverAudioFileRecords.isEmpty()) {
                    // With empty input the loop never runs, so the caller gets true.
                    continuation.resume(true)
                } else if (saveSuccess!=serverAudioFileRecords.size) {
                    // A skipped record (null id or empty terminal id) leaves the count short, so
                    // the caller gets false.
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
                val lastUploadTime=System.currentTimeMillis()
                var saveSuccess=0
                serverAudioFileRecords.map{
                    if (it.id!=null&& it.terminalAudioFileId.isNotEmpty()) {//只针对有效数据进行更新
                        val hauc=htAudioUseCaseDao.getVoById(it.terminalAudioFileId)
                        if (hauc!=null){
                            hauc.serverId=it.id
                            hauc.lastUploadTime=lastUploadTime
                            val row= htAudioUseCaseDao.update(hauc)
                            // Only rows the DAO reports as updated count toward success, so a
                            // missing local row makes the result false.
                            if (row>0) {
                                LogUtil.d("上传语音文件成功 后续更新本地  语音使用记录 serverId:"+hauc.serverId)
                                // 全部记录更新成功后恢复调用方
                                saveSuccess++
                                if (saveSuccess==serverAudioFileRecords.size) {
                                    continuation.resume(true)
                                }
                            }
                        }
                    }
                }
                // 未全部更新时也要恢复调用方，避免一直挂起
                if (serverAudioFileRecords.isEmpty()) {
                    continuation.resume(true)
                } else if (saveSuccess!=serverAudioFileRecords.size) {
                    continuation.resume(false)
                }
            }
        }
}

/*
 * Uploads the audio records named in fileList one at a time and reports true through
 * resultCallback once every name has been counted as done. Each name's local record is looked up
 * first. A record that already has a serverId counts straight away. Any other record is
 * serialized, sent along with its audio file, and the server's reply is written back to the local
 * database before it counts. The callback is never invoked with false.
 */
package com.callador.cs.service

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.ktext.ServerClientBeanExt
import com.callador.cs.ktext.UpdateLocalByServerManager
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.nameToAudioPath
import kotlinx.coroutines.CoroutineScope
import java.io.File

class UploadRecordAudioUsesTask(
    private val fileList: List<String>,
    private val resultCallback: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope
) {


    suspend fun run() {

        // Counts names that are finished, whether uploaded earlier or now; for example, with 3
        // names the callback fires when this reaches 3, and an empty list never fires it.
        var count = 0
        fileList.forEach { name ->
            val hauc = htAudioUseCaseDao.getAudioByFileName(name)
            // A name with no local record is never counted, so the callback cannot fire for this
            // batch.
            if (hauc != null) {
                if ( hauc.serverId != null) {
                    //已提交过服务端
                    count++
                    if (count == fileList.size) {
                        resultCallback.invoke(true)
                    }

                    LogUtil.d("该语音数据已上传过服务端 :${hauc.serverId}")

                } else {
                    val data = GsonUtils.toJson(with(ServerClientBeanExt) { hauc.toServerData() })

                    LogUtil.d("准备上传  语音文件数据:$data $hauc")

                    // A null reply skips counting, leaving the batch unfinished.
                    UpDownRepository().uploadRecordAudio(File(hauc.fileName.nameToAudioPath()), data)
                        ?.let { serverAudioInfo ->

                            LogUtil.d("上传语音文件成功  更新本地库:$serverAudioInfo ")

                            // The record counts only when the local update reports true.
                            if(UpdateLocalByServerManager.updateServerRecordAudio2DB(coroutineScope, listOf(serverAudioInfo))){
                                count++
                                if (count == fileList.size) {
                                    resultCallback.invoke(true)
                                }
                            }

                        }
                }
            }
        }

    }
}

package com.callador.cs.service

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.ktext.ServerClientBeanExt
import com.callador.cs.ktext.UpdateLocalByServerManager
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.nameToAudioPath
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * 递归上传语音文件
 */
internal suspend fun uploadAudioRecordLoop(
    currentIndex: Int,
    htAudioUseList: List<HtAudioUseCase>,
    resultCallback: (Boolean) -> Unit,
    progressCallback: ((Int) -> Unit)?,
    coroutineScope: CoroutineScope
) {
    LogUtil.d("新版分享 678 当前线程:" + Thread.currentThread().name + "-" + Thread.currentThread().id)
    // Past the last index, including on an empty list, the run reports true.
    if (currentIndex >= htAudioUseList.size) {
        LogUtil.d("上传语音监控 当前已全部语音 上传完成")
        resultCallback.invoke(true)
        return
    }
    val hauc = htAudioUseList[currentIndex]
    // Items that already have a serverId skip the upload but still count toward progress.
    if (hauc.serverId != null) {
        LogUtil.d("上传语音监控 当前语音已上传过 有id ${hauc.serverId} 继续下一条")
        UploadHelper.sendProgressBroadcast(currentIndex)
        // Progress is the number of items handled so far, so index 0 reports 1.
        progressCallback?.invoke(currentIndex + 1)
        UploadHelper.dgUploadAudioRecord(
            coroutineScope,
            htAudioUseList,
            currentIndex + 1,
            progressCallback,
            resultCallback
        )
        return
    }
    // 转换为服务端数据
    val data = GsonUtils.toJson(with(ServerClientBeanExt) { hauc.toServerData() })
    val upDownRepository = UpDownRepository()
    // 获取语音文件
    val file = File(nameToAudioPath(hauc.fileName))
    // 上传语音文件及数据
    val serverAudio =
        upDownRepository.uploadRecordAudio(file = file, data = data)
    // A failed upload skips this item and sends no broadcast. The run goes on and can still end
    // with true.
    if (serverAudio == null) {
        LogUtil.d("上传语音监控 上传语音文件失败")
        progressCallback?.invoke(currentIndex + 1)
        UploadHelper.dgUploadAudioRecord(
            coroutineScope,
            htAudioUseList,
            currentIndex + 1,
            progressCallback,
            resultCallback
        )
        return
    }
    LogUtil.d("上传语音监控 上传语音文件成功 更新本地库:$serverAudio ${hauc.id}")
    // 发送广播通知
    UploadHelper.sendProgressBroadcast(currentIndex)
    val localUpdated = UpdateLocalByServerManager.updateServerRecordAudio2DB(
        coroutineScope,
        listOf(serverAudio)
    )
    // If the local update fails, the run skips this item and continues with the next one.
    if (!localUpdated) {
        LogUtil.d("上传语音监控 更新本地库 失败了")
    }
    progressCallback?.invoke(currentIndex + 1)
    // 继续上传下一条
    UploadHelper.dgUploadAudioRecord(
        coroutineScope,
        htAudioUseList,
        currentIndex + 1,
        progressCallback,
        resultCallback
    )
}

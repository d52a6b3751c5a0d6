package com.callador.cs.service

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.ktext.ServerClientBeanExt
import com.callador.cs.ktext.UpdateLocalByServerManager
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.nameToPhotoPath
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * 上传日常记录
 */
internal suspend fun uploadPhotoLoop(
    currentIndex: Int,
    htPhotoList: List<HtPhotoAlbum>,
    resultCallback: (Boolean) -> Unit,
    progressCallback: ((Int) -> Unit)?,
    coroutineScope: CoroutineScope
) {
    LogUtil.d("新版分享  553 递归照片  当前线程:" + Thread.currentThread().name + "-" + Thread.currentThread().id)
    // Past the last index, including on an empty list, the run reports true.
    if (currentIndex >= htPhotoList.size) {
        LogUtil.d("上传日常记录监控 当前已全部相册 上传完成")
        resultCallback.invoke(true)
        return
    }

    val photo = htPhotoList[currentIndex]
    if (photo.serverId != null) {
        LogUtil.d("上传日常记录监控 当前照片已上传过 有id ${photo.serverId} 继续下一条")
        // Skipped photos broadcast only currIndex, without photoCount.
        val intent = Intent("UPLOAD_RECORD_DATA_INDEX")
        intent.putExtra("currIndex", currentIndex)
        LocalBroadcastUtil.sendLocalBroadcast(intent)
        progressCallback?.invoke(currentIndex + 1)
        UploadHelper.dgUploadPhoto(
            coroutineScope,
            htPhotoList,
            currentIndex + 1,
            progressCallback,
            resultCallback
        )
        return
    }
    //获取未上传的照片数量
    val count = htPhotoList.count { it.serverId == null }
    // 处理日常记录数据
    val serverData = with(ServerClientBeanExt) { photo.toServerData(coroutineScope) }
    val data = GsonUtils.toJson(serverData)
    val upDownRepository = UpDownRepository()
    // 获取图片文件
    val file = File(nameToPhotoPath(photo.fileName))
    // 上传照片
    val serverPhoto =
        upDownRepository.uploadPhotoPic(data = data, file = file)
    // A failed upload skips this photo and sends no broadcast. The run continues with the next
    // one.
    if (serverPhoto == null) {
        LogUtil.d("上传日常记录监控 上传照片文件 失败了")
        progressCallback?.invoke(currentIndex + 1)
        UploadHelper.dgUploadPhoto(
            coroutineScope,
            htPhotoList,
            currentIndex + 1,
            progressCallback,
            resultCallback
        )
        return
    }
    LogUtil.d("上传日常记录监控 上传照片文件成功 更新本地库: $serverPhoto ${photo.id}")
    // 更新本地库
    val localUpdated = UpdateLocalByServerManager.updateServerPhotoData2DB(
        coroutineScope,
        listOf(serverPhoto)
    )
    // The broadcast goes out only after the local update succeeds. On failure the run skips this
    // photo and continues with the next one.
    if (localUpdated) {
        val intent = Intent("UPLOAD_RECORD_DATA_INDEX")
        intent.putExtra("currIndex", currentIndex)
        intent.putExtra("photoCount", count)
        LocalBroadcastUtil.sendLocalBroadcast(intent)
    } else {
        LogUtil.d("上传日常记录监控 更新本地库 失败了")
    }
    // Progress is the number of items handled so far, so index 0 reports 1.
    progressCallback?.invoke(currentIndex + 1)
    // 继续上传下一条
    UploadHelper.dgUploadPhoto(
        coroutineScope,
        htPhotoList,
        currentIndex + 1,
        progressCallback,
        resultCallback
    )
}

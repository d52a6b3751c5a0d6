/*
 * Shares a batch of diary records with the server in two stages. shareManyRecord first scans the
 * image and audio details of every record. It collects the photos and audio whose local file is
 * valid but which have no serverId yet, and uploads them through UploadHelper, photos before
 * audio, reporting percentage progress to the listener. Only after each upload stage reports
 * success does it call shareServerManyData. That method turns each record into a DailyShare
 * through createDailyShare, posts the whole list as one JSON string and passes the result to the
 * listener.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.interfaces.RecordShareProgressListener
import com.callador.cs.ktext.getWeatherDescription
import com.callador.cs.ktext.isAudio
import com.callador.cs.ktext.isImage
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.service.UploadHelper
import com.callador.cs.utils.LogUtil as Log
import com.callador.cs.utils.nameToAudioPath
import com.callador.cs.utils.nameToPhotoPath
import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.request.DailyShare
import com.callador.csnet.bean.request.DailyTypeShare
import com.callador.csnet.bean.response.RecordShareListResult
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareRepositoryV2 : BaseRepository() {

    /**
     * Returns as soon as onStart has been called and the work is launched; the outcome arrives
     * only through progressListener. A failed photo or audio upload ends the chain with just a log
     * line and makes no listener call.
     */
    suspend fun shareManyRecord(
        coroutineScope: CoroutineScope,
        recordList: List<DailyRecord>,
        isAudioSplit: Boolean,
        progressListener: RecordShareProgressListener<RecordShareListResult>,
    ) {
        progressListener.onStart()
        coroutineScope.launch {
            // 在 ShareRepository 中处理上传逻辑
            val needUploadPhotoList = ArrayList<HtPhotoAlbum>()
            val needUploadAudioList = ArrayList<HtAudioUseCase>()
            // Denominator of the progress percentage: it counts each photo queued for upload and
            // each audio whose local file is valid, whether or not that audio already has a
            // serverId.
            var uploadMediaCount = 0f
            recordList.forEach { record ->
                // 遍历当前这个日记内的所有内容 跳过纯文字内容 只处理图片和语音
                record.recordDetails.forEach dailyForeach@{ detail ->
                    if (detail.isImage) {
                        // 处理图片内容的上传
                        detail.photoAlbumList.forEach { photoAlbum ->
                            var upload = photoAlbum.htPhotoAlbum
                            // A photo is queued only when its local file passes isValidateFile and
                            // it has no serverId; photos already on the server are left out of
                            // both the list and the count.
                            if (File(nameToPhotoPath(upload.fileName)).isValidateFile()) {
                                // 文件可用 再检查创建服务端id
                                if (upload.serverId == null) {
                                    // 如果服务端id也为null 说明就真得需要上传了
                                    needUploadPhotoList.add(upload)
                                    uploadMediaCount += 1f
                                    Log.d("新版分享  当前照片文件可用:${nameToPhotoPath(upload.fileName)}")
                                }
                            }
                        }
                    } else if (detail.isAudio) {
                        // 处理语音内容的上传
                        val audioId = detail.htDailyRecordDetail.audioId
                        // A detail without an audioId is skipped; return@dailyForeach acts as
                        // continue for this detail only, not for the whole record.
                        if (audioId.isNullOrEmpty()) {
                            return@dailyForeach
                        }
                        val audio = htAudioUseCaseDao.getVoById(audioId)
                        if (audio != null && !audio.fileName.isNullOrEmpty()) {
                            val file = File(nameToAudioPath(audio.fileName))
                            if (file.isValidateFile()) {
                                // 文件可用 再检查创建服务端id
                                if (audio.serverId == null) {
                                    needUploadAudioList.add(audio)
                                }
                                // Counted even when serverId is already set, so audio that is
                                // already uploaded raises the starting percentage.
                                uploadMediaCount += 1f
                                Log.d("新版分享  当前语音文件可用:${nameToAudioPath(audio.fileName)}")
                            }
                        }
                    }
                }
            }
            // 上传前的对应资源 如图片和语音
            val uploadDataCount = needUploadPhotoList.size + needUploadAudioList.size
            // Each queued item also added 1 to uploadMediaCount, so here uploadMediaCount >=
            // uploadDataCount > 0 and the divisions below never divide by zero.
            if (uploadDataCount > 0) {
                // 有需要上传的则有以下多种情况: 只有图片 / 只有语音 / 都有
                val p = (uploadMediaCount - uploadDataCount) / uploadMediaCount * 100
                progressListener.progress(p.toInt())
                Log.d("新版分享  141  这里有需要上传的媒体数据 当前进度:${p}")
                Log.d("新版分享  147  当前线程:${Thread.currentThread().name}-${Thread.currentThread().id}")
                if (needUploadPhotoList.isNotEmpty()) {
                    UploadHelper.dgUploadPhoto(
                        coroutineScope,
                        needUploadPhotoList,
                        0,
                        {
                            // Adds the value reported by the photo upload to the part already
                            // done; with the numbers above, a report of 1 gives (1 + 1) / 5 * 100
                            // = 40.
                            val current = uploadMediaCount - uploadDataCount + it
                            val p = current / uploadMediaCount * 100
                            Log.d("新版分享  当前变化的数量1 :$it 进度$p")
                            progressListener.progress(p.toInt())
                        },
                    ) { uploadOk ->
                        if (uploadOk) {
                            Log.d("新版分享 148 照片上传成功了")
                            Log.d("新版分享  159  当前线程:${Thread.currentThread().name}-${Thread.currentThread().id}")
                            if (needUploadAudioList.isNotEmpty()) {
                                Log.d("新版分享 159 照片上传成功了 需要上传语音")
                                // Audio uploads start only after the photo stage succeeds, so the
                                // two uploads never run at the same time.
                                UploadHelper.dgUploadAudioRecord(
                                    coroutineScope,
                                    needUploadAudioList,
                                    0,
                                    {
                                        // All photos are done at this point, so their count is
                                        // added to the base before the audio report; in the
                                        // example, an audio report of 1 gives (1 + 2 + 1) / 5 *
                                        // 100 = 80.
                                        val current = uploadMediaCount - uploadDataCount + needUploadPhotoList.size + it
                                        val p = current / uploadMediaCount * 100
                                        Log.d("新版分享  当前变化的数量2 :$it 进度$p")
                                        progressListener.progress(p.toInt())
                                    },
                                    { uploadOk ->
                                        if (uploadOk) {
                                            Log.d("新版分享 148 照片上传成功了 上传语音成功了")
                                            shareServerManyData(coroutineScope, recordList, isAudioSplit, progressListener)
                                        } else {
                                            Log.d("新版分享 161 照片上传成功了  上传语音失败了")
                                        }
                                    },
                                )
                            } else {
                                Log.d("新版分享 165 照片上传成功了  没有语音需要上传 直接提交分享")
                                shareServerManyData(coroutineScope, recordList, isAudioSplit, progressListener)
                            }
                        } else {
                            Log.d("新版分享 148 照片上传失败了")
                        }
                    }
                } else if (needUploadAudioList.isNotEmpty()) {
                    // Audio-only path; here the launched coroutine's own scope (this) is passed
                    // instead of coroutineScope.
                    UploadHelper.dgUploadAudioRecord(
                        this,
                        needUploadAudioList,
                        0,
                        {
                            val current = uploadMediaCount - uploadDataCount + it
                            val p = current / uploadMediaCount * 100
                            Log.d("新版分享  当前变化的数量3 :$it 进度$p")
                            progressListener.progress(p.toInt())
                        },
                    ) { uploadOk ->
                        if (uploadOk) {
                            Log.d("新版分享 185  没有照片需要上传 上传语音成功了")
                            shareServerManyData(coroutineScope, recordList, isAudioSplit, progressListener)
                        } else {
                            Log.d("新版分享 196 没有照片需要上传 上传语音失败了")
                        }
                    }
                } else {
                    // Not reached while uploadDataCount > 0, since that requires at least one of
                    // the two lists to be non-empty.
                    Log.d("新版分享 警告⚠️ 这里应该是直接排除在外了")
                }
            } else {
                Log.d("新版分享 这里媒体文件都已上传 直接提交接口")
                shareServerManyData(coroutineScope, recordList, isAudioSplit, progressListener)
            }
        }
    }

    /**
     * 真正上传分享内容到服务端
     */
    private fun shareServerManyData(
        scope: CoroutineScope,
        recordList: List<DailyRecord>,
        isAudioSplit: Boolean,
        progressListener: RecordShareProgressListener<RecordShareListResult>,
    ) {
        // Runs on Dispatchers.IO, so the listener callbacks below are invoked on that dispatcher's
        // threads.
        scope.launch(Dispatchers.IO) {
            val shares: ArrayList<DailyShare> = ArrayList()
            // Records are converted one after another. Each createDailyShare call suspends until
            // its record's DailyShare is ready, so the shares keep recordList order.
            recordList.forEach {
                shares.add(createDailyShare(scope, it, isAudioSplit))
            }
            // The whole list goes out as one JSON string in a single shareMultiRecord request.
            val json = GsonUtils.toJson(shares.toMutableList())
            Log.d("准备分享的内容:${json}")
            val response = safeCall {
                CsApiService.api.shareMultiRecord(json)
            }
            // Each CsResult branch ends in exactly one listener call: onSuccess with the response
            // data, or onFailure wrapping errMsg.
            when (response) {
                is CsResult.Success -> {
                    progressListener.onSuccess(response.data)
                }
                is CsResult.Failure -> {
                    progressListener.onFailure(Throwable(response.errMsg))
                }
            }
        }
    }

    /**
     * Turns work launched on scope into a suspend result: the continuation is resumed only after
     * the launched loop has handled every detail of the record.
     */
    private suspend fun createDailyShare(scope: CoroutineScope, record: DailyRecord, isAudioSplit: Boolean): DailyShare =
        suspendCoroutine<DailyShare> { continuation ->
            val date = TimeUtils.millis2String(record.record.createTime, "yyyy-MM-dd")
            val weatherDesc = record.weather?.getWeatherDescription()
            val dailyShare = DailyShare(date, weatherDesc)
            val flavaDetailList = ArrayList<DailyTypeShare>()
            scope.launch {
                record.recordDetails.forEach {
                    // The string type of the detail is parsed as the numeric share type; a
                    // non-numeric type throws NumberFormatException here.
                    val detailShare: DailyTypeShare = DailyTypeShare(it.htDailyRecordDetail.type.toInt())
                    when (it.htDailyRecordDetail.type) {
                        "0" -> {
                            // 如果是语音内容只需要读取他上传后的fileId即可
                            val audioId = it.htDailyRecordDetail.audioId
                            // Type "0" covers both audio and plain text. With an audioId, the
                            // share carries the audio's serverId as its only file id, or no file
                            // id if the audio row or its serverId is missing. Without an audioId,
                            // it carries the text content.
                            if (!audioId.isNullOrEmpty()) {
                                val audio = htAudioUseCaseDao.getVoById(audioId)
                                audio?.serverId?.let { serverId ->
                                    detailShare.fileIds = mutableListOf(serverId.toString())
                                }
                            } else {
                                val content = it.htDailyRecordDetail.content
                                if (content.isNullOrEmpty()) {
                                    // Empty text marks the item so it is dropped below rather than
                                    // sent as an empty entry.
                                    detailShare.needGiveUP = true
                                } else {
                                    detailShare.content = content
                                }
                            }
                        }
                        "1" -> {
                            val ids: ArrayList<String> = ArrayList()
                            it.photoAlbumList.forEach { photoAlbumWithDetail ->
                                val l = htPhotoAlbumDao.getPhotoAlbumById(photoAlbumWithDetail.htPhotoAlbum.id)
                                l?.serverId?.let { serverId ->
                                    ids.add(serverId.toString())
                                } ?: run {
                                    Log.d("新版分享  ⚠️ 这里的照片id服务端怎么能为空呢")
                                }
                            }
                            // Photos without a serverId are only logged and left out, so fileIds
                            // may be shorter than photoAlbumList or even empty.
                            detailShare.fileIds = ids
                        }
                        else -> {
                            detailShare.content = it.htDailyRecordDetail.content
                        }
                    }
                    if (!detailShare.needGiveUP) {
                        flavaDetailList.add(detailShare)
                    }

                    // 如果未选择语音分行则额外添加一个语音文字分享的item
                    if (it.isAudio && !it.htDailyRecordDetail.content.isNullOrBlank() && !isAudioSplit) {
                        // When audio is not split, the non-blank text content of an audio detail
                        // is sent as an extra type 2 item right after that detail's own item.
                        val shareText = DailyTypeShare("2".toInt(), content = it.htDailyRecordDetail.content)
                        flavaDetailList.add(shareText)
                    }
                }
                dailyShare.htFlavaDetailList = flavaDetailList
                // Resuming here lets the suspended createDailyShare call return. The detail list
                // is set on dailyShare just before, so the caller receives it complete.
                continuation.resume(dailyShare)
            }
        }
}

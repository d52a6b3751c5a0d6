/*
 * Uploads locally stored daily records and forms to the server, and passes each outcome to a
 * Boolean callback instead of returning it. A daily record starts at the first of these that is
 * still pending: its voice use cases, then its photos, then the record data. After the record data
 * uploads and the local copy is updated, any pending tag-use rows follow. Forms go through a
 * matching photo step, and a watermarking path uses suspendCoroutine to turn callback-style work
 * into one suspending call. Most entry points are suspend but only launch a coroutine in the
 * caller's scope and return at once. Results therefore arrive later, and cancelling that scope can
 * end a chain before its callback runs.
 */
package com.callador.cs.service

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.ChenShouApplication
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.ktext.AutoUploadExt
import com.callador.cs.ktext.ServerClientBeanExt
import com.callador.cs.ktext.ServerClientBeanExt.toServerData
import com.callador.cs.ktext.UpdateLocalByServerManager
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.utils.BitmapUtils
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.WatermarkHelper
import com.callador.cs.utils.nameToPhotoPath
import com.callador.csnet.bean.server.ServerFormRecord
import com.zlw.main.recorderlib.utils.FileUtils
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Holds no state besides waterMutex, and every member takes the coroutine scope its work is
 * launched in.
 */
object UploadHelper {

    /**
     * Turns pending voice use cases into the string list the audio uploader takes. Only after that
     * upload succeeds does it fetch the record's pending photos, with the same "1" argument as
     * uploadRecordHoleData, and pass them to uploadPhotoAndRecord with tag-use upload off.
     */
    private suspend fun audioPhotoRecordTask(
        notUploadVoice: List<HtAudioUseCase>,
        coroutineScope: CoroutineScope,
        htDailyRecord: HtDailyRecord,
        resultCallback: (isSuccess: Boolean) -> Unit
    ) {
        val dgUse = ServerClientBeanExt.toDGUseCaseList(notUploadVoice, coroutineScope)
        // An empty conversion passes true, so voice rows that yield nothing to send do not stop
        // the caller's chain.
        if (dgUse.isNullOrEmpty()) {

            LogUtil.d("上传日常记录监控 2: 签名错误")
            resultCallback(true)
        } else {
            uploadRecordAudioUses(coroutineScope, dgUse) {
                if (it) {
                    // A new coroutine is needed because this callback is a plain lambda and
                    // uploadPhotoAndRecord suspends. The photo query inside it runs after the
                    // audio upload, and orEmpty turns a null result into an empty list.
                    coroutineScope.launch {
                        uploadPhotoAndRecord(
                            coroutineScope, htDailyRecord, AutoUploadExt.getSingleNeedUploadPhoto(
                                coroutineScope,
                                htDailyRecord.id,
                                "1"
                            ).orEmpty(), false, resultCallback
                        )
                    }
                } else {
                    resultCallback(true)
                }
            }
        }
    }

    private suspend fun uploadAudioPhotoRecord(
        coroutineScope: CoroutineScope,
        htDailyRecord: HtDailyRecord,
        notUploadVoice: List<HtAudioUseCase>,
        resultCallback: (isSuccess: Boolean) -> Unit
    ) {


        // Launches rather than calls, so uploadRecordHoleData returns without waiting for the
        // audio chain.
        coroutineScope.launch { audioPhotoRecordTask(notUploadVoice,coroutineScope,htDailyRecord,resultCallback) }
    }
    /**
     * Picks the first stage with pending data: voice use cases, else photos, else the record
     * alone. Each branch wraps resultCallback in its own step callback class, and the outcome
     * reaches the caller through that wrapper.
     */
    suspend fun uploadRecordHoleData(
        coroutineScope: CoroutineScope,
        htDailyRecord: HtDailyRecord,
        resultCallback: (isSuccess: Boolean) -> Unit
    ) {


        val notUploadVoice = AutoUploadExt.getSingleNeedUploadVoiceForRecord(
            coroutineScope,
            htDailyRecord.id
        )
        if (!notUploadVoice.isNullOrEmpty()) {
            LogUtil.d("上传日常记录监控 1: 准备上传语音")
            uploadAudioPhotoRecord(
                coroutineScope,
                htDailyRecord,
                notUploadVoice,
                UploadRecordHoleDataVoiceStepCallback(resultCallback),
            )

        } else {
            // Photos are queried here only when no voice is pending; in the voice branch they are
            // fetched later, inside audioPhotoRecordTask.
            val notUploadPhoto = AutoUploadExt.getSingleNeedUploadPhoto(
                coroutineScope,
                htDailyRecord.id,
                "1"
            )
            if (!notUploadPhoto.isNullOrEmpty()) {
                LogUtil.d(
                    "上传日常记录监控 1: 没有语音 准备传照片+日常记录"
                )
                LogUtil.d(
                    "上传日常记录监控  70行 uploadRecordHoleData "
                )
                uploadPhotoAndRecord(
                    coroutineScope,
                    htDailyRecord,
                    notUploadPhoto,
                    false,
                    UploadRecordHoleDataPhotoStepCallback(resultCallback)
                )
            } else {
                LogUtil.d("上传日常记录监控  最终1: 没有语音+照片  准备上传 日常记录")
                // Sends the progress action without a currIndex extra, unlike
                // sendProgressBroadcast, which adds the index.
                LocalBroadcastUtil.sendLocalBroadcast(Intent("UPLOAD_RECORD_DATA_INDEX"))
                uploadRecord(coroutineScope, htDailyRecord,UploadRecordHoleDataRecordStepCallback( resultCallback))
            }
        }
    }

    /**
     * Drops, without notice, each row whose file resolved by nameToPhotoPath fails isValidateFile.
     * If every row is dropped, an empty list still goes to uploadPhotos and on to
     * PhotoAndRecordUploadCallback.
     */
    suspend fun uploadPhotoAndRecord(
        coroutineScope: CoroutineScope,
        htDailyRecord: HtDailyRecord,
        photoList: List<HtPhotoAlbum>,
        needUploadTagUse: Boolean,
        resultCallback: (isSuccess: Boolean) -> Unit
    ) {
        val validateFileList = photoList.filter {
            val d = File(it.fileName.nameToPhotoPath())
            d.isValidateFile()
        }
        LogUtil.d(
            "上传日常记录监控 146: 准备上传照片"
        )
        uploadPhotos(
            coroutineScope,
            validateFileList, needUploadTagUse,
            PhotoAndRecordUploadCallback(coroutineScope,htDailyRecord, resultCallback)
        )
    }



suspend fun uploadRecord(
    coroutineScope: CoroutineScope,
    htDailyRecord: HtDailyRecord,
    resultCallback: (isSuccess: Boolean) -> Unit
) {
    val serverRecord = htDailyRecord.toServerData(coroutineScope)
    val detailList = serverRecord.htDailyRecordDetailList
    // A record with no details is not sent, and resultCallback gets false.
    if (detailList.isNullOrEmpty()) {
        LogUtil.d("当前日常记录 数据为空 无需上传!!!")
        resultCallback(false)
        return
    }
    // The single record is wrapped in a one-element list before serialising, so the body is a JSON
    // array.
    val json = GsonUtils.toJson(listOf(serverRecord))
    LogUtil.d(  "上传日常记录监控  最终 准备上传日常记录的 :209" )
    val upDownRepository = UpDownRepository()
    val result = upDownRepository.upLoadDailyRecord(json)
    if (result is CsResult.Success) {
        result.data?.let {
            if (UpdateLocalByServerManager.updateRecordDataByServer(
                    coroutineScope,
                    it
                )
            ) {
                // On success, resultCallback is reached through handleTagUpload, after local data
                // was updated from the server response.
                handleTagUpload(coroutineScope, resultCallback)
            } else {
                resultCallback(false)
            }
        } ?: resultCallback(false)

    }
    // resultCallback gets false on failure, and on a success with no data or whose local update
    // returns false.
    if (result is CsResult.Failure) {
        result.code
        result.errMsg
        LogUtil.d("上传日常记录监控  上传日常记录失败")
        resultCallback(false)
    }
}

/**
 * Called only from uploadRecord after the record upload and local update succeeded. Emptiness is
 * checked before nulls are removed, so a list of only nulls still reaches uploadTagUse as an empty
 * list. The outcome then comes from TagUploadCallback.
 */
private suspend fun handleTagUpload(
    coroutineScope: CoroutineScope,
    resultCallback: (isSuccess: Boolean) -> Unit
) {
    val tagUsedList = TagManager.getAllNeedUploadTagUseList(coroutineScope)
    if (tagUsedList.isNotEmpty()) {
        LogUtil.d("上传日常记录监控  需要 上传的标签使用记录数据${tagUsedList.size}")
        uploadTagUse(
            coroutineScope,
            tagUsedList.filterNotNull(),
            TagUploadCallback(resultCallback)
        )
    } else {
        LogUtil.d("上传日常记录监控  暂无需要 上传的标签使用记录数据")
        resultCallback(true)
    }
}

/**
 * Private overload taking no list; a null callback is handed to UploadStoreyUseTask as is.
 */
private fun uploadStoreyUse(
    coroutineScope: CoroutineScope,
    resultCallback: ((isSuccess: Boolean) -> Unit)? = null
) {

    coroutineScope.launch { UploadStoreyUseTask(coroutineScope,resultCallback).run() }
}



suspend fun uploadFormHoleData(
    coroutineScope: CoroutineScope,
    htFormRecord: HtFormRecord,
    resultCallback: (isSuccess: Boolean) -> Unit
) {


    coroutineScope.launch {
        // The fully qualified call reaches the package-level function of the same name. Without
        // qualification it would resolve to this member and recurse without end.
        com.callador.cs.service.uploadFormHoleData(coroutineScope, htFormRecord, resultCallback)
    }
}

/**
 * Applies the same file-validity filter as uploadPhotoAndRecord, always with tag-use upload off,
 * and carries the form on through PhotoAndFormUploadCallback.
 */
suspend fun uploadPhotoAndForm(
    coroutineScope: CoroutineScope,
    htFormRecord: HtFormRecord,
    photoList: List<HtPhotoAlbum>,
    resultCallback: (isSuccess: Boolean) -> Unit
) {
    val validateFileList = photoList.filter {
        val d = File(it.fileName.nameToPhotoPath())
        d.isValidateFile()
    }
    uploadPhotos(
        coroutineScope,
        validateFileList, false,
        PhotoAndFormUploadCallback(coroutineScope,htFormRecord,  resultCallback)
    )
}

val waterMutex = Mutex()

/**
 * Suspends the caller until handleFormPhotoWaterMark, launched on the IO dispatcher, resumes the
 * continuation. It must resume exactly once: a second resume throws IllegalStateException, and
 * none leaves the caller suspended.
 */
suspend fun getFormPhotoWaterMark(
    coroutineScope: CoroutineScope,
    serverForm: ServerFormRecord
) = suspendCoroutine<List<File>> { continuation ->
    coroutineScope.launch(Dispatchers.IO) {

        handleFormPhotoWaterMark(serverForm, continuation)
    }
}

// Resumes with a placeholder image when the form has no photos; copies it from assets if it does not exist yet.
suspend fun handleEmptyPhotoList(continuation: Continuation<List<File>>) {
    LogUtil.d("当前表单没有照片数据 选用替代的数据")
    val emptyPath = CsFileStorePath.emptyPicPath + "/empty.jpg"
    if (File(emptyPath).isValidateFile()) {
        LogUtil.d("上传空图片 复用老的 返回")
        continuation.resume(listOf(File(emptyPath)))
    } else {
        LogUtil.d("上传空图片 没有记录 获取新的")
        val addResult = FileUtils.getFileDataByAsset(ChenShouApplication.instance, "empty.png", emptyPath)
        LogUtil.d("创建空照片结果: $addResult :$emptyPath")
        // When the asset copy fails, the form goes up without a file.
        if (addResult) {
            LogUtil.d("上传空图片 创建成功 返回")
            continuation.resume(listOf(File(emptyPath)))
        } else continuation.resume(emptyList())
    }
}

// Saves a watermarked copy of every form photo and resumes once all of them were handled; a photo
// with no album row, or whose copy could not be made, is left out.
suspend fun handlePhotoListWithWatermark(
    coroutineScope: CoroutineScope,
    continuation: Continuation<List<File>>,
    serverForm: ServerFormRecord
) {
    val watermarkFileList = ArrayList<File>()
    var handledCount = 0
    // Resume happens only inside this loop, when the count reaches the list size, so a null or
    // empty photoUseCaseList never resumes and such forms must go to handleEmptyPhotoList. For
    // example, three use cases with one missing album row resume after the third pass with two
    // files.
    serverForm.photoUseCaseList?.forEach { photoUseCase ->
        val album = htPhotoAlbumDao.getPhotoAlbumById(photoUseCase.terminalPhotoId)
        if (album != null) {
            val bitmap = WatermarkHelper.generatePhotoWithWatermark(
                coroutineScope,
                File(album.fileName.nameToPhotoPath())
            )
            if (bitmap != null) {
                // The file is named by album id, so two use cases of one album write the same path
                // and add it to the list twice.
                val watermarkPath = CsFileStorePath.photoWaterMarkDirPath + "/" + album.id + ".jpg"
                LogUtil.d("当前保存的水印图片路径: $watermarkPath")
                if (BitmapUtils.compress(bitmap, watermarkPath)) {
                    LogUtil.d("当前保存的水印图片成功")
                    watermarkFileList.add(File(watermarkPath))
                }
            }
        }
        // Every use case is counted, kept or skipped, so a skipped photo never holds back the
        // resume.
        handledCount++
        if (handledCount == (serverForm.photoUseCaseList?.size ?: 0)) {
            continuation.resume(watermarkFileList)
        }
    }
}


suspend fun uploadForm(
    coroutineScope: CoroutineScope,
    htFormRecord: HtFormRecord,
    resultCallback: (isSuccess: Boolean) -> Unit
) {

    // Hands both the launched coroutine's own IO scope (this) and the outer scope to the
    // package-level uploadForm; the qualified name keeps this member from calling itself.
    coroutineScope.launch(Dispatchers.IO) { com.callador.cs.service.uploadForm(this, htFormRecord, coroutineScope, resultCallback) }
}



suspend fun uploadTagUse(
    coroutineScope: CoroutineScope,
    list: List<HtTagUseCase>,
    resultCallback: (isSuccess: Boolean) -> Unit
) {

    // Returns as soon as the coroutine is launched; uploadTagUseRecords reports through
    // resultCallback.
    coroutineScope.launch { uploadTagUseRecords(list, coroutineScope,resultCallback) }
}


suspend fun uploadPhotos(
    coroutineScope: CoroutineScope,
    photoList: List<HtPhotoAlbum>,
    needUploadTagUse: Boolean,
    resultCallback: (isSuccess: Boolean) -> Unit
) {
    // Runs the package-level uploadPhotos on the IO dispatcher; the qualified name keeps this
    // member from calling itself.
    coroutineScope.launch(Dispatchers.IO) {

        com.callador.cs.service.uploadPhotos(coroutineScope, photoList, needUploadTagUse, resultCallback)
    }
}

/**
 * Not suspend, so plain code can call it. It takes no photo list, and only the flag and callback
 * are handed to uploadPhotosThenTags.
 */
fun uploadTu(
    coroutineScope: CoroutineScope,
    needUploadTagUse: Boolean,
    resultCallback: (isSuccess: Boolean) -> Unit
) {

    coroutineScope.launch { uploadPhotosThenTags(needUploadTagUse, coroutineScope, resultCallback) }
}

/**
 * Not suspend. It hands the list, the given index and the optional progress callback to
 * uploadPhotoLoop in a new coroutine and returns at once.
 */
fun dgUploadPhoto(
    coroutineScope: CoroutineScope,
    htPhotoList: List<HtPhotoAlbum>,
    currentIndex: Int,
    progressCallback: ((index: Int) -> Unit)? = null,
    resultCallback: (isSuccess: Boolean) -> Unit
) {

    coroutineScope.launch {
        uploadPhotoLoop(
            currentIndex,
            htPhotoList,
            resultCallback,
            progressCallback,
            coroutineScope
        )
    }
}


 /**
  * Takes the string list produced by ServerClientBeanExt.toDGUseCaseList in audioPhotoRecordTask,
  * and UploadRecordAudioUsesTask reports the outcome through resultCallback.
  */
 suspend fun uploadRecordAudioUses(
    coroutineScope: CoroutineScope,
    fileList: List<String>,
    resultCallback: (isSuccess: Boolean) -> Unit
) {


    coroutineScope.launch { UploadRecordAudioUsesTask(fileList, resultCallback,coroutineScope).run() }
}



fun dgUploadAudioRecord(
    coroutineScope: CoroutineScope,
    htAudioUseList: List<HtAudioUseCase>,
    currentIndex: Int,
    progressCallback: ((index: Int) -> Unit)? = null,
    resultCallback: (isSuccess: Boolean) -> Unit
) {
    // The thread is logged before the launch, so the log shows the calling thread, not the one the
    // loop runs on.
    LogUtil.d(
        "新版分享 676 当前线程:${
            Thread.currentThread().name
        }-${Thread.currentThread().id}"
    )
    coroutineScope.launch {
        uploadAudioRecordLoop(
            currentIndex,
            htAudioUseList,
            resultCallback,
            progressCallback,
            coroutineScope
        )
    }
}

/**
 * Uses the same action string as the broadcast in uploadRecordHoleData, and adds the index under
 * the currIndex extra.
 */
fun sendProgressBroadcast(currentIndex: Int) {
    val intent = Intent("UPLOAD_RECORD_DATA_INDEX")
    intent.putExtra("currIndex", currentIndex)
    LocalBroadcastUtil.sendLocalBroadcast(intent)
}


/**
 * Unlike the launching members, this one makes the request inline. For a Success or Failure
 * result, resultCallback has run by the time it returns.
 */
suspend fun uploadPersonTags(
    coroutineScope: CoroutineScope,
    list: List<HtTagInfo>,
    resultCallback: (isSuccess: Boolean) -> Unit
) {


    val serverTagList = list.map {
        it.toServerData()
    }
    // All given tags go up in one request as a JSON array.
    val json = GsonUtils.toJson(serverTagList)
    LogUtil.d("即将上传的标签数据:$json")
    val upDownRepository = UpDownRepository()
    val result = upDownRepository.addTagForApp(json)
    if (result is CsResult.Success) {
        // A success carrying null data reports false.
        result.data?.let {
            if (UpdateLocalByServerManager.updateServerTag2DB(
                    coroutineScope,
                    it
                )
            ) {
                resultCallback(true)
            } else {
                resultCallback(true)
            }
        } ?: resultCallback(false)

    }
    if (result is CsResult.Failure) {
        result.code
        result.errMsg
        resultCallback(false)
    }
}

suspend fun uploadPhotoWatermark(
    coroutineScope: CoroutineScope,
    resultCallback: (isSuccess: Boolean) -> Unit
) {


    // Takes no list; the launched uploadPhotoWatermarkData gets only the scope and callback.
    coroutineScope.launch{uploadPhotoWatermarkData(coroutineScope,resultCallback)}
}


/**
 * Public overload that takes the rows to send, unlike the private one above, and hands them to
 * uploadStoreyUseRecords in a new coroutine.
 */
suspend fun uploadStoreyUse(
    coroutineScope: CoroutineScope,
    list: List<HtStoreyUseCase>,
    resultCallback: (isSuccess: Boolean) -> Unit
) {

    coroutineScope.launch { uploadStoreyUseRecords(list, resultCallback,coroutineScope) }
}




}

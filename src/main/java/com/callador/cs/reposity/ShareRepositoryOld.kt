/*
 * Shares daily records by uploading their local audio files and watermarked photo copies to Qiniu
 * storage, then posting a JSON description that refers to the uploaded keys. shareManyRecord
 * drives the flow. It fetches an upload token, builds the file list through processAllFiles and
 * processRecord, and uploads every file concurrently in upload2QiNiu. It then turns each record
 * into a DailyShare with createDailyShare, using the successful results and the map from original
 * photo to processed copy. That map is the only link from an album entry back to the copy that was
 * actually uploaded. uploadLogoFile is a separate multipart upload that is bridged into a suspend
 * call.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.QiNiuUploadResult
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.interfaces.MultiFileUploadListener
import com.callador.cs.interfaces.RecordShareProgressListener
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.getWeatherDescription
import com.callador.cs.ktext.isAudio
import com.callador.cs.ktext.isImage
import com.callador.cs.utils.CsPhotoUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.WatermarkHelper
import com.callador.cs.utils.nameToAudioPath
import com.callador.cs.utils.nameToPhotoPath
import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.request.DailyShare
import com.callador.csnet.bean.request.DailyTypeShare
import com.callador.csnet.bean.request.ImageSize
import com.callador.csnet.bean.response.CsResponse
import com.callador.csnet.bean.response.QiNiuUp
import com.callador.csnet.bean.response.RecordShareListResult
import com.callador.csnet.bean.response.UploadLogoPicResult
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MultipartBody
import java.io.File

class ShareRepositoryOld : BaseRepository() {
    internal val TAG = "ShareRepository"

    /**
     * Created on first use and then reused for every upload made by this instance.
     */
    private val uploadManager: UploadManager by lazy { UploadManager() }

    suspend fun getQiNiuToken(): CsResult<QiNiuUp> = safeCall { CsApiService.api.getUpToken() }

    suspend fun shareManyRecord(
        recordList: List<DailyRecord>,
        isAudioSplit: Boolean,
        progressListener: RecordShareProgressListener<RecordShareListResult>
    ) {
        // onStart fires before the token request, so a listener sees a start even when onFailure
        // follows for a missing token.
        progressListener.onStart()
        val qiNiuToken = withContext(Dispatchers.IO) {
            getQiNiuToken().let { if (it is CsResult.Success) it.data?.upToken else null }
        }
        // Without a token, nothing is processed or uploaded.
        if (qiNiuToken == null) {
            progressListener.onFailure(Throwable("未获取到上传token"))
            return //没有上传token
        }
        val (fileList, picFileMapper) = processAllFiles(recordList)

        val uploadProgressListener = object : MultiFileUploadListener {
            override fun progress(progress: Int) {
                progressListener.progress(progress)
            }
        }
        val allUploaded = upload2QiNiu(fileList, qiNiuToken, uploadProgressListener)

        // Failed uploads are dropped here, so createDailyShare simply leaves their keys out rather
        // than failing the whole share.
        val successResults = allUploaded.filter {
            it.isSuccess
        }

        // Each record becomes exactly one DailyShare, in the same order as recordList.
        val dailyShares = recordList.map { record ->
            createDailyShare(
                record,
                successResults,
                picFileMapper,
                isAudioSplit
            )
        }
        val json = GsonUtils.toJson(dailyShares.toMutableList())
        LogUtil.d("准备分享的内容:$json")
        // The whole list goes out as one JSON string in a single request; a Failure's errMsg is
        // wrapped in a Throwable for the listener.
        val result = safeCall { CsApiService.api.shareMultiRecord(json) }

        when (result) {
            is CsResult.Success -> {
                progressListener.onSuccess(result.data)
            }
            is CsResult.Failure -> {
                progressListener.onFailure(Throwable(result.errMsg))
            }
        }
    }

    /**
     * Files are concatenated in record order, and mapper entries from later records overwrite
     * earlier ones that share the same original file key.
     */
    private suspend fun processAllFiles(records: List<DailyRecord>):
            Pair<List<File>, Map<File, File>> {  // 原始文件 → 处理文件
        // Records are processed one after another, since each processRecord call suspends until it
        // finishes.
        val tasks = records.map { record ->
            processRecord(record)
        }
        LogUtil.d("需要上传的数据:$tasks")
        val files = tasks.flatMap { it.first }
        val picFileMapper = HashMap<File, File>()
        tasks.map { it.second }.forEach { mapper ->
            mapper.forEach { (key, value) -> picFileMapper[key] = value }
        }
        return Pair(files, picFileMapper)
    }

    /**
     * Returns the files to upload plus a map from original photo to watermarked copy; the map also
     * holds copies that were never written.
     */
    private suspend fun processRecord(record: DailyRecord):
            Pair<List<File>, Map<File, File>> = withContext(
        Dispatchers.IO
    ) {// 原始文件 → 处理文件
        val picFileMapper = HashMap<File, File>()
        val allFiles = withContext(Dispatchers.IO) {
            // Keeps audio details with a non-empty audioId and all image details; every other
            // detail contributes no files.
            record.recordDetails
                .filter {
                    //音频且 音频id不为空的，图片
                    (it.isAudio && it.htDailyRecordDetail.audioId.isNullOrEmpty().not())
                            || it.isImage
                }
                .map { detail ->
                    when {
                        detail.isAudio -> {
                            if (detail.htDailyRecordDetail.audioId.isNullOrEmpty()) {
                                LogUtil.d("日常记录里的音频id为空:")
                                emptyList()
                            } else {
                                val voiceName =
                                    RecordManager.getRecordVoiceName(detail.htDailyRecordDetail)
                                if (voiceName.isNullOrEmpty()) {
                                    LogUtil.d("日常记录里的音频文件名为空:")
                                    emptyList()
                                } else {
                                    // The audio path is not checked here; missing files are
                                    // removed by the exists filter further down.
                                    listOf(File(nameToAudioPath(voiceName)))//获取音频文件
                                }
                            }

                        }

                        else -> detail.photoAlbumList
                            .filter {
                                // Albums with an empty name or a missing original are skipped and
                                // get no mapper entry, so createDailyShare finds no upload for
                                // them.
                                it.htPhotoAlbum.fileName.isNotEmpty() &&
                                        File(nameToPhotoPath(it.htPhotoAlbum.fileName)).exists()
                            }
                            .map { album ->
                                val picFile = File(
                                    CsFileStorePath.imageCacheDir,
                                    "${System.currentTimeMillis()}_${FileUtils.getFileName(
                                        nameToPhotoPath(album.htPhotoAlbum.fileName)
                                    )}"
                                )
                                val file =
                                    File(nameToPhotoPath(album.htPhotoAlbum.fileName))

                                val bitmap =
                                    WatermarkHelper.generatePhotoWithWatermark(
                                        this,
                                        file
                                    )
                                // If watermarking returns null, no copy is written, and the
                                // isImage check below drops the entry from the upload list.
                                if (bitmap != null) {
                                    // Passes 800 * 1024 = 819,200 bytes as the size argument for
                                    // the compressed copy.
                                    CsPhotoUtil.compressByQualityAndSave(
                                        bitmap,
                                        800 * 1024L,
                                        picFile,
                                        true
                                    )
                                }
                                // The mapping is recorded even when no copy was produced; such
                                // entries never match an upload result.
                                picFileMapper[File(
                                    nameToPhotoPath(album.htPhotoAlbum.fileName)
                                )] = picFile

                                // Returns null for a copy that is absent or not an image, so
                                // filterNotNull removes it.
                                if (ImageUtils.isImage(picFile)) picFile else null
                            }
                            .filterNotNull()
                    }
                }.flatten()
        }
        // Removes audio files that do not exist on disk, and distinctBy drops any path that
        // appears twice within this record.
        val filterExist = allFiles.filter { it.exists() }
        val uniquePairs = filterExist.distinctBy { it.path }
        Pair(uniquePairs, picFileMapper)
    }

    private suspend fun createDailyShare(
        record: DailyRecord,
        uploadResults: List<QiNiuUploadResult>,
        picFileMapper: Map<File, File>,
        isAudioSplit: Boolean
    ): DailyShare {
        val dateSt = TimeUtils.millis2String(record.record.createTime, "yyyy-MM-dd")
        val dailyShare = DailyShare(
            date = dateSt,
            weather = record.weather?.let {
                it.getWeatherDescription()
            },
        )
        val detailShares = mutableListOf<DailyTypeShare>()
        // Each detail yields zero, one or two DailyTypeShare entries, depending on its type,
        // needGiveUP and isAudioSplit.
        record.recordDetails.forEach { detail ->
            val dailyTypeShare = DailyTypeShare(
                detail.htDailyRecordDetail.type.toInt(),
            )
            when {
                detail.htDailyRecordDetail.type == "0" -> {
                    //音频
                    val audioId = detail.htDailyRecordDetail.audioId
                    if (audioId.isNullOrEmpty().not()) {
                        // The key is found by matching an uploaded file's name to the voice name;
                        // if that upload failed, keys stay unset but the entry is still added.
                        RecordManager.getRecordVoiceName(detail.htDailyRecordDetail)
                            .let { voiceName ->
                                uploadResults.find { it.f.name == voiceName }
                                    ?.key
                                    ?.let {
                                        dailyTypeShare.keys = mutableListOf(it)
                                    }
                            }
                    } else {
                        //本地没有音频文件时
                        val content = detail.htDailyRecordDetail.content
                        // An audio detail with no audioId falls back to its text content; with no
                        // content either, it is marked to give up and skipped below.
                        if (content.isNullOrEmpty()) {
                            dailyTypeShare.needGiveUP = true
                        } else {
                            dailyTypeShare.content = content
                        }
                    }
                }

                detail.htDailyRecordDetail.type == "1" -> {
                    //图片
                    val photoQiNiuResult = detail.photoAlbumList.mapNotNull { album ->
                        uploadResults.find { result ->
                            picFileMapper[File(nameToPhotoPath(album.htPhotoAlbum.fileName)
                            )] == result.f
                        }
                    }
                    val keys = photoQiNiuResult.map { it.key }
                    val imageInfo = HashMap<String, ImageSize>()
                    photoQiNiuResult.forEach {
                        // Dimensions are read from the uploaded copy rather than the original and
                        // are stored as strings under the Qiniu key.
                        val widthHeight = AppExt.getImageWidthHeight(it.f.path)
                        imageInfo[it.key] = ImageSize(
                            widthHeight.first.toString(),
                            widthHeight.second.toString()
                        )
                    }
                    dailyTypeShare.keys = keys
                    dailyTypeShare.imageInfoMap = imageInfo
                }

                else -> {
                    //文本
                    dailyTypeShare.content = detail.htDailyRecordDetail.content
                }
            }
            if (!dailyTypeShare.needGiveUP) {
                detailShares.add(
                    dailyTypeShare
                )
            }
            // When audio is not split, an audio detail with non-blank content also adds a separate
            // type 2 text entry right after the audio entry.
            if (detail.isAudio && detail.htDailyRecordDetail.content
                    .isNullOrBlank()
                    .not() && !isAudioSplit
            ) {
                detailShares.add(
                    DailyTypeShare(
                        type = "2".toInt(),
                        content = detail.htDailyRecordDetail.content
                    )
                )
            }
        }
        dailyShare.htFlavaDetailList = detailShares
        return dailyShare
    }

    /**
     * For a.mp3 uploaded at millis 1000 the key is 1000_a.mp3; two files with the same name in the
     * same millisecond get equal keys.
     */
    fun getUploadKey(file: File): String {
        return "${System.currentTimeMillis()}_${file.name}"
    }

    suspend fun upload2QiNiu(
        files: List<File>,
        qiNiuToken: String,
        uploadListener: MultiFileUploadListener? = null
    ): List<QiNiuUploadResult> {
        // Missing files and duplicate paths are removed, and an empty list returns at once without
        // starting any upload.
        val existFiles = files
            .filter { it.exists() }
            .distinctBy { it.path }
        if (existFiles.isEmpty()) return emptyList()
        // Only the second map increments this counter, and that map awaits sequentially in one
        // coroutine, so increments never overlap.
        var backNum = 0
        return withContext(Dispatchers.IO) {
            // The first map starts every upload before anything is awaited, so all files upload
            // concurrently.
            existFiles.map { f ->

                val key = getUploadKey(f)
                val task = async(Dispatchers.IO) {
                    val startTime = System.currentTimeMillis()
                    // syncPut blocks its IO thread until this one file finishes or fails.
                    val info: ResponseInfo? = uploadManager.syncPut(f, key, qiNiuToken, null)


                    val t = (System.currentTimeMillis() - startTime) / 1000f
                    LogUtils.dTag(
                        TAG,
                        f.name + " end -> " + FileUtils.getSize(f) + ", t: $t"
                    )
                    info
                }
                Triple(task, key, f)
            }.map { (task, key, f) ->
                val info: ResponseInfo? = task.await()
                backNum++
                uploadListener?.progress((backNum * 1f / existFiles.size * 100).toInt())
                LogUtils.dTag(
                    "qiNiuUpload", info
                )
                // Counts as success only when info is non-null and isOK; the key and file are kept
                // so callers can match the result back to its file.
                QiNiuUploadResult(
                    isSuccess = info?.isOK == true,
                    key, f
                )
            }.also { LogUtils.dTag("qiNiuUpload", "${it.size}, $it") }
        }

    }

    //上传水印图片
    suspend fun uploadLogoFile(file: File): UploadLogoPicResult? =
        suspendCoroutine { continuation ->
            scopeNet {
                // Posts the file as a multipart form field named file to this path under the API
                // base URL.
                val customUrl: String = CsApiService.baseUrl + "/system/watermarkdetail/uploadWatermarkLogoPic"


                val result = Post<CsResponse<UploadLogoPicResult>>(customUrl) {
                    param("file", file)
                    setMediaType(MultipartBody.FORM)
                }.await()
                LogUtils.dTag(TAG, "uploadLogoFile, $result")
                // Only code 200 returns data; any other code, and any exception caught below,
                // resumes with null.
                if (result.code == 200) {
                    continuation.resume(result.data)
                    // Returning here prevents the second resume below, which would throw
                    // IllegalStateException because a continuation may resume only once.
                    return@scopeNet
                }
                continuation.resume(null)
            }.catch {
                LogUtils.dTag(TAG, "uploadLogoFile failed")
                it.printStackTrace()

                continuation.resume(null)
            }
        }
}

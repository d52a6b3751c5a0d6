/*
 * Shares daily records by uploading their audio files and watermarked photos to Qiniu storage,
 * then posting one JSON list that describes every record with the keys of the uploaded files.
 * shareManyRecord drives the flow: it fetches an upload token, has processAllFiles and
 * processRecord build the file list plus two lookup maps, uploads through upload2QiNiu, and
 * converts each record with createDailyShare. createDailyShare finds each detail's uploaded files
 * by matching file names. The progress listener gets onStart, then upload percentages, then
 * onSuccess or onFailure. uploadLogoFile is a separate multipart upload of a watermark logo that
 * returns null on any failure.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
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
import com.callador.cs.ktext.isValidateFile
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
import com.callador.csnet.bean.response.RecordShareListResult
import com.callador.csnet.bean.response.UploadLogoPicResult
import com.qiniu.android.storage.UploadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ShareRepository : BaseRepository() {
    /**
     * Tag used for the logs in upload2QiNiu and uploadLogoFile.
     */
    val TAG = "ShareRepository"


    /**
     * One lazily created UploadManager is shared by all the concurrent syncPut calls in
     * upload2QiNiu.
     */
    private val uploadManager by lazy{ UploadManager() }


    /**
     * Returns a CsResult, and shareManyRecord reads upToken only from its Success branch.
     */
    suspend fun getQiNiuToken() = safeCall { CsApiService.api.getUpToken() }


    //多个动态分享
    suspend fun shareManyRecord(
        recordList: List<DailyRecord>,
        isAudioSplit:Boolean,
        progressListener: RecordShareProgressListener<in RecordShareListResult>
    ) {
        // onStart fires before the token request, so the listener sees a start even when the token
        // fetch then fails.
        progressListener.onStart()
        val token = withContext(Dispatchers.IO){
            val tokenResult = getQiNiuToken()
            // A failed call, a Success with null data, and a null upToken all give null, which
            // ends the share through onFailure.
            if (tokenResult is CsResult.Success) tokenResult.data?.upToken else null
        }
        if(token == null){
            progressListener.onFailure(Throwable("未获取到上传token"))
            return
        }
        // An exception from file processing or watermarking reaches here through processAllFiles's
        // continuation and is reported to the listener instead of thrown.
        val (fileList, picFileMapper, audioFileMapper) = try {
            withContext(Dispatchers.IO){
                // Passing the withContext scope makes the processing coroutines run as children on
                // the IO dispatcher.
                processAllFiles(this,recordList)
            }
        } catch (e: Exception) {
            progressListener.onFailure(e)
            return
        }
        // Runs even when fileList is empty, because upload2QiNiu then returns an empty list and
        // text-only details are still shared.
        val uploadFilesBack = upload2QiNiu(fileList, token, object : MultiFileUploadListener{
            override fun progress(progress: Int) {
                progressListener.progress(progress)
            }
        })
        // Failed uploads are dropped here, so a detail whose file failed gets no key in
        // createDailyShare.
        val realSuccessUp = uploadFilesBack.filter { it.isSuccess }
        val recordsReq = mutableListOf<DailyShare>()//准备动态请求的数据
        recordList.forEach {
            // Builds one DailyShare per record, in the same order as recordList.
            val shareCell = createDailyShare(it,realSuccessUp,picFileMapper,audioFileMapper , isAudioSplit)
            recordsReq.add(shareCell)
        }
        // The whole list goes as a single JSON string in one request.
        val readyShare = GsonUtils.toJson(recordsReq)
        LogUtil.d("准备分享的内容:"+readyShare)
        val recordListResult = safeCall { CsApiService.api.shareMultiRecord(readyShare) }
        when(recordListResult){
            is CsResult.Success->{
                progressListener.onSuccess(recordListResult.data)
            }
            is CsResult.Failure->{
                progressListener.onFailure(Throwable(recordListResult.errMsg))
            }
        }

    }

    /**
     * 处理文件
     * 主要是生成文件的对应关系
     */
    suspend fun processAllFiles(
        coroutineScope: CoroutineScope,
        records: List<DailyRecord>,
    ): Triple<List<File>,Map<File, File>,Map<String, String>> = suspendCoroutine { continuation ->
        coroutineScope.launch {
            // Records are handled one after another, because each processRecord suspends until
            // that record's files are ready.
            val result = records.map { record ->
                processRecord(coroutineScope, record)
            }
            // Records with nothing to upload return null and are removed here.
            val dataSet = result.filterNotNull()
            LogUtil.d("需要上传的数据:${dataSet}")
            if(dataSet.isEmpty()) {
                // When every record is text-only, empty collections are returned and
                // shareManyRecord still posts the text.
                continuation.resume(Triple(mutableListOf<File>(), hashMapOf<File, File>(), hashMapOf<String, String>()))
                return@launch
            }
            //需要上传的文件
            val fileList = dataSet.flatMap { it.first }
            //需要上传的图片水印的map
            val imagePicMapper = hashMapOf<File, File>()
            dataSet.forEach {
                // putAll overwrites on duplicate keys, so a repeated original photo or audioId
                // keeps the value from the later record.
                imagePicMapper.putAll(it.second)
            }
            //需要上传的语音Map<key, value>  => key 是htDailyRecordDetail.audioId, value 是录音文件名
            val audioFileMapper = hashMapOf<String, String>()
            dataSet.forEach {
                audioFileMapper.putAll(it.third)
            }
            // If the launched job fails instead, the invokeOnCompletion handler resumes with that
            // exception, and shareManyRecord catches it.
            continuation.resume(Triple(fileList, imagePicMapper, audioFileMapper))
        }.invokeOnCompletion { e -> if (e != null) continuation.resumeWithException(e) }
    }


    /**
     * 处理单条记录中的图片和音频文件
     */
    suspend fun processRecord(coroutineScope: CoroutineScope,
        record: DailyRecord): Triple<List<File>, Map<File, File>, Map<String, String>>? = suspendCoroutine { continuation ->
        coroutineScope.launch {
            // Only audio details with a non-empty audioId are counted, because createDailyShare
            // can match audio only through that id.
            val audio2Up = record.recordDetails.count {
                it.isAudio && !it.htDailyRecordDetail.audioId.isNullOrEmpty()
            }
            // Counts all album entries of image details, before checking that their files exist.
            val image2Up = record.recordDetails.filter { it.isImage }.sumOf { it.photoAlbumList.size }

            val fileList = mutableListOf<File>()//需要上传的文件  主要是音频和和图片水印文件
            val imagePicMapper = hashMapOf<File, File>()//需要上传的图片水印的map
            val audioFileMapper = hashMapOf<String, String>()//需要上传的语音Map<key, value>  => key 是htDailyRecordDetail.audioId, value 是录音文件名
            // 没有需要上传的语音和图片
            if (audio2Up <= 0 && image2Up <= 0) {
                // Null means the record has nothing to upload.
                continuation.resume(null)
                return@launch
            }
            if (audio2Up > 0) {
                val audioDetails = record.recordDetails.filter {
                    it.isAudio && !it.htDailyRecordDetail.audioId.isNullOrEmpty()
                }
                //处理语音文件

                audioDetails.forEach { detail ->
                    val audioName = RecordManager.getRecordVoiceName(detail.htDailyRecordDetail)
                    // If the voice file name cannot be resolved, the detail adds no file and no
                    // mapping, and createDailyShare finds no key for it.
                    if(!audioName.isNullOrEmpty()){
                        fileList.add(File(nameToAudioPath(audioName)))
                        // audioId is non-empty here because of the filter above.
                        audioFileMapper[detail.htDailyRecordDetail.audioId!!] = audioName
                    }


                }


            }

            if (image2Up > 0) {
                //处理图片文件
                val photoDetails = record.recordDetails.filter { it.isImage }

                photoDetails.forEach {
                    val photoFiles = it.photoAlbumList.filter {
                        // Photos whose original file fails isValidateFile are left out entirely.
                        File(nameToPhotoPath(it.htPhotoAlbum.fileName)).isValidateFile()
                    }.map { file ->
                        val originalPath = nameToPhotoPath(file.htPhotoAlbum.fileName)
                        val oriPicFile = File(originalPath)
                        // The timestamp prefix gives the watermarked copy a new name, for example
                        // "123_a.jpg" for the original "a.jpg". The name still contains the
                        // original name, which createDailyShare relies on.
                        val resultPhotoPath = "${System.currentTimeMillis()}_${FileUtils.getFileName(originalPath)}"
                        val resultPhotoFile = File(CsFileStorePath.imageCacheDir, resultPhotoPath)
                        //这里统一处理图片生成水印的操作
                        val compressedBitmap = WatermarkHelper.generatePhotoWithWatermark(this, oriPicFile)
                        compressedBitmap?.let {
                            LogUtil.d("分享时  照片水印图片生成了")
                            // Compresses the watermarked bitmap to about 800 KB (800 * 1024 bytes)
                            // and writes it to the cache file.
                            CsPhotoUtil.compressByQualityAndSave(it,800 * 1024L,resultPhotoFile,true)
                            imagePicMapper[oriPicFile] = resultPhotoFile
                        }
                        // With a null bitmap nothing is written here, so unless that path already
                        // exists, upload2QiNiu's exists() filter drops it.
                        resultPhotoFile
                    }
                    fileList.addAll(photoFiles)
                }

            }
            // Resumes with this record's files and maps. processAllFiles merges them with those of
            // the other records.
            continuation.resume(Triple(fileList, imagePicMapper, audioFileMapper))
        }.invokeOnCompletion { e -> if (e != null) continuation.resumeWithException(e) }
    }

    // 将单条记录转换为分享请求数据
    private fun createDailyShare(
        record: DailyRecord,
        realSuccessUp: List<QiNiuUploadResult>,
        picFileMapper: Map<File, File>,
        audioFileMapper: Map<String, String>,
        isAudioSplit:Boolean
    ): DailyShare {
        // Formats createTime (in milliseconds) as a yyyy-MM-dd date.
        val time = TimeUtils.millis2String(record.record.createTime, "yyyy-MM-dd")
        val weather = record.weather?.getWeatherDescription()
        val shareCell = DailyShare(time, weather)
        val temDetailList = mutableListOf<DailyTypeShare>()

        record.recordDetails.forEach { detail ->

            // 子实体转换
            val detailCell = DailyTypeShare(detail.htDailyRecordDetail.type.toInt())
            // "0" is text or audio, "1" is photos, and any other type carries only its text.
            when (detail.htDailyRecordDetail.type) {
                "0" -> {
                    val audioId = detail.htDailyRecordDetail.audioId
                    if (!audioId.isNullOrEmpty()) {//如果有audioId 就说明可能有语音文件
                        // Takes the first successful upload whose file name occurs inside the
                        // audio name mapped to this audioId. If there is no mapping or no match,
                        // keys stay unset.
                        val simpleUpKey = realSuccessUp.firstOrNull {
                            val audioNameValue = audioFileMapper[audioId]
                            audioNameValue != null && audioNameValue.contains(it.f.name)
                        }?.key
                        simpleUpKey?.let { key ->
                            detailCell.keys = mutableListOf(key)
                        }
                    } else {
                        // 仅文本（非语音）
                        val extraText = detail.htDailyRecordDetail.content ?: ""
                        // After the ?: fallback the text can no longer be null. Empty text sets
                        // needGiveUP, so the detail is dropped below.
                        if (extraText.isNullOrEmpty()) {
                            detailCell.needGiveUP = true
                        } else {
                            detailCell.content = extraText
                        }
                    }
                }

                "1" -> {
                    // For each album entry, takes the first successful upload whose name contains
                    // the album fileName, so "456_123_a.jpg" matches "a.jpg". Entries without a
                    // match are skipped.
                    val successPhotoUp = detail.photoAlbumList.run {
                        val uploadResult = mutableListOf<QiNiuUploadResult>()
                        forEach { html ->
                            realSuccessUp.firstOrNull {
                                it.f.name.contains(html.htPhotoAlbum.fileName)
                            }?.let { albumFind ->
                                uploadResult.add(albumFind)
                            }
                        }
                        uploadResult
                    }
                    val photoKeys = successPhotoUp.map { it.key }
                    val picSizeMaper = hashMapOf<String, ImageSize>()
                    successPhotoUp.forEach {
                        // Width and height are read from the uploaded watermarked file, stored as
                        // strings and keyed by the upload key.
                        val wh = AppExt.getImageWidthHeight(it.f.path)
                        val imageSize = ImageSize(wh.first.toString(), wh.second.toString())
                        picSizeMaper[it.key] = imageSize
                    }
                    detailCell.keys = photoKeys
                    detailCell.imageInfoMap = picSizeMaper
                }

                else -> {
                    // 其他类型只取文本内容
                    detailCell.content = detail.htDailyRecordDetail.content
                }
            }
            // Only text details with empty content set needGiveUP, so only those are left out.
            if (!detailCell.needGiveUP) {//筛去不需要的字段
                temDetailList.add(detailCell)
            }
            // For an audio detail with non-blank text, isAudioSplit false appends a separate
            // type-2 entry holding that text right after the audio entry. With isAudioSplit true,
            // the text is not added.
            if (detail.isAudio) {//纯语音类型的拆分问题
                val content = detail.htDailyRecordDetail.content
                if(!content.isNullOrBlank() && !isAudioSplit){
                    val audioText = detail.htDailyRecordDetail.content
                    //单独提文字
                    temDetailList.add(DailyTypeShare("2".toInt(), content = audioText))
                }
            }
        }
        shareCell.htFlavaDetailList = temDetailList

        return shareCell
    }


    /**
     * The key is the current milliseconds, an underscore and the file name, for example
     * "456_123_a.jpg". Two files with the same name in the same millisecond get the same key.
     */
    fun getUploadKey(file: File): String {
        return System.currentTimeMillis().toString() + "_" + file.name
    }


    /**
     * 返回结果
     * QiNiuUploadResult
     * 根据key  配对 file和 上传的结果
     *
     */
    suspend fun upload2QiNiu(
        files: List<File>,
        qiNiuToken: String,
        uploadListener: MultiFileUploadListener? = null,
    ): List<QiNiuUploadResult> {
        // Missing files are dropped and repeated paths are removed, so a file listed twice is
        // uploaded once.
        val fileNotEmpty = files.filter { it.exists() }
            .distinctBy { it.path }
        if(fileNotEmpty.isEmpty()) return listOf()
        val resultBack = mutableListOf<QiNiuUploadResult>()
        withContext(Dispatchers.IO) {
            // Each upload starts at once as its own async task. Its key is computed up front and
            // kept with the Deferred and the file.
            val jobs = fileNotEmpty.map { file ->
                val key = getUploadKey(file)
                Triple(
                async(Dispatchers.IO) {
                    val startMillis = System.currentTimeMillis()
                    // syncPut blocks this IO thread until the upload ends. A null response counts
                    // as a failure below.
                    val responseInfo = uploadManager.syncPut(file, key, qiNiuToken, null)
                    val elapsedSeconds = (System.currentTimeMillis() - startMillis) / 1000f
                    LogUtils.dTag(TAG, "${file.name} end -> ${FileUtils.getSize(file)}, t: $elapsedSeconds")
                    responseInfo
                },
                    key,
                file)
            }
            val total = fileNotEmpty.size
            var backNum = 0
            // Awaits in list order, not in order of completion, so progress moves only as earlier
            // uploads finish. With 3 files it reports 33, 66 and 100.
            jobs.forEach {
                val info = it.first.await()
                backNum++
                uploadListener?.progress((backNum*1f/total*100).toInt())
                LogUtils.dTag("qiNiuUpload", info)
                // Failures are kept with their key and file here, and shareManyRecord filters them
                // out.
                resultBack.add(
                    QiNiuUploadResult(
                        info != null && info.isOK,
                        it.second,
                        it.third,
                    )
                )
            }

            LogUtils.dTag("qiNiuUpload", "${resultBack.size}, $resultBack")
        }
        // The results follow the order of fileNotEmpty, not the order of the input list.
        return resultBack
    }


    //上传水印logo图片
    suspend fun uploadLogoFile(file:File): UploadLogoPicResult? = suspendCoroutine{ continuation ->
        scopeNet {
            // The upload URL is built from the API base URL.
            val uploadLogoUrl = CsApiService.baseUrl + "/system/watermarkdetail/uploadWatermarkLogoPic"
            // Sends the file as a multipart form field named "file".
            val response = Post< CsResponse<UploadLogoPicResult> >(uploadLogoUrl)
            {
                param("file",file)
                mediaType = MultipartBody.FORM
            }.await().also {
                LogUtils.dTag(TAG, "uploadLogoFile, $it")
            }
            // Returns data only when the response code is 200, and null for any other code.
            continuation.resume(if (response.code == 200)response.data else null)
        }.catch {
            LogUtils.dTag(TAG, "uploadLogoFile failed")
            it.printStackTrace()
            continuation.resume(null)
        }
    }

}

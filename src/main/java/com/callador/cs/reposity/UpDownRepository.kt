/*
 * Sends the app's records, tags, storeys, watermarks and photo edits to the server through
 * CsApiService, fetches form templates, and downloads a Word file. Plain data calls wrap the API
 * call in the inherited safeCall and return a CsResult. File uploads build multipart parts inside
 * a scopeNet block and use suspendCoroutine to turn that block into a suspend call that resumes
 * with the response's data field. Failures surface in different ways: some uploads rethrow the
 * error to the caller, and others pass the continuation to a named handler. The download builds
 * its own Retrofit client, streams the body to a .docx file and announces the file's path with a
 * local broadcast.
 */
package com.callador.cs.reposity

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.drake.net.utils.scopeNet
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.TimeUtil
import com.callador.csnet.api.Api
import com.callador.csnet.api.CsApiService
import com.callador.csnet.api.HeadInterceptor
import com.callador.csnet.api.LocalServerInterceptor
import com.callador.csnet.bean.response.ServerFormTemplate
import com.callador.csnet.bean.server.ServerAudioFileRecord
import com.callador.csnet.bean.server.ServerDailyRecord
import com.callador.csnet.bean.server.ServerFormRecord
import com.callador.csnet.bean.server.ServerPhotoAlbum
import com.callador.csnet.bean.server.ServerStoreyUse
import com.callador.csnet.bean.server.ServerTagManagement
import com.callador.csnet.bean.server.ServerTagUse
import com.callador.csnet.bean.server.ServerWatermarkInfo
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Has no fields of its own, so each call depends only on its arguments and CsApiService; only the
 * download builds a client of its own.
 */
class UpDownRepository : BaseRepository() {

    /**
     * The String payload goes unchanged to the matching CsApiService.api method, and safeCall
     * turns the call into a CsResult; the other safeCall methods below follow the same pattern.
     */
    suspend fun upLoadDailyRecord(data: String): CsResult<List<ServerDailyRecord>> =
        safeCall { CsApiService.api.upLoadDailyRecord(data) }

    suspend fun upLoadFormRecord(data: String): CsResult<List<ServerFormRecord>> =
        safeCall { CsApiService.api.upLoadFormRecord(data) }

    suspend fun editPhoto(data: String): CsResult<List<ServerPhotoAlbum>> =
        safeCall { CsApiService.api.editPhoto(data) }

    /**
     * Bridges the callback-style scopeNet block into a suspend call; a failure inside the block
     * reaches the caller as null, not as a CsResult.
     */
    suspend fun uploadPhotoPic(data: String, file: File) = suspendCoroutine<ServerPhotoAlbum?> { cont ->
        scopeNet {
            // asRequestBody() is called without a media type, so the part carries no Content-Type
            // of its own; "file" is the form field name the request uses.
            val filePart = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())
            // The resumed value is the response's data field, which this method's type allows to
            // be null.
            cont.resume(CsApiService.api.uploadPhotoPic(filePart, data).data)
        }.catch(UploadPhotoPicFailure(cont))
    }

    /**
     * Unlike uploadPhotoPic, a failure here resumes with the exception, so it is thrown at the
     * caller's suspension point and the caller has to catch it.
     */
    suspend fun uploadDailyRecordPhoto(data: String, file: File) = suspendCoroutine<String> { cont ->
        scopeNet {
            val filePart = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())
            cont.resume(CsApiService.api.uploadDailyRecordPhoto(filePart, data).data)
        }.catch {
            cont.resumeWithException(it)
        }
    }

    /**
     * Only the file and content are sent; failures are rethrown as in uploadDailyRecordPhoto.
     */
    suspend fun uploadDailyRecordAudio(
        htAudioUseCase: HtAudioUseCase,
        file: File,
        content: String
    ) = suspendCoroutine<String> { cont ->
        scopeNet {
            val filePart = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())
            cont.resume(CsApiService.api.uploadDailyRecordAudio(filePart, content).data)
        }.catch {
            cont.resumeWithException(it)
        }
    }

    suspend fun uploadRecordAudio(file: File, data: String) = suspendCoroutine<ServerAudioFileRecord?> { cont ->
        scopeNet {
            val filePart = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())
            // The catch hands both the error and the continuation to uploadRecordAudioCatch, which
            // has to resume cont, or the caller stays suspended for good.
            cont.resume(
                CsApiService.api.uploadRecordAudio(
                    filePart,
                    data
                ).data
            )
        }.catch { uploadRecordAudioCatch(it, cont) }
    }

    suspend fun uploadFormAndFiles(files: List<File>, data: String) = suspendCoroutine<List<ServerFormRecord>?> { cont ->
        scopeNet {
            // Every file becomes a part under the same field name "files"; an empty list produces
            // no file parts at all.
            val fileParts = files.map {
                MultipartBody.Part.createFormData("files", it.name, it.asRequestBody())
            }
            cont.resume(CsApiService.api.uploadFormAndFiles(fileParts, data).data)
        }.catch(UploadFormAndFilesFailure(cont))
    }

    suspend fun addTagForApp(data: String): CsResult<List<ServerTagManagement>> =
        safeCall { CsApiService.api.addTagForApp(data) }

    suspend fun batchSaveOrUpdateWatermarkInfo(data: String): CsResult<List<ServerWatermarkInfo>> =
        safeCall { CsApiService.api.batchSaveOrUpdateWatermarkInfo(data) }

    suspend fun addTagUse(data: String): CsResult<List<ServerTagUse>> =
        safeCall { CsApiService.api.addTagUse(data) }

    suspend fun deleteTagUseByIds(ids: String): CsResult<Any> =
        safeCall { CsApiService.api.deleteTagUseByIds(ids) }

    suspend fun getFormTemplateList(): CsResult<List<ServerFormTemplate>> =
        safeCall { CsApiService.api.getFormTemplateList() }

    suspend fun addStoreyUse(data: String): CsResult<List<ServerStoreyUse>> =
        safeCall { CsApiService.api.addStoreyUse(data) }

    suspend fun deleteStoreyUseByIds(ids: String): CsResult<Any> =
        safeCall { CsApiService.api.deleteStoreyUseByIds(ids) }

    // Downloads the Word document into the cache dir and broadcasts its path.
    suspend fun downloadFileWithUrl(id: Long) {
        // This download uses its own client with 15-second connect and read timeouts, but keeps
        // HeadInterceptor and LocalServerInterceptor, so it sends the same headers to the same
        // machine as other requests.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .addInterceptor(LocalServerInterceptor())
            .build()
        // No converter factory is added, so Retrofit only has its built-in handling, which covers
        // a raw ResponseBody; a new client and Retrofit are built on every call.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(CsApiService.baseUrl)
            .client(client)
            .build()
        val api = retrofit.create(Api::class.java)
        val responseBody = api.downloadFileWithUrl(id)
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        // A null body leaves inputStream null, so nothing is written and no broadcast is sent.
        inputStream = responseBody?.byteStream()
        if (inputStream != null) {
            // The name only goes down to the minute, so two downloads in the same minute share one
            // path, and FileOutputStream truncates the earlier file.
            val fileName =
                TimeUtil.getDateToString(
                    System.currentTimeMillis(),
                    "yyyy.MM.dd_HH:mm"
                )
            val file = File(CsFileStorePath.wordCacheDir, "$fileName.docx")

            LogUtils.i("filepath = ${file.absolutePath}")
            fileOutputStream = FileOutputStream(file)
            var bufferedLength: Int
            val data = ByteArray(1024)
            // Each pass reads up to 1024 bytes until read returns -1; writing only bufferedLength
            // bytes means a short last read of, say, 300 bytes doesn't copy 724 leftover bytes
            // from the previous pass.
            while (true) {
                bufferedLength = inputStream.read(data)
                if (bufferedLength == -1) {
                    break
                }
                fileOutputStream.write(data, 0, bufferedLength)
            }
            // The data is flushed and closed before the broadcast, so a receiver that opens the
            // path finds the complete file.
            fileOutputStream.flush()
            fileOutputStream.close()
            inputStream.close()
            // Receivers listen for the action "WORD_DOWNLOAD_STATUS" and read the absolute path
            // from the "filePath" extra.
            val localIntent = Intent("WORD_DOWNLOAD_STATUS")
            localIntent.putExtra("filePath", file.absolutePath)
            LocalBroadcastUtil.sendLocalBroadcast(localIntent)
            LogUtils.i(" word 下载完成 filepath = ${file.absoluteFile}")
        }
    }

}

/*
 * Turns a callback-style network request into a suspend call. It posts the audio file, its
 * duration and its text as a multipart form inside a network scope, then resumes the caller with
 * the returned data string, or with null on failure.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.CsResponse
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MultipartBody

/**
 * 上传流转点音频
 */
suspend fun uploadDailyRecordAudio(file: File, htAudioUseCase: HtAudioUseCase, content: String?): String? = suspendCoroutine { con ->
    scopeNet {
        val api = "${CsApiService.baseUrl}/system/audiofilerecord/uploadAudioOnly"
        val result = Post<CsResponse<String?>>(api) {
            param("file", file)
            param("audioTime", htAudioUseCase.fileDuration)
            param("content", content ?: "")
            mediaType = MultipartBody.FORM
        }.await()
        LogUtils.d("上传音频结果:, $result")
        // Only code 200 yields the server data; any other code, like a thrown error, resumes with
        // null.
        if (result.code == 200) {
            con.resume(result.data)
        } else {
            con.resume(null)
        }
    }.catch(UploadDailyRecordAudioCatch(con))
}

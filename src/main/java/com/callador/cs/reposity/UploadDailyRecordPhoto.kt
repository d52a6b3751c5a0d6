/*
 * Uploads one photo as a multipart form and suspends until the request finishes, wrapping the
 * scopeNet block in suspendCoroutine. The caller gets the server's data string when the response
 * code is 200, and null for any other code. An exception in the scope goes to
 * UploadDailyRecordPhotoErrorHandler, which also resumes with null.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.CsResponse
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MultipartBody

suspend fun UpDownRepository.uploadDailyRecordPhoto(file: File, data: String? = ""): String? =
    suspendCoroutine { con ->
        scopeNet {
            val result = Post<CsResponse<String?>>(CsApiService.baseUrl + "/system/photoalbum/uploadPicAndSyntheticWatermark") {
                param("file", file)
                // A null or empty data argument adds no data field, so the default call posts only
                // the file.
                data?.let {
                    if (data.isNotEmpty())
                        param("data", it)
                }
                mediaType = MultipartBody.FORM
            }.await()
            LogUtils.d("上传流转照片结果:, $result")
            if (result.code == 200) con.resume(result.data) else con.resume(null)
        }.catch(UploadDailyRecordPhotoErrorHandler(con))
    }

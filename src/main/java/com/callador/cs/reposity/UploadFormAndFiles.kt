/*
 * Posts a list of files and a data string as one multipart form, then suspends until the scopeNet
 * block completes. A response code of 200 returns the server's list of ServerFormRecord. Any other
 * code, or any exception caught by the scope, resumes the caller with null.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.CsResponse
import com.callador.csnet.bean.server.ServerFormRecord
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MultipartBody

suspend fun UpDownRepository.uploadFormAndFiles(files: List<File>, data: String): List<ServerFormRecord>? =
    suspendCoroutine { con ->
        scopeNet {
            val result = Post<CsResponse<List<ServerFormRecord>>>(CsApiService.baseUrl + "/system/formrecord/saveOrUpdateFormRecord") {
                param("file", files)
                param("data", data)
                mediaType = MultipartBody.FORM
            }.await()
            LogUtils.d("上传表单和关联水印文件结果:, $result")
            if (result.code == 200) con.resume(result.data) else con.resume(null)
        }.catch {
            con.resume(null)
        }
    }

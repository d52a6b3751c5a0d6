/*
 * Uploads a photo file with a data string as a multipart form and hands the result to a
 * continuation instead of returning it.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.CsResponse
import com.callador.csnet.bean.server.ServerPhotoAlbum
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun CoroutineScope.uploadPhotoPic(con: Continuation<ServerPhotoAlbum?>, file: File, data: String) {
    val response = Post<CsResponse<ServerPhotoAlbum?>>(
        CsApiService.baseUrl + "/system/photoalbum/uploadPhotoPic"
    ) {
        param("file", file)
        param("data", data)
        mediaType = MultipartBody.FORM
    }.await()
    LogUtils.d("上传照片结果:, " + response)
    // Any other code resumes with null, so the caller cannot tell a server error from a successful
    // response with null data.
    if (response.code == 200) {
        con.resume(response.data)
    } else {
        con.resume(null)
    }
}

/*
 * Request block that sets a file and a data string as multipart form fields on a BodyRequest.
 */
package com.callador.cs.reposity

import com.drake.net.request.BodyRequest
import okhttp3.MultipartBody
import java.io.File

private class UploadRecordAudioBody(private val file: File, private val data: String) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.param("file", file)
        request.param("data", data)
        request.mediaType = MultipartBody.FORM
    }

}

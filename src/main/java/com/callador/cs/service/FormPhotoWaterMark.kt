package com.callador.cs.service

import com.callador.csnet.bean.server.ServerFormRecord
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

internal suspend fun CoroutineScope.handleFormPhotoWaterMark(
    serverForm: ServerFormRecord,
    continuation: Continuation<List<File>>
) {
    // 表单照片添加水印
    val photoUseCaseList = serverForm.photoUseCaseList
    // A null list takes the same path as an empty one. Otherwise this scope runs the watermarking.
    if (photoUseCaseList.isNullOrEmpty()) {
        UploadHelper.handleEmptyPhotoList(continuation)
    } else {
        UploadHelper.handlePhotoListWithWatermark(
            coroutineScope = this,
            continuation = continuation,
            serverForm = serverForm
        )
    }
}

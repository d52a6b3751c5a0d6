/*
 * Logs, then starts addAllPhotos with a PartLoadCallback holding the caller's mutable hasLoadPart
 * flag and this executor.
 */
package com.callador.cs.service

import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

//提交全部照片
suspend fun UploadExecutors.autoLoadAllPhotos(
    scope: CoroutineScope,
    hasLoadPart: Ref.BooleanRef
) {
     LogUtil.d("照片上传监控 autoLoadAllData 305行")
    addAllPhotos(scope, PartLoadCallback(hasLoadPart, this))
}

/*
 * Maps a local watermark detail to a ServerCirculationWatermarkDetail inside a coroutine launched
 * on the given scope, then resumes the caller with it.
 */
package com.callador.cs.ktext

import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.csnet.bean.server.ServerCirculationWatermarkDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 将本地水印详情Bean转为服务端类型
 */
internal suspend fun HtWatermarkDetail.toCirculationData(scope: CoroutineScope): ServerCirculationWatermarkDetail = suspendCoroutine { continuation ->
    scope.launch {
        // Logo parts send logoUrl and other parts send content, with null becoming an empty
        // string; the switch status becomes 1 or 0.
        val detail = ServerCirculationWatermarkDetail(
            (if (partType == "logo") logoUrl else content) ?: "",
            labelName,
            partType,
            if (switchStatus) 1 else 0
        )
        continuation.resume(detail)
    }
}

/*
 * Runs executors.partAutoLoad only on the first invocation among all callbacks sharing one
 * hasLoadPart flag, ignoring the result passed in.
 */
package com.callador.cs.service

import com.callador.cs.utils.LogUtil
import kotlin.jvm.internal.Ref

internal class PartLoadCallback(
    private val hasLoadPart: Ref.BooleanRef,
    private val executors: UploadExecutors,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        LogUtil.d("照片上传监控 autoLoadAllData 307行 是否需要继续上传:${hasLoadPart.element}")
        if (hasLoadPart.element) {
            return
        }
        executors.partAutoLoad()
        // Set after the call, so later invocations return early.
        hasLoadPart.element = true
    }
}

/*
 * Builds and runs a blocking GET request through the Net library and converts the response into a
 * File. It first checks that the calling coroutine is still active, uses its exception handler as
 * the request group, and lets the optional block and the global interceptor adjust the request
 * before it is built.
 */
package com.callador.cs.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import java.io.File
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行GET请求并将响应转换为文件
 */
internal fun CoroutineScope.downloadH5File(path: String, tag: Any? = null, block: ((UrlRequest) -> Unit)? = null): File {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<File>())
    val networkRequest = request.buildRequest()
    // execute() blocks the calling thread, so callers run this on an IO dispatcher.
    val response = request.okHttpClient.newCall(networkRequest).execute()
    val converter = request.converter
    try {
        val type: Type = DownloadedFileTypeToken().type
        return converter.onConvert<File>(type, response) as File
    } catch (e: NetException) {
        // A NetException is rethrown unchanged; any other failure is wrapped together with the
        // response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

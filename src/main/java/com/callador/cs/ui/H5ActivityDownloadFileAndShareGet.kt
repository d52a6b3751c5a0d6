/*
 * Runs a blocking GET on the calling thread and turns the response body into a File using the
 * request's own converter. The request gets its path, method, the scope's exception handler as its
 * group and the tag, then the caller's block and the global interceptor may change it before it is
 * sent. Errors from the conversion reach the caller as exceptions.
 */
package com.callador.cs.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import java.io.File
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * GET request that downloads the file for sharing and converts the response into a [File].
 */
internal fun CoroutineScope.downloadFileAndShareGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): File {
    // Throws CancellationException at once if the scope is already cancelled, before any request
    // is built or sent.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the interceptor, so the interceptor sees the request as the
    // caller left it.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records File as the target type so the converter knows what to produce.
    request.okHttpRequest.setKType(typeOf<File>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        val type = object : TypeToken<File>() {}.type
        converter.onConvert<File>(type, response) as File
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

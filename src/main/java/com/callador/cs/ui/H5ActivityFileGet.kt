/*
 * Builds a GET request inside a coroutine, executes it synchronously and turns the response body
 * into a File through the request's converter.
 */
package com.callador.cs.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.drake.net.utils.typeTokenOf
import java.io.File
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Runs a blocking GET request for [path] and converts the response body into a File
suspend fun CoroutineScope.getFile(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)?
): File {
    // Fails fast with cancellation before any request is built if the scope is already cancelled.
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs after the defaults are set, so it can override path, method or tag.
    block?.invoke(request)
    // The global interceptor sees the request only after the caller's changes.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<File>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Errors thrown by execute are not wrapped; only conversion failures other than NetException
    // become a ConvertException carrying the response.
    return try {
        request.converter.onConvert<File>(typeTokenOf<File>(), response) as File
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

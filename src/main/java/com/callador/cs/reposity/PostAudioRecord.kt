/*
 * Sends a POST to the given path within the caller's coroutine and returns the body converted to a
 * CsResponse of ServerAudioFileRecord. A BodyRequest is configured, passed through the global
 * request interceptor and tagged with its expected Kotlin type. It then runs on the calling
 * thread, and any conversion error other than NetException is wrapped with the response.
 */
package com.callador.cs.reposity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.callador.csnet.bean.response.CsResponse
import com.callador.csnet.bean.server.ServerAudioFileRecord
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

// Builds and executes the POST request synchronously, converting the body with the configured converter.
suspend fun CoroutineScope.postAudioRecord(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): CsResponse<ServerAudioFileRecord?> {
    // Fails fast if the scope is already cancelled, so no request is built or sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        this.group = this@postAudioRecord.coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        // The caller's block runs last, so it can override the path, method and tag set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<CsResponse<ServerAudioFileRecord?>>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    return try {
        val type = object : TypeToken<CsResponse<ServerAudioFileRecord?>>() {}.type
        converter.onConvert<CsResponse<ServerAudioFileRecord?>>(type, response) as CsResponse<ServerAudioFileRecord?>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

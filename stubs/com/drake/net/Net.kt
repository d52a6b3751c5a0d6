// Stand-in for Net (com.drake.net); see NetConfig.kt.
@file:JvmName("NetCoroutineKt")

package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.drake.net.utils.typeTokenOf
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/** GET [path] on the IO dispatcher; the response converts to [M]. */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    request.execute<M>(coroutineContext[Job])
}

/** POST to [path] on the IO dispatcher; the response converts to [M]. */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    request.execute<M>(coroutineContext[Job])
}

/**
 * Runs the global interceptor, sends the request (blocking; cancelling [job] cancels the call)
 * and converts the response to [M] with the request's converter.
 */
@PublishedApi
internal inline fun <reified M> BaseRequest.execute(job: Job?): M {
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(typeOf<M>())
    val call = okHttpClient.newCall(buildRequest())
    val handle = job?.invokeOnCompletion { if (it != null) call.cancel() }
    try {
        val response = call.execute()
        return try {
            converter.onConvert<M>(typeTokenOf<M>(), response) as M
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    } finally {
        handle?.dispose()
    }
}

package com.callador.csnet.api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to RequestUrls.LOCAL_SERVER, keeping its path, query and headers, so that
 * neither the app's server hosts nor the weather and map hosts are reached from this machine.
 * Added after HeadInterceptor, which still sees the original host.
 */
class LocalServerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val local = RequestUrls.LOCAL_SERVER.toHttpUrl()
        val request = chain.request()
        val url = request.url.newBuilder().scheme(local.scheme).host(local.host).port(local.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}

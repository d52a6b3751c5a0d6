// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.request

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** A request without a body (GET); its params go into the URL's query. */
open class UrlRequest : BaseRequest() {
    private val query = mutableListOf<Pair<String, String>>()

    /** A null value is left out. */
    override fun param(name: String, value: String?) {
        value ?: return
        query.add(name to value)
    }

    override fun buildRequest(): Request {
        val url = (path ?: error("request has no path")).toHttpUrl().newBuilder()
        query.forEach { (k, v) -> url.addQueryParameter(k, v) }
        okHttpRequest.url(url.build()).method(method.name, null)
        return super.buildRequest()
    }
}

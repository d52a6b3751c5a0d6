// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.request

import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A request with a body (POST). Params become a url-encoded form, or multipart parts when a file
 * is among them or [mediaType] is a multipart type; [json] sends a JSON body instead.
 */
open class BodyRequest : BaseRequest() {
    /** Params in the order given; each value is a String or a File. */
    private val params = mutableListOf<Pair<String, Any>>()
    private var jsonBody: String? = null

    init {
        method = Method.POST
    }

    /** Multipart type of the body, e.g. MultipartBody.FORM. */
    var mediaType: MediaType? = null
        @JvmName("assignMediaType") set

    fun setMediaType(mediaType: MediaType?) {
        this.mediaType = mediaType
    }

    /** A null value is left out. */
    override fun param(name: String, value: String?) {
        value ?: return
        params.add(name to value)
    }

    /** A null file is left out. */
    fun param(name: String, value: File?) {
        value ?: return
        params.add(name to value)
    }

    /** Each file goes as its own part under the same name. */
    fun param(name: String, value: List<File?>?) {
        value?.forEach { param(name, it) }
    }

    fun json(body: JSONObject?) {
        jsonBody = body?.toString()
    }

    override fun buildRequest(): Request {
        val body: RequestBody = when {
            jsonBody != null -> jsonBody!!.toRequestBody("application/json; charset=utf-8".toMediaType())
            params.any { it.second is File } || (mediaType?.type == "multipart" && params.isNotEmpty()) -> {
                val multipart = MultipartBody.Builder().setType(mediaType ?: MultipartBody.FORM)
                params.forEach { (k, v) ->
                    if (v is File) {
                        val type = URLConnection.guessContentTypeFromName(v.name)?.toMediaTypeOrNull()
                        multipart.addFormDataPart(k, v.name, v.asRequestBody(type))
                    } else {
                        multipart.addFormDataPart(k, v as String)
                    }
                }
                multipart.build()
            }
            else -> FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v as String) } }.build()
        }
        okHttpRequest.url(path ?: error("request has no path")).method(method.name, body)
        return super.buildRequest()
    }
}

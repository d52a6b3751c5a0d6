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
    private val fields = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Pair<String, File>>()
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
        fields.add(name to value)
    }

    /** A null file is left out. */
    fun param(name: String, value: File?) {
        value ?: return
        files.add(name to value)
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
            files.isNotEmpty() || (mediaType?.type == "multipart" && fields.isNotEmpty()) -> {
                val multipart = MultipartBody.Builder().setType(mediaType ?: MultipartBody.FORM)
                fields.forEach { (k, v) -> multipart.addFormDataPart(k, v) }
                files.forEach { (k, f) ->
                    val type = URLConnection.guessContentTypeFromName(f.name)?.toMediaTypeOrNull()
                    multipart.addFormDataPart(k, f.name, f.asRequestBody(type))
                }
                multipart.build()
            }
            else -> FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()
        }
        okHttpRequest.url(path ?: error("request has no path")).method(method.name, body)
        return super.buildRequest()
    }
}

// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.ProgressListener
import okhttp3.OkHttpClient
import okhttp3.Request

/** What every request has: where it goes, its headers, how its response converts and downloads. */
abstract class BaseRequest {

    /** The URL the request goes to. */
    var path: String? = null
        @JvmName("assignPath") set

    fun setPath(path: String?) {
        this.path = path
    }

    var method: Method = Method.GET

    /** Any object the request is grouped under (Get/Post use the scope's exception handler). */
    var group: Any? = null
        @JvmName("assignGroup") set

    fun setGroup(group: Any?) {
        this.group = group
    }

    /** The OkHttp builder behind this request; headers and tags go here. */
    var okHttpRequest: Request.Builder = Request.Builder()

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    var converter: NetConverter = NetConfig.converter

    protected val download = DownloadConfig()

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    abstract fun param(name: String, value: String?)

    fun param(name: String, value: Number?) {
        param(name, value?.toString())
    }

    fun param(name: String, value: Boolean?) {
        param(name, value?.toString())
    }

    /** Folder a downloaded file is written to (default: the app's files folder). */
    var downloadDir: String?
        get() = download.dir
        @JvmName("assignDownloadDir") set(value) {
            download.dir = value
        }

    fun setDownloadDir(name: String?) {
        downloadDir = name
    }

    /** Name a downloaded file gets (default: from Content-Disposition or the URL). */
    var downloadFileName: String?
        get() = download.fileName
        @JvmName("assignDownloadFileName") set(value) {
            download.fileName = value
        }

    fun setDownloadFileName(name: String?) {
        downloadFileName = name
    }

    /** Write the download to a temporary file first and rename it once complete. */
    fun setDownloadTempFile(enabled: Boolean = true) {
        download.tempFile = enabled
    }

    fun addDownloadListener(listener: ProgressListener) {
        download.listeners.add(listener)
    }

    /** Builds the OkHttp request from everything set so far. */
    open fun buildRequest(): Request {
        okHttpRequest.tag(DownloadConfig::class.java, download)
        return okHttpRequest.build()
    }
}

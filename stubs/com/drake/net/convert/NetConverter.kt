// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.convert

import android.app.Application
import com.drake.net.component.Progress
import com.drake.net.exception.NetException
import com.drake.net.request.DownloadConfig
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response
import okio.buffer
import okio.sink

/** Turns a response into the type the caller asked for. */
interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        /**
         * A 2xx response becomes: the Response itself, a File (the body downloaded as the request's
         * download settings say), a String (the body text), or else the body parsed as JSON by Gson.
         * Any other code throws a NetException.
         */
        val DEFAULT: NetConverter = object : NetConverter {
            private val gson = Gson()

            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                if (!response.isSuccessful) {
                    response.close()
                    throw NetException(response.request, "HTTP ${response.code} ${response.message}")
                }
                return when (succeed) {
                    Response::class.java -> response as R
                    File::class.java -> download(response) as R
                    String::class.java -> response.body?.string() as R
                    else -> gson.fromJson<R>(response.body?.string(), succeed)
                }
            }
        }

        private fun download(response: Response): File {
            val config = response.request.tag(DownloadConfig::class.java) ?: DownloadConfig()
            val dir = File(config.dir ?: currentApplication().filesDir.absolutePath)
            val name = config.fileName?.takeIf { it.isNotEmpty() }
                ?: Regex("filename=\"?([^\";]+)\"?").find(response.header("Content-Disposition") ?: "")?.groupValues?.get(1)
                ?: response.request.url.pathSegments.lastOrNull { it.isNotEmpty() }
                ?: "download"
            dir.mkdirs()
            val target = File(dir, name)
            val written = if (config.tempFile) File(dir, "$name.net-download") else target
            val body = response.body ?: throw NetException(response.request, "response has no body")
            val total = body.contentLength()
            var current = 0L
            body.source().use { source ->
                written.sink().buffer().use { sink ->
                    val buffer = okio.Buffer()
                    while (true) {
                        val read = source.read(buffer, 8192)
                        if (read == -1L) break
                        sink.write(buffer, read)
                        current += read
                        notify(config, current, total, false)
                    }
                }
            }
            notify(config, current, if (total < 0) current else total, true)
            if (written != target) {
                target.delete()
                if (!written.renameTo(target)) throw NetException(response.request, "cannot rename $written to $target")
            }
            return target
        }

        private fun notify(config: DownloadConfig, current: Long, total: Long, finished: Boolean) {
            val now = System.currentTimeMillis()
            config.listeners.forEach {
                if (finished || now - it.lastNotified >= it.interval) {
                    it.lastNotified = now
                    it.onProgress(Progress(current, total))
                }
            }
        }

        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}

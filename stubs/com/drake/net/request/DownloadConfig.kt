// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.request

import com.drake.net.interfaces.ProgressListener

/** Where and how a response converted to a File is written; travels as a tag of the OkHttp request. */
class DownloadConfig {
    var dir: String? = null
    var fileName: String? = null
    var tempFile: Boolean = false
    val listeners = mutableListOf<ProgressListener>()
}

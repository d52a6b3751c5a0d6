/*
 * Configures a request to download into a temporary file; it is passed as the block to
 * downloadH5File.
 */
package com.callador.cs.ui

import com.drake.net.request.UrlRequest

/**
 * 设置下载时使用临时文件
 */
internal object DownloadTempFileSetter : (UrlRequest) -> Unit {
    override fun invoke(urlRequest: UrlRequest) {
        urlRequest.setDownloadTempFile(true)
    }
}

/*
 * Sets up a share download: names the file after the URL's last path segment, writes to a temp
 * file and reports progress to the popup.
 */
package com.callador.cs.ui

import com.drake.net.request.UrlRequest
import com.callador.cs.dialog.ShareLoadingPop

class ShareFileRequest(
    private val imageUrl: String,
    private val popup: ShareLoadingPop
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        // With no slash in the URL, the whole string becomes the file name.
        request.setDownloadFileName(imageUrl.substringAfterLast("/"))
        request.setDownloadTempFile()
        request.addDownloadListener(ShareProgressListener(popup))
    }
}

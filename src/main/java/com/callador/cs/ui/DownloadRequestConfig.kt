/*
 * Configures a UrlRequest for downloading as a function object. The file goes to
 * CsFileStorePath.shareDirPath under the given name, and progress updates go to the loading popup.
 */
package com.callador.cs.ui

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.request.UrlRequest
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.dialog.ShareLoadingPop

/**
 * 下载参数的设置类
 */
class DownloadRequestConfig (private val newName:String ,private val popup:ShareLoadingPop): (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setDownloadDir(CsFileStorePath.shareDirPath)
        request.setDownloadFileName(newName)
        request.setDownloadTempFile()
        request.addDownloadListener(object : ProgressListener() {
            override fun onProgress(p: Progress) {
                // The update goes through popup.post instead of calling setProgress straight from
                // the listener callback.
                popup.post {
                    popup.setProgress(p.progress())
                }
            }
        })
    }

}

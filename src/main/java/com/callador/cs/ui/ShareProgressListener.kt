/*
 * Forwards each download progress value to the share loading popup, queueing the update through
 * the popup's post instead of setting it directly.
 */
package com.callador.cs.ui

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.callador.cs.dialog.ShareLoadingPop

class ShareProgressListener(
    private val popup: ShareLoadingPop
) : ProgressListener() {

    override fun onProgress(p: Progress) {
        popup.post {
            popup.setProgress((p.progress()))
        }
    }
}

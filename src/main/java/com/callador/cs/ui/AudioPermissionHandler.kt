/*
 * Invoking the handler gives CsPermission.checkAudioPermissionAndRun a lambda that opens a
 * CreateVoiceDialog on this activity.
 */
package com.callador.cs.ui

import com.callador.cs.dialog.CreateVoiceDialog
import com.callador.cs.utils.CsPermission

/**
 * 检查录音权限，允许后打开语音弹窗
 */
class AudioPermissionHandler (private val activity:H5Activity){
    operator fun invoke() {
        CsPermission.checkAudioPermissionAndRun(activity, {
            val createDialog = CreateVoiceDialog.newInstance("","")
            // Set on the new instance before show is called.
            createDialog.pageType = 2
            createDialog.show(activity.supportFragmentManager, null)
        })
    }
}

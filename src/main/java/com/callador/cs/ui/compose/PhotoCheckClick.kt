package com.callador.cs.ui.compose

import com.blankj.utilcode.util.ToastUtils
import java.io.File

// Toggles a photo's selection, refusing new selections once the limit is reached.
class PhotoCheckClick(
    private val isChecked: Boolean,
    private val activity: ImageSelectActivity,
    private val onCheckedChanged: (File, Boolean) -> Unit,
    private val file: File,
) : Function0<Unit> {
    override fun invoke() {
        // Only new selections are blocked at the limit. Unchecking always goes through, so a full
        // selection can still shrink.
        if (!isChecked && activity.selectedPhotosStats.size >= activity.maxCount) {
            ToastUtils.showShort("最多可选${activity.maxCount}张照片")
            return
        }
        // Reports the toggled state, not the current one.
        onCheckedChanged(file, !isChecked)
    }
}

/*
 * Looks up the stored watermark info for a gallery photo and, if any is found, opens a bottom
 * popup to edit it. The popup's changes go to a GalleryWatermarkListener that is given the picture
 * list.
 */
package com.callador.cs.fragments

import com.callador.cs.dialog.WatermarkSettingBottomPop
import com.callador.cs.utils.PhotoWaterMarkManager
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

fun showWaterMarkSetting(scope: CoroutineScope, file: File, fragment: GalleryFragment,picList: MutableList<String>) {
    scope.launch {
        // A null result ends the coroutine quietly, so photos without watermark info open no
        // popup.
        val info = PhotoWaterMarkManager.getWaterMarkByFileNotNull(this, file) ?: return@launch
        val pop = WatermarkSettingBottomPop(
            fragment.requireContext(),
            info,
            fragment.childFragmentManager,
            file.path,
            false,
            picList
        )
        pop.watermarkSettingListener = GalleryWatermarkListener(pop, picList)
        XPopup.Builder(pop.context).moveUpToKeyboard(true)
            .asCustom(pop).show()
    }
}

/*
 * Deletes one edited watermark detail through WaterPatchManager, using the popup's picture path
 * and path list.
 */
package com.callador.cs.dialog

import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.utils.WaterPatchManager
import kotlinx.coroutines.CoroutineScope

//添加
suspend fun CoroutineScope.addAddDialogPart(
    popup: WaterDetailSettingPopup,
    editedPart: HtWatermarkDetail
) {
    WaterPatchManager.addSingleDiyWaterDetails(
        this,
        editedPart,
        true,
        popup.picPath,
        popup.picPathList
    )
    // Marks the popup as needing upload only after the add call returns.
    popup.needUploadData = true
}

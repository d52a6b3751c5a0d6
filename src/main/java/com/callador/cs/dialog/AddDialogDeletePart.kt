/*
 * Deletes one edited watermark detail through WaterPatchManager, using the popup's picture path
 * and path list.
 */
package com.callador.cs.dialog

import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.utils.WaterPatchManager
import kotlinx.coroutines.CoroutineScope

//删除
suspend fun CoroutineScope.deleteAddDialogPart(
    popup: WaterDetailSettingPopup,
    editedPart: HtWatermarkDetail
) {
    WaterPatchManager.deleteSingleDiyWaterDetails(
        this,
        editedPart,
        true,
        popup.picPath,
        popup.picPathList
    )
    // Marks the popup as needing upload only after the delete call returns.
    popup.needUploadData = true
}

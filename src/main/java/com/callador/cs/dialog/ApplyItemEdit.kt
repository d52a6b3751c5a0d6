/*
 * Applies one edited watermark detail from the settings popup, choosing one of three cases:
 * deleting a custom item, updating a custom item, or updating a content item. Each case first
 * finds the row in the matching adapter and does nothing if there is no such row. When a row is
 * found, it launches a main-scope coroutine to persist the change, then synchronously swaps or
 * removes the adapter row and redraws the watermark preview from popup.watermarkInfo. Because of
 * this, the list and preview can change before the persistence coroutine has run.
 */
package com.callador.cs.dialog

import com.callador.cs.adapter.WaterSettingContentItem
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.ktext.removeHtWatermarkDetail
import com.callador.cs.ktext.updateHtWatermarkDetail
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.WaterPatchManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun applyItemEdit(
    popup: WaterDetailSettingPopup,
    isDeleteCustom: Boolean,
    editedPart: HtWatermarkDetail,
    part: HtWatermarkDetail
) {
    // Deletion happens only when both the flag is set and the edited part is custom; for example,
    // isDeleteCustom true with an edited partType of "time" falls through to the next check, which
    // tests part rather than editedPart.
    if (isDeleteCustom && editedPart.partType == "custom") {
        //自定义项删除
        val index = popup.customItemAdapter.itemList.items.indexOfFirst { chooseItem ->
            chooseItem.item.id == editedPart.id
        }
        if (index >= 0) {
            MainScope().launch {
                deleteItemEditPart(popup, editedPart)
            }
            // The row and the watermark detail are removed right away on this thread, without
            // waiting for the launched deletion.
            popup.customItemAdapter.remove(index) // 移除数据项
            popup.watermarkInfo.removeHtWatermarkDetail(editedPart)
            popup.binding.waterMark.setWatermark(popup.watermarkInfo)
        }
    } else if (part.partType == "custom") {
        val index = popup.customItemAdapter.itemList.items.indexOfFirst { chooseItem ->
            chooseItem.item.id == editedPart.id
        }
        if (index >= 0) {
            // The timestamp is set before launching, so the persisted copy and the new adapter row
            // carry the same value.
            editedPart.lastUpdateTime = System.currentTimeMillis()
            MainScope().launch {
                updateItemEditPart(popup, editedPart)
            }
            popup.customItemAdapter.set(
                index, WaterSettingContentItem(
                    editedPart, popup.picPath, popup.picPathList,
                    true, popup.onCheckAction
                )
            )
            // Notifying a RecyclerView while it is computing layout throws, so the refresh is
            // skipped in that state.
            if (!popup.binding.rvCustom.isComputingLayout) popup.binding.rvCustom.adapter?.notifyItemChanged(
                index
            )
            popup.binding.waterMark.setWatermark(popup.watermarkInfo)
        }
    } else {
        //内容项更新
        val index = popup.contentItemAdapter.itemList.items.indexOfFirst { chooseItem ->
            chooseItem.item.partType == editedPart.partType
        }
        if (index >= 0) {
            MainScope().launch {
                LogUtil.d("703 执行  justUpdateWaterDetail")
                WaterPatchManager.updateSingleWaterDetails(
                    this, editedPart, true, popup.picPath, popup.picPathList
                )
                // The upload flag is set only after updateSingleWaterDetails returns inside the
                // coroutine.
                popup.needUploadData = true
            }
            popup.watermarkInfo.updateHtWatermarkDetail(editedPart)
            popup.contentItemAdapter.set(
                index, WaterSettingContentItem(
                    editedPart, popup.picPath, popup.picPathList,
                    editedPart.partType != "survey_unit",
                    popup.onCheckAction
                )
            )
            if (!popup.binding.rvContent.isComputingLayout) popup.binding.rvContent.adapter?.notifyItemChanged(
                index
            )
            popup.binding.waterMark.setWatermark(popup.watermarkInfo)
        }
    }
}

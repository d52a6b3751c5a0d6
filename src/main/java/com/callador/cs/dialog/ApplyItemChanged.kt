/*
 * Refreshes the watermark settings popup after one detail part changes. It redraws the matching
 * list row, copies the part's content and label into the popup's watermark info, and redraws the
 * preview. When asked, it then starts the persisting update.
 */
package com.callador.cs.dialog

import com.callador.cs.db.entity.HtWatermarkDetail
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 执行   itemChanged  & adapter更新
 */
fun applyItemChanged(popup: WaterDetailSettingPopup, part: HtWatermarkDetail, needUpload: Boolean) {
    var index: Int
    // Custom parts are matched by id in the custom list. Other parts are matched by partType in
    // the content list, so only the first row of that type is refreshed.
    if (part.partType == "custom") {
        index = popup.customItemAdapter
            .itemList.items.indexOfFirst { item -> item.item.id == part.id }
        // Skips a missing row (index -1) and skips notifying while the RecyclerView is computing
        // layout, since notifying then makes RecyclerView throw.
        if (index >= 0 && !popup.binding.rvCustom.isComputingLayout) {
            popup.binding.rvCustom.adapter?.notifyItemChanged(index)
        }
    } else {
        index = popup.contentItemAdapter
            .itemList.items.indexOfFirst { item -> item.item.partType == part.partType }
        if (index >= 0 && !popup.binding.rvContent.isComputingLayout) {
            popup.binding.rvContent.adapter?.notifyItemChanged(index)
        }
    }
    // Only content and labelName are copied into the matching entries; other changed fields of
    // part are not.
    popup.watermarkInfo.htWatermarkDetailList.forEach { detail ->
        if (detail.id == part.id) {
            detail.content = part.content
            detail.labelName = part.labelName
        }
    }
    popup.binding.waterMark.setWatermark(popup.watermarkInfo)
    if (needUpload) {
        // A fresh MainScope lets this non-suspending function start the suspend update.
        MainScope().launch {
            updateItemChangedDetail(popup, part)
        }
    }
}

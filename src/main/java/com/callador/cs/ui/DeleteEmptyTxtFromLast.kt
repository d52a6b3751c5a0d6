/*
 * Deletes the database row for the detail held by the last text list item, if a row with that id
 * still exists.
 */
package com.callador.cs.ui

import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.adapter.CreateCirculationTxtItem
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.utils.LogUtil
import com.mikepenz.fastadapter.IItem

/**
 * 更新界面输入框时 合并删除空白的文本item 倒数第一个
 */
suspend fun deleteEmptyTxtFromLast(lastItem: IItem<out RecyclerView.ViewHolder>) {
    // Throws ClassCastException unless the item is a text item.
    val item = (lastItem as CreateCirculationTxtItem)
    val htDailyRecordDetail = item.item.htDailyRecordDetail
    htDailyRecordDetailDao.getDetail(htDailyRecordDetail.id)?.let {
        LogUtil.d("更新界面输入框时 合并删除空白的文本item 倒数第一个 576")
        htDailyRecordDetailDao.delete(it)
    }
}

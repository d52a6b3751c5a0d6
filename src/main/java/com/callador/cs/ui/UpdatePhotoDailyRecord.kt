/*
 * Saves an edited photo item by first touching the parent daily record's last update time, then
 * writing the photo's detail row.
 */
package com.callador.cs.ui

import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.adapter.CreatePhotoItem
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.utils.LogUtil
import com.mikepenz.fastadapter.IItem

/**
 * 编辑后 更新当前照片日志详情数据
 */
suspend fun updatePhotoDailyRecord(item: IItem<out RecyclerView.ViewHolder>) {
    val photoItem = (item as CreatePhotoItem)
    val record = photoItem.perRecord
    val detailData: HtDailyRecordDetail = record.htDailyRecordDetail
    val cid = detailData.dailyRecordId
    // If no record matches dailyRecordId, the timestamp step is skipped but the detail is still
    // updated.
    htDailyRecordDao.getHtDailyRecordById(cid)?.let {
        it.lastUpdateTime = System.currentTimeMillis()
        htDailyRecordDao.update(it)
    }

    //更新日志内容
    val updateSum = htDailyRecordDetailDao.update(record.htDailyRecordDetail)
    // A count of zero is not reported; only success is logged.
    if (updateSum > 0){
        LogUtil.d("编辑后 更新当前照片日志详情 数据成功:${record.htDailyRecordDetail.id}")
    }
}

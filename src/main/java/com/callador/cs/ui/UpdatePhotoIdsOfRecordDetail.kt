/*
 * Merges a photo record detail into another one. It copies the album list of a CreatePhotoItem
 * into recordDetail as a photo id string, then timestamps recordDetail and its parent daily
 * record. It saves recordDetail and deletes perRecord's row. The database lookup comes first, so
 * nothing is written when the detail has no stored row.
 */
package com.callador.cs.ui

import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.adapter.CreatePhotoItem
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.mikepenz.fastadapter.IItem

suspend fun updatePhotoIdsOfRecordDetail(
    recordDetail: DailyRecordDetail,
    beforeLastItem: IItem<out RecyclerView.ViewHolder>,
    perRecord: DailyRecordDetail
) {
    if (null == htDailyRecordDetailDao.getDetail(recordDetail.htDailyRecordDetail.id)
    ) {
        LogUtil.d("当前 图片详情 数据不合规  没查到db记录" + recordDetail.htDailyRecordDetail.id)
        return
    }
    // The cast throws ClassCastException if beforeLastItem is not a CreatePhotoItem.
    val photoIds =
        AppExt.transMutableList2String((beforeLastItem as CreatePhotoItem).perRecord.photoAlbumList)
    recordDetail.htDailyRecordDetail.photoIds = photoIds
    recordDetail.htDailyRecordDetail.lastUpdateTime = System.currentTimeMillis()

    htDailyRecordDao.getHtDailyRecordById(recordDetail.htDailyRecordDetail.dailyRecordId)
        ?.let {
            it.lastUpdateTime = System.currentTimeMillis()
            htDailyRecordDao.update(it)
        }

    val updateRet = htDailyRecordDetailDao.update(recordDetail.htDailyRecordDetail)
    if (updateRet > 0) {
        LogUtil.d("更新当前图片 日常记录详情的照片ids 成功:" + photoIds)
    }
    // The delete runs even when the update changed no rows, and both results are only logged.
    val delRet = htDailyRecordDetailDao.delete(perRecord.htDailyRecordDetail)
    if (delRet > 0)
        LogUtil.d("更新当前图片 合并时删除老的图片: ${perRecord.htDailyRecordDetail.id} ")
}

/*
 * Soft-deletes each stored detail of a daily record whose id is absent from idList, setting
 * delFlag and the update time instead of removing the row.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.htDailyRecordDetailDao

internal suspend fun removeNotIncludeRecord(dailyRecordId: String, idList: List<String>) {
    val htDailyRecordDetailList: List<HtDailyRecordDetail> = htDailyRecordDetailDao.loadDetails(dailyRecordId)
    for (htDailyRecordDetail in htDailyRecordDetailList) {
        // With an empty idList, every detail is marked deleted.
        if (!idList.contains(htDailyRecordDetail.id)) {
            LogUtil.d("当前数据不在该日常记录里,需要删除:$htDailyRecordDetail")
            htDailyRecordDetail.delFlag=true
            htDailyRecordDetail.lastUpdateTime=System.currentTimeMillis()
            htDailyRecordDetailDao.update(htDailyRecordDetail)
        }
    }
}

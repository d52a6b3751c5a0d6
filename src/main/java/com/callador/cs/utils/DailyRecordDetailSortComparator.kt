/*
 * Orders record details ascending by their stored detail's sort value, using compareValues, so
 * equal values compare as zero.
 */
package com.callador.cs.utils

import com.callador.cs.db.relationbean.DailyRecordDetail
import kotlin.comparisons.compareValues

//日志详情升序排列排序
class DailyRecordDetailSortComparator : Comparator<DailyRecordDetail> {
    override fun compare(left: DailyRecordDetail, right: DailyRecordDetail): Int {
        return compareValues(left.htDailyRecordDetail.sort, right.htDailyRecordDetail.sort)
    }
}

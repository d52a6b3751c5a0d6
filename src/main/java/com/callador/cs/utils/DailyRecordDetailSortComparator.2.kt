package com.callador.cs.utils

import com.callador.cs.db.relationbean.DailyRecordDetail

class DailyRecordDetailSortComparator:Comparator<DailyRecordDetail>{
    override fun compare(o1: DailyRecordDetail, o2: DailyRecordDetail): Int {
        // Ascending by sort. compareValues orders null before any non-null value.
        return compareValues(o1.htDailyRecordDetail.sort, o2.htDailyRecordDetail.sort)
    }


}

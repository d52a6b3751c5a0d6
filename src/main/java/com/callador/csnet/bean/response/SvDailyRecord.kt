/*
 * Carries one dated record with its weather, location and an optional list of SvDailyPerRecord
 * entries.
 */
package com.callador.csnet.bean.response

/**
 * Only createTime, date, id and updateTime have no default, so every construction must supply
 * them, while the other fields may be left out and stay null.
 */
data class SvDailyRecord(
    val createBy: String? = null,
    val createTime: String,
    val date: String,
    val delFlag: String? = null,
    val htDailyRecordDetailList: List<SvDailyPerRecord>? = null,
    val id: Int,
    val location: String? = null,
    val params: Any? = null,
    val remark: String? = null,
    val searchValue: String? = null,
    val updateBy: String? = null,
    val updateTime: String,
    val weather: String? = null
)

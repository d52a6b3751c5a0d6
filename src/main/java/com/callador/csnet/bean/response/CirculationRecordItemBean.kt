/*
 * Holds one record item as a data class of read-only properties whose equality and copy cover
 * every listed field.
 */
package com.callador.csnet.bean.response

/**
 * id is the sole non-null property, and flow, flowDailyRecordDetailList and id have no defaults,
 * so each must be supplied when constructing.
 */
data class CirculationRecordItemBean(
    val address: String? = null,
    val createBy: Int? = null,
    val createByAvatar: String? = null,
    val createByName: String? = null,
    val createTime: String? = null,
    val delFlag: String? = null,
    val flow: DailyRecordFlowBean?,
    val flowDailyRecordDetailList: List<FlowDailyRecordDetailItem>?,
    val flowTitle: String? = null,
    val id: String,
    val readFlag: String? = null,
    val remark: String? = null,
    val searchValue: String? = null,
    val tagManagementList: List<FlowTagBean>? = null,
    val updateBy: Int? = null,
    val updateTime: String? = null,
    val weather: String? = null
)

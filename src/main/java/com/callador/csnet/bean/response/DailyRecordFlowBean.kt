/*
 * Holds one daily record with creator and updater details, status flags and a nested list of flow
 * record details, as an immutable value object.
 */
package com.callador.csnet.bean.response

/**
 * Every property is nullable with a null default, so any subset can be passed by name.
 */
data class DailyRecordFlowBean(
    val createBy: Long? = null,
    val createByAvatar: String?= null,
    val createByName: String?= null,
    val createTime: String?= null,
    val delFlag: String?= null,
    val deptId: Long? = null,
    val flowRecordList: List<FlowRecordDetails>?= null,
    val id: String?= null,
    val readFlag: String?= null,
    val remark: String?= null,
    val searchValue: String?= null,
    val sendUserId: String?= null,
    val status: Int? = null,
    val tenantId: String?= null,
    val title: String?= null,
    val updateBy: Long?= null,
    val updateTime: String?= null,
    val usePlaceId: String?= null,
    val usePlaceType: String?= null,
    val updateByName: String?= null,
    val updateByAvatar: String?= null,
)

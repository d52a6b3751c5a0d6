/*
 * FlowLookUserBean is a plain data holder whose fields are all nullable and default to null, so
 * callers may build it from any subset of values.
 */
package com.callador.csnet.bean.response

data class FlowLookUserBean(
    val createBy: Long? = null,
    val createByAvatar: String? = null,
    val createByName: String? = null,
    val createTime: String? = null,
    val delFlag: String? = null,
    val flowId: String? = null,
    val id: String? = null,
    val remark: String? = null,
    val searchValue: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val userId: String? = null
)

/*
 * Holds one immutable record whose fields are all nullable and default to null, so any subset can
 * be supplied.
 */
package com.callador.csnet.bean.response

/**
 * customTypeId and params are typed Any?, so they accept a value of any type.
 */
data class SvWatermarkPart(
    val content: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val customTypeId: Any? = null,
    val id: Long? = null,
    val labelName: String? = null,
    val params: Any? = null,
    val partType: String? = null,
    val remark: String? = null,
    val searchValue: String? = null,
    val switchStatus: Int? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val watermarkId: Int? = null
)

/*
 * Holds one form item as a data class of read-only properties, so equals, hashCode, copy and
 * toString all come from the constructor list, and nearly every field defaults to null.
 */
package com.callador.csnet.bean.response

/**
 * Only flow has no default, so each construction must pass it explicitly, even as null.
 */
data class CirculationFormItemBean (
    val content: String? = null,
    val createBy: Long? = null,
    val createByAvatar: String? = null,
    val createByName: String? = null,
    val createTime: String? = null,
    val delFlag: String? = null,
    val flow: FormFlowBean?,
    val flowTitle: String? = null,
    val id: String? = null,
    val photoUrls: String? = null,
    val readFlag: String? = null,
    val remark: String? = null,
    val searchValue: String? = null,
    val showContent: String? = null,
    val templateId: Long? = null,
    val templateName: String? = null,
    val title: String? = null,
    val updateBy: Long? = null,
    val updateTime: String? = null
)

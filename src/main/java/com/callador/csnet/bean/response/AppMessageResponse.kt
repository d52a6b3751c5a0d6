/*
 * Carries one message record as an immutable value: every field is nullable with a null default,
 * so an instance can be built from any subset of them, and contentJO holds a MessageDetailItem
 * alongside the plain content string.
 */
package com.callador.csnet.bean.response

data class AppMessageResponse(
	val content: String?= null,
	val createBy: Long?= null,
	val createByAvatar: String?= null,
	val createByName: String?= null,
    val createTime: String?= null,
	val delFlag: String?= null,
	val id: String?= null,
	val lastPushTime: String?= null,
	val permissionStatus: String?= null,
	val pushInfo: String?= null,
	val readFlag: String?= null,
	val receiveUserId: String?= null,
	val remark: String?= null,
	val searchValue: String?= null,
	val sendUserId: String?= null,
	val updateBy: Long?= null,
	val updateTime: String?= null,
	val usePlaceId: String?= null,
	val usePlaceType: Int?= null,
	val contentJO: MessageDetailItem?= null
)

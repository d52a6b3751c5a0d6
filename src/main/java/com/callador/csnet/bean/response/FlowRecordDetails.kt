/*
 * Holds one flow record with its nested detail item list and creator, sender and receiver fields.
 */
package com.callador.csnet.bean.response

/**
 * All properties have defaults, so a no-argument instance works; only isReplyData is non-null,
 * defaulting to true.
 */
data class FlowRecordDetails (
    var createBy: Long? = null,
    var createByAvatar: String? = null,
    var createByName: String? = null,
    var createTime: String? = null,
    var delFlag: String? = null,
    var flowId: String? = null,
    var flowRecordDetailList: List<FlowDailyRecordDetailItem>? = null,
    var id: String? = null,
    var receiveUserId: String? = null,
    var remark: String? = null,
    var searchValue: String? = null,
    var sendUserId: String? = null,
    var showTime:String?=null,
    var type: Int? = null,
    var updateBy: String? = null,
    var updateTime: String? = null,
    var isReplyData:Boolean=true
)

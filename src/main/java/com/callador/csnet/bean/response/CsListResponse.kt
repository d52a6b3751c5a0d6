package com.callador.csnet.bean.response

/**
 * 标准接口回参（列表类型）
 */
data class CsListResponse<T>(
    val code: Int,
    val msg: String?,
    var rows: List<T>?,
    var total: Int?,
)

package com.callador.csnet.bean.response

/**
 * 标准接口回参: code 200 is success, 401 means not signed in or the sign-in has expired; msg
 * explains any other code.
 */
data class CsResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T,
)

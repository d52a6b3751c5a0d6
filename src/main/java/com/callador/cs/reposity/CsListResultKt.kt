/*
 * Runs a lambda only when a CsListResult is the matching case; otherwise each handler does
 * nothing.
 */
@file:JvmName("CsListResultKt")

package com.callador.cs.reposity

/**
 * 数据请求成功回调
 */
inline fun <T> CsListResult<out T>.doSuccess(success: (Pair<Int, List<T>>) -> Unit) {
    if (this is CsListResult.Success) {
        // getDataList turns a null total into 0 and null rows into an empty list.
        success(getDataList())
    }
}

/**
 * 数据请求失败回调
 */
inline fun <T> CsListResult<out T>.doFailure(failure: (code: Int, errMsg: String) -> Unit) {
    if (this is CsListResult.Failure) {
        failure(code, errMsg)
    }
}

/*
 * Runs a lambda only for the matching CsResult case, so calling both handlers on one result runs
 * exactly one lambda.
 */
@file:JvmName("CsResultKt")

package com.callador.cs.reposity

/**
 * 数据请求成功回调
 */
inline fun <T> CsResult<out T>.doSuccess(success: (T) -> Unit) {
    if (this is CsResult.Success) {
        success(data)
    }
}

/**
 * 数据请求失败回调
 */
inline fun <T> CsResult<out T>.doFailure(failure: (cod: Int, errMsg: String) -> Unit) {
    if (this is CsResult.Failure) {
        failure(code, errMsg)
    }
}

/*
 * Wraps the single upload token string from a response.
 */
package com.callador.csnet.bean.response

data class QiNiuUp(
    val upToken:String
)

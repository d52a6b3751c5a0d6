/*
 * Wraps a single nullable invite URL string, which stays null unless supplied.
 */
package com.callador.csnet.bean.response

data class GeInviteResult(
    val inviteURL: String?=null
)

/*
 * Wraps one nullable CsUserInfo as user, which defaults to null.
 */
package com.callador.csnet.bean.response

data class UserDataWrapper(
    val user: CsUserInfo? = null
)

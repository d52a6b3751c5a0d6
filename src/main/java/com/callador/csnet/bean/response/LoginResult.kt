/*
 * Holds the login response values, including expires_in, all as nullable strings defaulting to
 * null.
 */
package com.callador.csnet.bean.response

data class LoginResult(
    val access_token: String? = null,
    val expires_in: String? = null,
    val nick_name: String? = null,
    val phonenumber: String? = null,
    val tenantId: String? = null
)

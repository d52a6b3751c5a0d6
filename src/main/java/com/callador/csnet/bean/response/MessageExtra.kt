/*
 * Pairs an optional id and type, both defaulting to null.
 */
package com.callador.csnet.bean.response

data class MessageExtra(
    val id: String? = null,
    val type: String? = null
)

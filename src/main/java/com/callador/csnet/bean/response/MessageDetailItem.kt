/*
 * Holds a message's text fields and optional extra, all defaulting to null.
 */
package com.callador.csnet.bean.response

data class MessageDetailItem(
    val content: String? = null,
    val extra: MessageExtra? = null,
    val ticker: String? = null,
    val title: String? = null
)

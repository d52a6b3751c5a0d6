/*
 * Holds a result tied to a channel id, with an optional sentence list or text.
 */
package com.callador.cs.beans

data class FlashResult(
    val channel_id: Int,
    val sentence_list: List<Sentence>? = null,
    val text : String? = null
)

/*
 * Audio transform response in which every field is nullable with a null default, so any field may
 * be absent.
 */
package com.callador.cs.beans

data class AudioTransformResult(
    val audio_duration: Int? = null,
    val code: Int? = null,
    val flash_result: List<FlashResult>? = null,
    val message: String? = null,
    val request_id: String? = null
)

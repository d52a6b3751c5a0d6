/*
 * Recognition response body with an optional error, request id, result text, audio duration and
 * word count.
 */
package com.callador.cs.beans

data class TencentVoiceResponse(val Error: TencentVoiceError? = null, val RequestId: String? = null,
                           val Result: String? = null,val AudioDuration: Long? = null, val WordSize: Long? = null)

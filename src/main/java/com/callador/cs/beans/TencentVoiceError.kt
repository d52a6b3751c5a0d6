/*
 * Holds the optional error code and message nested in a voice recognition response.
 */
package com.callador.cs.beans

data class TencentVoiceError(val Code: String? = null,val Message: String? = null)

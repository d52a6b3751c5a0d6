package com.callador.cs.beans

/**
 * Top-level wrapper whose single Response field holds the recognition response.
 */
data class TencentVoiceTxt(val Response: TencentVoiceResponse)

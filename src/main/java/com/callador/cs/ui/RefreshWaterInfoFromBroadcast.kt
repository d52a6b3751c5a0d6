package com.callador.cs.ui

/** 收到本地广播后刷新水印信息。 */
internal suspend fun CameraKtActivity.refreshWaterInfoFromBroadcast() = refreshWaterInfo()

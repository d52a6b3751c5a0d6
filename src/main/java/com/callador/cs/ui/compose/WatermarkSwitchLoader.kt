package com.callador.cs.ui.compose

import androidx.compose.runtime.MutableState
import com.callador.cs.utils.PhotoWaterMarkManager
import java.io.File
import kotlinx.coroutines.CoroutineScope

// Stores whether the watermark stored for the file is switched on; false when none is found.
suspend fun loadWatermarkSwitch(
    scope: CoroutineScope,
    showWatermark: MutableState<Boolean>,
    file: File
) {
    val watermark = PhotoWaterMarkManager.getWaterMarkByFile(scope, file)
    // A null anywhere in the chain, such as no stored watermark or no info, leaves the switch off.
    showWatermark.value = watermark?.htWatermarkInfo?.watermarkSwitch ?: false
}

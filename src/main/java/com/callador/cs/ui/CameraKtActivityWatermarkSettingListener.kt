package com.callador.cs.ui

import androidx.lifecycle.lifecycleScope

import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.dialog.WatermarkSettingBottomPop
import com.callador.cs.interfaces.WatermarkSettingListener
import com.callador.cs.utils.WatermarkInfoHolder

import kotlinx.coroutines.launch

internal class CameraKtActivityWatermarkSettingListener(
    private val pop: WatermarkSettingBottomPop
) : WatermarkSettingListener {
    override fun onChanged(
        waterMarkInfo: DBWatermarkInfo,
        filePath: String?
    ) {
        val activity = pop
        // Work launched here runs in pop's lifecycle scope and is cancelled when that lifecycle is
        // destroyed. The camera screen observes the holder and redraws its live watermark.
        activity.lifecycleScope.launch {
            WatermarkInfoHolder.cameraWaterChangeLiveData.value = waterMarkInfo
        }
    }
}

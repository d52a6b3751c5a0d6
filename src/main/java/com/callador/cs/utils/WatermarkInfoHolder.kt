/*
 * Shares app-wide LiveData for watermark changes: pairs keyed by a string, and camera watermark
 * updates.
 */
package com.callador.cs.utils

import androidx.lifecycle.MutableLiveData
import com.callador.cs.db.relationbean.DBWatermarkInfo
import kotlin.Pair

object WatermarkInfoHolder {
    val waterInfoChangeLiveData = MutableLiveData<Pair<String, DBWatermarkInfo>>()
    val cameraWaterChangeLiveData = MutableLiveData<DBWatermarkInfo>()
}

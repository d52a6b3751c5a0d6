/*
 * Callback that receives updated watermark info and an optional file path.
 */
package com.callador.cs.interfaces

import com.callador.cs.db.relationbean.DBWatermarkInfo

interface WatermarkSettingListener{
    fun onChanged(waterMarkInfo:DBWatermarkInfo,filePath:String?)
}

/*
 * Callback that receives the WatermarkPart reported as changed.
 */
package com.callador.cs.interfaces

import com.callador.cs.beans.WatermarkPart

interface OnWatermarkPartListener{
    fun onChanged(part:WatermarkPart)
}

/*
 * Listens to device orientation at the normal sensor rate and snaps each reading to a quarter-turn
 * angle. When that angle differs from the activity's current one, it stores the new angle and has
 * the activity reposition its watermark.
 */
package com.callador.cs.ui

import android.hardware.SensorManager
import android.view.OrientationEventListener

import com.callador.cs.utils.LogUtil

internal class CameraKtActivityOrientationListener(
    private val activity: CameraKtActivity
) : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }
        // A reading of 90 gives 270. Readings in the gaps, such as 50, give 720, which marks them
        // to be ignored.
        val f = when (orientation) {
            in 315..359 -> {
                0f
            }

            in 0..44 -> {
                0f
            }

            in 60..119 -> {
                270f
            }

            in 150..209 -> {
                180f
            }

            in 240..299 -> {
                90f
            }

            else -> {
                720f
            }
        }

        // Skipping repeats and gap readings keeps the stored angle and avoids redundant
        // repositioning.
        if (f == activity.currentAngle || f == 720f) {
            return
        }

        LogUtil.d(" orientation=$orientation  当前角度=${activity.currentAngle}")
        activity.currentAngle = f
        activity.updateCurrentWaterPosition()
    }
}

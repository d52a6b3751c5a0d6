package com.callador.cs.utils

import android.app.Activity
import android.view.View
import android.view.WindowManager

object StatusBarUtil {

    /**
     * Paints the status bar with the opaque colour and lays the content below it.
     */
    fun setColorNoTranslucent(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * Dark status bar icons, for light status bar colours.
     */
    fun setLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

package com.callador.cs.utils

import android.view.View

/**
 * Passes a click on only when at least interval ms have gone by since the last one passed on;
 * quicker repeats are dropped.
 */
abstract class OnEffectiveClickListener(private val interval: Int = 1000) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onEffectiveClick(view)
        }
    }

    abstract fun onEffectiveClick(view: View)
}

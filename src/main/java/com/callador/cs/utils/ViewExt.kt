/*
 * Extension helpers for views: a click listener built on OnEffectiveClickListener with an interval
 * defaulting to 1000, layout inflation into a ViewGroup, and the default display's size in pixels.
 */
package com.callador.cs.utils

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 有效点击
 * @receiver View
 * @param interval Int
 * @param block Function1<View, Unit>
 */
fun View.setOnEffectiveClickListener(interval: Int = 1000, block: (view: View) -> Unit) {
    setOnClickListener(object : OnEffectiveClickListener(interval) {
        override fun onEffectiveClick(view: View) {
            // Forwards the clicked view that onEffectiveClick receives to block.
            block.invoke(view)
        }
    })
}

fun ViewGroup.inflate(resource: Int, attachToRoot: Boolean = false): View {
    // When attachToRoot is true, the returned view is this group rather than the inflated layout.
    return LayoutInflater.from(context).inflate(resource, this, attachToRoot)
}

fun Activity.getScreenWidth(): Int {
    val metric = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metric)
    return metric.widthPixels
}

fun Activity.getScreenHeight(): Int {
    val metric = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metric)
    return metric.heightPixels
}

/*
 * Suspends for one second, then calls showGuideView on the activity.
 */
package com.callador.cs.ui

import kotlinx.coroutines.delay

/**
 * 延时展示引导层的逻辑
 */
class GuideViewDelayHandler(private val activity: H5Activity) {
    suspend operator fun invoke() {
        delay(1000)
        activity.showGuideView()
    }
}

/*
 * Action that does nothing, for callers that need a non-null no-argument callback.
 */
package com.callador.cs.ui

internal object CameraKtActivitySetLocationWeatherNoop : Function0<Unit> {
    override fun invoke() {
    }
}

/*
 * Suspending body that has the activity resolve an address from location, passing its coroutine
 * scope and false.
 */
package com.callador.cs.ui

import kotlinx.coroutines.CoroutineScope

internal class CameraKtActivityLiveDataLambda(
    private val activity: CameraKtActivity
) {
    suspend fun CoroutineScope.invoke() {
        activity.setAddressByLocation(this, false)
    }
}

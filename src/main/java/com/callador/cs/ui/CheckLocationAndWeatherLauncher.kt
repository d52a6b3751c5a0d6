/*
 * Runs the activity's weather check with all three arguments null, then sets the no-weather
 * placeholder label.
 */
package com.callador.cs.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckLocationAndWeatherLauncher(
    private val activity: CreateRecordActivity2
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        activity.checkInnerWeather(null, null, null)
        // Label writes need the main thread, and this job is not awaited, so invoke returns before
        // the text changes.
        scope.launch(Dispatchers.Main) {
            CheckLocationAndWeatherNoWeather(activity).invoke()
        }

    }
}

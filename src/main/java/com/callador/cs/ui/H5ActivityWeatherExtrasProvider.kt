/*
 * Supplies ViewModel creation extras, taking them from the given producer when present and
 * otherwise from the activity's defaults.
 */
package com.callador.cs.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class H5ActivityWeatherExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}

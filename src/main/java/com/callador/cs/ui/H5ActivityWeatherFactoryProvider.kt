/*
 * Returns the activity's default ViewModel factory whenever invoked, for use as a lazy factory
 * source.
 */
package com.callador.cs.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class H5ActivityWeatherFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

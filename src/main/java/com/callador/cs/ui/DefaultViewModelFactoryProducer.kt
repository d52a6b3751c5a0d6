/*
 * Returns the activity's default ViewModelProvider.Factory whenever invoked, so the activity's own
 * factory can be passed as a function.
 */
package com.callador.cs.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

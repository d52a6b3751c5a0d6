/*
 * Returns the activity's ViewModelStore, so ViewModels fetched through it are scoped to that
 * activity.
 */
package com.callador.cs.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class H5ActivityWeatherStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}

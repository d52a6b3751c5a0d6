/*
 * Supplies CreationExtras for a ViewModel lookup: the given producer's result when there is one,
 * otherwise the activity's default creation extras.
 */
package com.callador.cs.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val result = extrasProducer()
            if (result != null) return result
        }
        // Reached when no producer was given or it returned null.
        return activity.defaultViewModelCreationExtras
    }
}

package com.callador.cs.fragments

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the owner for the `viewModels` delegate from the given producer. */
class StoreOwnerGetter(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the producer returns something other than a
     * ViewModelStoreOwner.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}

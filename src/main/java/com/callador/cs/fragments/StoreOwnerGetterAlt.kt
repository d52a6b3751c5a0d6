/*
 * Casts the producer's result to ViewModelStoreOwner; any other type throws ClassCastException.
 */
package com.callador.cs.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerGetterAlt(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}

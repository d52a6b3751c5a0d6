package com.callador.cs.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's store for the `viewModels` delegate. */
class StoreGetter(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading the lazy value resolves the owner on first use.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}

/*
 * Supplies the CreationExtras used to build a ViewModel. An explicit producer wins when it returns
 * non-null; otherwise the owner's default extras are used, and otherwise an empty set.
 */
package com.callador.cs.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producerInvoke = extrasProducer?.invoke()
        if (producerInvoke != null) {
            return producerInvoke
        }
        // The owner is resolved lazily, only when the producer gave nothing.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

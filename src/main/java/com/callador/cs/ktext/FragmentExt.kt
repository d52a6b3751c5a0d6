/*
 * Fragment and ViewModel shortcuts: starting an activity of a reified class with optional extras,
 * and fetching a ViewModel through a ViewModelProvider.
 */
package com.callador.cs.ktext

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

const val KT_EXTRA = "kotlin_ext_extra"

inline fun <reified T : Any> Fragment.startKtActivity(extra: Bundle? = null) {
    // Does nothing when the fragment has no context, such as when it is not attached.
    context?.apply {
        Intent(this, T::class.java).let {
            extra?.also { bundle ->
                it.putExtras(bundle)
            }
            this@startKtActivity.startActivity(it)
        }
    }
}

fun <VM : ViewModel> ViewModelStoreOwner.getViewModel(clazz: Class<VM>): VM {
    return ViewModelProvider(this)[clazz]
}

/**
 * The receiver is ignored; the ViewModel is scoped to owner.
 */
fun <VM : ViewModel> ViewModelStoreOwner.getViewModel(owner: ViewModelStoreOwner, clazz: Class<VM>): VM {
    return ViewModelProvider(owner)[clazz]

}

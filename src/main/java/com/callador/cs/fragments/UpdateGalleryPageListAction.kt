/*
 * Refreshes the gallery page list and ignores the result it receives.
 */
package com.callador.cs.fragments

import com.callador.cs.ktext.AppExt

internal object UpdateGalleryPageListAction : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        AppExt.updateGalleryPageList()
    }
}

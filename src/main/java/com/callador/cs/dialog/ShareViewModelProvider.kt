/*
 * Supplies a new ShareViewModel on each invoke, so it can serve as a factory function.
 */
package com.callador.cs.dialog

import com.callador.cs.viewmodel.ShareViewModel

object ShareViewModelProvider : Function0<ShareViewModel> {

    override fun invoke(): ShareViewModel {
        return ShareViewModel()
    }
}

/*
 * Reacts to the confirm-cancel dialog: confirm opens the phone-binding screen from the dialog's
 * context with the stored user token, or an empty string if none is stored.
 */
package com.callador.cs.fragments

import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.ui.account.BindPhoneActivity
import com.callador.cs.utils.SPManagerUtils

class BindPhoneConfirmListener(
    private val dialog: CommonConfirmCancelDialog,
) : CommonConfirmCancelDialog.OnConfirmCancelListener {

    override fun onConfirm(value: Any?) {
        BindPhoneActivity.open(dialog.context, SPManagerUtils.userToken ?: "")
    }

    /**
     * Cancelling does nothing.
     */
    override fun onCancel() {
    }
}

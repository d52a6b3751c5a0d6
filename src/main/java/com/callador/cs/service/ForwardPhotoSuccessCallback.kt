/*
 * Forwards only true results; a false result is dropped and never reaches resultCallback.
 */
package com.callador.cs.service

internal class ForwardPhotoSuccessCallback(
    private val resultCallback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            resultCallback(success)
        }
    }
}

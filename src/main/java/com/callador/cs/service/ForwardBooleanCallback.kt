/*
 * Passes each upload result, true or false, straight to resultCallback.
 */
package com.callador.cs.service

internal class ForwardBooleanCallback(
    private val resultCallback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        resultCallback(p1)
    }
}

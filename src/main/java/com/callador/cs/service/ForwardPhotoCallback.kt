/*
 * Relays every result unchanged to the wrapped resultCallback, including failures.
 */
package com.callador.cs.service

internal class ForwardPhotoCallback(
    private val resultCallback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        resultCallback(p1)
    }
}

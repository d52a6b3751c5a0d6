/*
 * Ignores the result it receives; invoking it has no effect.
 */
package com.callador.cs.service

internal object NoOpFormCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}

/*
 * Discards any upload result, for callers that need no outcome.
 */
package com.callador.cs.service

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}

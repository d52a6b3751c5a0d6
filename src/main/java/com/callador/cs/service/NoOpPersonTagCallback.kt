/*
 * Does nothing with either a true or a false result.
 */
package com.callador.cs.service

internal object NoOpPersonTagCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}

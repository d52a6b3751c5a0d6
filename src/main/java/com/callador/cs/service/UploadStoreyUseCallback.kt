/*
 * Passes only a true result on to the optional resultCallback; a false result is silently dropped.
 */
package com.callador.cs.service

internal class UploadStoreyUseCallback(private val resultCallback: ((Boolean) -> Unit)?) :
    (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            resultCallback?.invoke(true)
        }
    }
}

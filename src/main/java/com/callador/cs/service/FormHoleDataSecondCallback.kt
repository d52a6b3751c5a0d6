/*
 * Works the same way: it calls resultCallback(true) only when invoked with true, and otherwise
 * does nothing.
 */
package com.callador.cs.service

class FormHoleDataSecondCallback(
    private val resultCallback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            resultCallback(true)
        }
    }
}

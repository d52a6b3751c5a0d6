/*
 * Wraps a click callback so that each invocation forwards straight to it.
 */
package com.callador.cs.ui.compose

class ButtonWithIconClickAction(
    private val onClick : () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}

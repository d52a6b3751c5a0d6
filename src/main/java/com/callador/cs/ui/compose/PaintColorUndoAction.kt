/*
 * Undo handler that just forwards the click to the callback.
 */
package com.callador.cs.ui.compose

class PaintColorUndoAction(private val onUndoClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onUndoClick()
    }
}

/*
 * Back handler that simply finishes the image edit activity.
 */
package com.callador.cs.ui.compose

class ContentUiBackAction(private val activity: ImageEditActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

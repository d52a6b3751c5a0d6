/*
 * Title-bar action that forwards each call to the activity's compete method.
 */
package com.callador.cs.ui.compose

class TitleBarCompeteAction(private val activity: PreviewSelectedImagesActivity) : () -> Unit {
    override fun invoke() {
        activity.compete()
    }
}

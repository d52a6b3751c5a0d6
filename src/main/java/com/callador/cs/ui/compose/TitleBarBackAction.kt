/*
 * Title bar back action that finishes the image selection activity.
 */
package com.callador.cs.ui.compose

class TitleBarBackAction(
    private val activity: ImageSelectActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}

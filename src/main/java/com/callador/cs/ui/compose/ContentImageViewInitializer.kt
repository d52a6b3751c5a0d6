/*
 * Stores the newly created IMGView in the shared ref that the save action reads, then applies the
 * activity's current paint mode and pen color to it.
 */
package com.callador.cs.ui.compose

import androidx.compose.ui.graphics.toArgb
import me.kareluo.imaging.view.IMGView
import kotlin.jvm.internal.Ref

class ContentImageViewInitializer(private val imageViewRef: Ref.ObjectRef<IMGView?>, private val activity: ImageEditActivity) : (IMGView) -> Unit {

    override fun invoke(view: IMGView) {
        imageViewRef.element = view
        view.mode = activity.paintMode.paintMode.value
        view.setPenColor(activity.paintMode.colorStatus.value.toArgb())
        // Skipped when no listener is set.
        view.onPathChangedListener?.onPathChanged()
    }
}

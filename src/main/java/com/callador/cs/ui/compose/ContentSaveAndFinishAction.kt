/*
 * Saves the edited bitmap through the activity when the view exists and holds edits, then finishes
 * the activity.
 */
package com.callador.cs.ui.compose

import me.kareluo.imaging.view.IMGView
import kotlin.jvm.internal.Ref

class ContentSaveAndFinishAction(private val imageViewRef: Ref.ObjectRef<IMGView?>, private val activity: ImageEditActivity) : () -> Unit {

    override fun invoke() {
        imageViewRef.element?.let { view ->
            if (view.isAllEmpty.not()) {
                val bmp = view.saveBitmap()
                bmp?.let {
                    activity.save(it)
                }
            }
        }
        // Runs in every case, including a null ref, no edits or a null bitmap.
        activity.finish()
    }
}

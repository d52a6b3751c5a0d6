package com.callador.cs.ui

import com.callador.cs.dialog.ShareLoadingPop
import kotlin.jvm.internal.Ref

/** Applies the latest upload progress value to the loading dialog. */
internal class ProgressDetailUpdate(
    private val pop: ShareLoadingPop,
    private val progress: Ref.FloatRef,
) {
    /**
     * The float is truncated, so 42.9 shows as 42.
     */
    operator fun invoke() = pop.setProgressDetail(progress.element.toInt())
}

/*
 * Predicate over file paths that is true when no file exists at the path.
 */
package com.callador.cs.ui

import java.io.File

internal object CameraKtActivityOnResumeFilter : Function1<String, Boolean> {
    override fun invoke(it: String): Boolean {
        val file = File(it)
        return !file.exists()
    }
}

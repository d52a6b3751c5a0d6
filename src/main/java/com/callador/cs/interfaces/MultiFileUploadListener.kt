/*
 * Callback that receives an integer progress value during multi-file uploads.
 */
package com.callador.cs.interfaces

interface MultiFileUploadListener {
    fun progress(progress:Int)
}

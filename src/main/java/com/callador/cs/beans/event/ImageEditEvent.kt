/*
 * Edit result event holding the original and edited paths, a keep-original flag and an int tag.
 */
package com.callador.cs.beans.event

data class ImageEditEvent(
    val originPhotoPath: String,
    val editedPhotoPath: String,
    val shouldRetainOriginPhoto: Boolean,
    val eventTag: Int
)

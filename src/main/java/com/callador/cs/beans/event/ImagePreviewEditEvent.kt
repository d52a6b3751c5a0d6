/*
 * Same fields as ImageEditEvent, plus a recordDetailId string.
 */
package com.callador.cs.beans.event

data class ImagePreviewEditEvent(
    val originPhotoPath: String,
    val editedPhotoPath: String,
    val shouldRetainOriginPhoto: Boolean,
    val eventTag: Int,
    val recordDetailId: String
)

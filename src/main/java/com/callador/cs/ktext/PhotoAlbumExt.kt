/*
 * Converts comma-joined photo id strings to lists and back, and shows an album photo in an
 * ImageView through Glide with a placeholder.
 */
package com.callador.cs.ktext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.utils.nameToPhotoPath

/**
 * Drops only one trailing comma, so "a,b," gives [a, b] and an empty string gives a list with one
 * empty element.
 */
internal fun String.ids2List(): List<String> {
    val photoIds: String = if (this.endsWith(",")) {
        this.substring(0, this.length - 1)
    } else this

    return if (photoIds.contains(",")) {
        photoIds.split(",").toMutableList()
    } else mutableListOf(photoIds)
}

/**
 * For example, [a, b] gives "a,b", and an empty list gives "".
 */
internal fun List<String>.list2String(splitStr: String = ","): String {
    val builder = StringBuilder()
    forEachIndexed { index, item ->
        if (index != 0) builder.append(splitStr)
        builder.append(item)
    }
    return builder.toString()
}

internal fun loadGlidePhoto(htPhotoAlbum: HtPhotoAlbum?, imageView: ImageView) {
    htPhotoAlbum ?: return
    Glide.with(imageView)
        .load(
            htPhotoAlbum.fileName.nameToPhotoPath()
        )
        .placeholder(R.drawable.cs_photo_holder)
        .into(imageView)
}

package com.callador.cs.fragments

/**
 * Same behaviour as GalleryInitAlbumOnGranted, as a separate callback object.
 */
internal class GalleryInitAlbumOnDenied(private val fragment: GalleryFragment) : () -> Unit {
    override fun invoke() {
        fragment.initAlbum()
    }
}

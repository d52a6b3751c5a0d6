package com.callador.cs.fragments

/**
 * Same behaviour as GalleryInitAlbumAction1, as a separate callback object.
 */
internal class GalleryInitAlbumAction2(private val fragment: GalleryFragment) : () -> Unit {
    override fun invoke() {
        fragment.initAlbum()
    }
}

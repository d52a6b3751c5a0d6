package com.callador.cs.fragments

/**
 * A no-argument callback that runs the fragment's album setup.
 */
internal class GalleryInitAlbumOnGranted(private val fragment: GalleryFragment) : () -> Unit {
    override fun invoke() {
        fragment.initAlbum()
    }
}

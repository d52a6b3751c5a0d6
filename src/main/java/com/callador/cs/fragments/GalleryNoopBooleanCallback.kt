package com.callador.cs.fragments

/**
 * A single shared callback that accepts a Boolean result and ignores it.
 */
internal object GalleryNoopBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}

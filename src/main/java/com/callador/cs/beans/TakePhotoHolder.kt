/*
 * A process-wide singleton that collects photo URI strings through addAll and empties them with
 * clear.
 */
package com.callador.cs.beans

object TakePhotoHolder {
    private val mutablePhotoUris: MutableList<String> = mutableListOf()

    /**
     * Returns the backing list itself as a read-only view, so later clear or addAll calls also
     * change what earlier readers hold.
     */
    val photoUris: List<String>
        get() = mutablePhotoUris

    fun clear() {
        mutablePhotoUris.clear()
    }
    
    fun addAll(uris: List<String>) {
        mutablePhotoUris.addAll(uris)
    }
}

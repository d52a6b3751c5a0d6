package com.callador.cs.ui.compose

import java.io.File

// Maps a row index to the key of the row at that index.
class StickyListKey(
    private val key: (Any?) -> Any?,
    private val items: List<List<File>>,
) : Function1<Int, Any?>  {
    /**
     * Throws if p1 is outside items. The key function receives the whole row.
     */
    override fun invoke(p1: Int): Any? {
        return key(items[p1])
    }
}

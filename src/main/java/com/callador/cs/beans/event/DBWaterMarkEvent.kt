/*
 * Watermark change event; its companion codes 1, 2 and 4 are distinct bits.
 */
package com.callador.cs.beans.event

data class DBWaterMarkEvent(val eventTag: Int) {
    companion object {
        const val ADD = 1
        const val DELETE = 2
        const val UPDATE = 4
    }
}

// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.component

/** How far a download has come. */
class Progress(
    /** Bytes transferred so far. */
    val currentByteCount: Long,
    /** Bytes in all, or -1 when the server did not say. */
    val totalByteCount: Long,
) {
    /** Percent done, 0..100 (0 while the total is unknown). */
    fun progress(): Int =
        if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt().coerceIn(0, 100)

    override fun toString() = "Progress($currentByteCount/$totalByteCount, ${progress()}%)"
}

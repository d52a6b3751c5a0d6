/*
 * Integer codes for the page that opens image editing, held as compile-time constants.
 */
package com.callador.cs.beans

class ImageEditPageSource {
    companion object {
        const val RECORD_DETAIL = 0
        const val ALBUM_DETAIL = 1
        const val CAMERA_PREVIEW = 2
        const val SELECT_PREVIEW = 4
    }
}

/*
 * Photo path list sent back with an int tag, where the companion codes tell which source it came
 * from: edit record, edit form or gallery selection.
 */
package com.callador.cs.beans.event

data class TakePhotoEvent(val picList: List<String>, val eventTag: Int) {
    companion object {

        /**
         * 来自编辑表单的拍照回传
         */
        const val EVENT_FROM_EDIT_FORM = 11

        /**
         * 来自编辑记录的拍照回传
         */
        const val EVENT_FROM_EDIT_RECORD = 10

        /**
         * 来自选择照片的回传
         */
        const val EVENT_FROM_GALLERY_SELECT = 12
    }
}

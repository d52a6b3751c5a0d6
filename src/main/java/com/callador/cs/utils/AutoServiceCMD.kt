package com.callador.cs.utils

/**
 * Bit flags of the commands handled by the auto service
 */
object AutoServiceCMD {

    /**
     * Each value is a distinct single bit, so commands can be OR-combined and tested with AND.
     */
    const val DB_CREATE_BY: Int = 0x00000001

    const val RECORD_HOLE: Int = 0x00000002

    const val PHOTO_MARK: Int = 0x00000004

    /**
     * 录音
     */
    const val RECORD_AUDIO: Int = 0x00000008

    const val FORM_SINGLE: Int = 0x00000020

    const val TAG_INFO_LIST: Int = 0x00000010

    const val TAG_USE_LIST: Int = 0x00000040


    const val DELETE_TAG_USE: Int = 0x00000080

    /**
     * 自动上传
     */
    const val AUTO_UPLOAD_ALL: Int = 0x00000100

}

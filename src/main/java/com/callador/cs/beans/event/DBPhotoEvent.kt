/*
 * Gallery database change event, holding an int eventTag and an optional file that is null by
 * default.
 */
package com.callador.cs.beans.event

import java.io.File

/**
 * 图库内部的数据库修改事件
 */
data class DBPhotoEvent(val eventTag: Int, val file: File? = null) {
    companion object {
        const val ADD_PHOTO = 1
        const val DELETE_PHOTO = 2
        const val UPDATE_PHOTO = 4
    }
}

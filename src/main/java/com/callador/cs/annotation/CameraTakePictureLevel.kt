/*
 * Lists the three string values allowed for a parameter marked with this annotation; Android lint
 * checks call sites, and the annotation is kept only in source.
 */
package com.callador.cs.annotation

import androidx.annotation.StringDef

/**
 * 拍照的照片版本
 * @see .ORIGIN
 * @see .HIGH
 * @see .STANDARD
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    CameraTakePictureLevel.ORIGIN,
    CameraTakePictureLevel.HIGH,
    CameraTakePictureLevel.STANDARD
)
@Target(
    AnnotationTarget.VALUE_PARAMETER
)
annotation class CameraTakePictureLevel() {
    companion object {
        const val ORIGIN = "photo_origin" // 原图
        const val HIGH = "photo_high" //高清
        const val STANDARD = "photo_standard" //标准
    }

}

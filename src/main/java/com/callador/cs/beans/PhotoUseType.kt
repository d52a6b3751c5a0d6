/*
 * String codes for photo use: record, form and album.
 */
package com.callador.cs.beans

class PhotoUseType {
    companion object {
        const val RECORD = "1" //记录
        const val FORM = "2" //表单
        const val ALBUM = "3" //相册
    }
}

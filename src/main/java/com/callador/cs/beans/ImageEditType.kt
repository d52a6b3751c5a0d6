/*
 * Compile-time integer codes 0 to 4 that tell image editing which flow launched it.
 */
package com.callador.cs.beans

class ImageEditType {
    companion object {
        const val DAILY_RECORD = 0//日常编辑图片
        const val DAILY_CIRCULATION = 1//日常流转编辑图片
        const val PHOTO_PAGE = 2//照片页跳转
        const val FORM_PHOTO = 3//表单照片跳转
        const val FORM_CIRCULATION = 4//表单流转跳转
    }

}

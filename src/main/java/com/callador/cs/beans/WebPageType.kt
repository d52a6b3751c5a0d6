/*
 * Integer codes for web page modes, from creating, converting and editing forms to circulation
 * detail, with OTHER for the rest.
 */
package com.callador.cs.beans

class WebPageType {
    companion object {
        /**
         * 新建表格
         */
        const val CREATE_FORM =0

        /**
         * 照片转表格
         */
        const val RECORD_TO_FORM =1

        /**
         * 编辑表格
         */
        const val EDIT_FORM =2

        const val FORM_CIRCULATION_DETAIL = 3

        const val OTHER = 4
    }
}

/*
 * Integer codes 0 to 3 for the contexts a tag list page serves.
 */
package com.callador.cs.beans

class TagListPageType {
    companion object {
        const val ALL_LIST = 0
        const val FORM_DETAIL = 1
        const val RECORD_DETAIL = 2
        const val RECORD_CIRCULATION = 3
    }
}

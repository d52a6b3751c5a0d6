/*
 * Integer page codes 0 to 3, with -1 for an unknown page; no lint annotation enforces these
 * values.
 */
package com.callador.cs.beans

class CameraFromType {
    companion object {
        const val PAGE_DAILY_RECORD_LIST = 0
        const val PAGE_RECORD_DETAIL = 1
        const val PAGE_RECORD_CIRCULATION_DETAIL = 2
        const val PAGE_H5_WEB = 3
        const val PAGE_UN_KNOW = -1
    }
}

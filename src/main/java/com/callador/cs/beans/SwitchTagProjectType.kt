/*
 * Integer codes for three page kinds: tag filter, normal tag list and circulation.
 */
package com.callador.cs.beans

class SwitchTagProjectType {
    companion object {
        const val TAG_FILTER_PAGE = 0
        const val NORMAL_TAG_LIST_PAGE = 1
        const val CIRCULATION_PAGE = 2
    }
}

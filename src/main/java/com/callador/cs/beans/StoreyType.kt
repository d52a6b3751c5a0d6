/*
 * String codes for company, project and personal levels, plus an add-tag entry.
 */
package com.callador.cs.beans

class StoreyType {
    companion object {
        const val COMPANY = "1"
        const val PROJECT = "2"
        const val PERSONAL = "3"
        const val ADD_TAG = "4"
    }
}

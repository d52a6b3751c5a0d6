/*
 * String codes for company, project and personal, equal to TagType's first three values.
 */
package com.callador.cs.beans

class TagIndicatorType {
    companion object {
        const val COMPANY = "1"
        const val PROJECT = "2"
        const val PERSONAL = "3"
    }
}

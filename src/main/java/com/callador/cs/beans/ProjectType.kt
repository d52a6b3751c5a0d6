/*
 * String codes "1" to "5" for project kinds, held as compile-time constants.
 */
package com.callador.cs.beans

class ProjectType {
    companion object {
        const val PART_TIME = "1" //兼职
        const val FULL_TIME = "2" //全职
        const val RELATION = "3" //关系
        const val COMPANY_PART = "4"
        const val COMPANY_NOT_PART = "5"
    }
}

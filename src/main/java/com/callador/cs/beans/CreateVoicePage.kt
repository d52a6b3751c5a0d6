/*
 * Integer page constants kept in a companion object; the class itself holds no state.
 */
package com.callador.cs.beans

class CreateVoicePage() {

    companion object {
        /**
         * 首页
         */
        const val DAILY_HOME = 0

        const val DAILY_DETAIL = 1

        const val H5ACT = 2

        const val DAILY_CIRCULATION = 3

        const val FORM_CIRCULATION = 4

    }
}

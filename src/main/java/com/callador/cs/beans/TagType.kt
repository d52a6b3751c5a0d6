/*
 * String codes for tag levels, with the same values as StoreyType's four constants.
 */
package com.callador.cs.beans

class TagType {
    companion object{
        const val COMPANY = "1"
        const val PROJECT = "2"
        const val PERSONAL = "3"
        const val ADD_TAG = "4"
    }
}

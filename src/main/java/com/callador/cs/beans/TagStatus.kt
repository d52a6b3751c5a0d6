/*
 * String codes for a tag's status; ON is "0" and OFF is "1".
 */
package com.callador.cs.beans

class TagStatus {
    companion object {
        const val ON = "0"
        const val OFF = "1"
    }
}

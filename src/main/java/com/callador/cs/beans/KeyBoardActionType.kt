/*
 * Integer codes for keyboard actions, held as compile-time constants.
 */
package com.callador.cs.beans

class KeyBoardActionType {
    companion object {
        const val AUDIO = 0
        const val IMAGE = 1
        const val SYMBOL = 2
        const val SAVE = 3
    }
}

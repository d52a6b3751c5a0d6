/*
 * String codes that tell audio, image and text records apart.
 */
package com.callador.cs.beans

class RecordType {
    companion object{
        const val AUDIO = "0"
        const val IMAGE = "1"
        const val TEXT = "2"
    }
}

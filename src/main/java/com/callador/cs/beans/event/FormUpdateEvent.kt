/*
 * Form change event holding one int tag, with save and delete codes in its companion.
 */
package com.callador.cs.beans.event

data class FormUpdateEvent(val eventTag: Int) {
    companion object {
        const val SAVE_FORM = 1
        const val DELETE_FORM = 2
    }
}

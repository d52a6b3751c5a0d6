package com.callador.cs.beans

/**
 * @see .AUTHOR
 *
 * @see .REPLY
 *
 * @see .FINISH
 */
class CirculationDataType {
    /**
     * Values start at 1; 0 is not a defined type.
     */
    companion object {
        const val AUTHOR = 1
        const val REPLY = 2
        const val FINISH = 3
    }
}

package com.callador.cs.beans

/**
 * @see .BRANCH
 * @see .HEAD
 * @see .PROJECT
 */
class CompanyType {
    /**
     * Codes are strings, not ints; HEAD is "0" though listed after BRANCH.
     */
    companion object {
        const val BRANCH = "1"
        const val HEAD = "0"
        const val PROJECT = "2"
    }
}

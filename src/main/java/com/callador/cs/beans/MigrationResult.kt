/*
 * Integer codes for a migration outcome: failure, success, or nothing done.
 */
package com.callador.cs.beans

class MigrationResult {
    companion object {
        const val FAIL = 0
        const val SUCCESS = 1
        const val NONE = 2
    }
}

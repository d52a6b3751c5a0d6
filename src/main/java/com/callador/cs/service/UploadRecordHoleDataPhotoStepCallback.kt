/*
 * Passes only a true result on to resultCallback; a false result is silently dropped.
 */
package com.callador.cs.service

class UploadRecordHoleDataPhotoStepCallback(private val resultCallback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            resultCallback(true)
        }
    }
}

/*
 * Passes a true tag-use upload result on, so false never reaches resultCallback.
 */
package com.callador.cs.service

class TagUseUploadCallback(
    private val resultCallback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            resultCallback(true)
        }
    }

}

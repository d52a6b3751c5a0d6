/*
 * Holds one nullable picUrl with no default, so every construction must pass it.
 */
package com.callador.csnet.bean.response

data class UploadLogoPicResult(
    val picUrl: String?
)

/*
 * Supplies a Boolean callback whose invoke ignores the result entirely.
 */
package com.callador.cs.service

/**
 * 结果无需处理的回调
 */
private object UploadPhotoWatermarkCallback : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
    }

}

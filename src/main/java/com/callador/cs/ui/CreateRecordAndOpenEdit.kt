/*
 * Builds a daily record from the captured image paths, then opens the record editor and closes the
 * camera page.
 */
package com.callador.cs.ui

import android.content.Intent
import android.os.Bundle

import com.callador.cs.ktext.createPhotosDailyRecord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 用拍摄的照片创建日报记录，然后在主线程打开编辑页并关闭当前页。 */
internal suspend fun CameraKtActivity.createRecordAndOpenEdit(scope: CoroutineScope) {
    val record = createPhotosDailyRecord(scope, captureImages, 0)
    // startActivity and finish() are UI calls, so they run on Main once the record has been
    // created.
    withContext(Dispatchers.Main) {
        startActivity(Intent(this@createRecordAndOpenEdit, CreateRecordActivity2::class.java).putExtras(Bundle().apply {
            putParcelable("tag_record_edit", record)
            putBoolean("tag_is_new", false)
        }))
        finish()
    }
}

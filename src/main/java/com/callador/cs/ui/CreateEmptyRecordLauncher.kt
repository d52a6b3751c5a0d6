/*
 * Builds an empty daily record from the given content, then hands it to CreateEmptyRecordCallback
 * on the main thread.
 */
package com.callador.cs.ui

import com.callador.cs.ktext.createEmptyDailyRecord
import com.callador.cs.view.richtext.RichTextEditor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateEmptyRecordLauncher(
    private val content: String,
    private val activity: CreateRecordActivity2,
    private val loaderDataCallBack: RichTextEditor.OnLoaderDataCallBack?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val emptyRecord = createEmptyDailyRecord(scope, content, 0)
        // LiveData.setValue inside the callback must run on the main thread, so the result is
        // applied through a Main launch that invoke does not await.
        scope.launch(Dispatchers.Main) {
            CreateEmptyRecordCallback(
                activity,
                emptyRecord,
                loaderDataCallBack
            ).invoke()
        }
    }
}

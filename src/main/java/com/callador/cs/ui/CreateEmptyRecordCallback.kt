/*
 * Publishes a newly created empty record to the view model, stores its id on the activity, and
 * passes its first detail to the editor callback.
 */
package com.callador.cs.ui

import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.view.richtext.RichTextEditor

class CreateEmptyRecordCallback(
    private val activity: CreateRecordActivity2,
    private val emptyRecord: DailyRecord,
    private val loaderDataCallBack: RichTextEditor.OnLoaderDataCallBack?
) {
    operator fun invoke() {
        activity.recordViewModel.recordLiveData.setValue(emptyRecord)
        activity.recordId = emptyRecord.record.id
        // The record must hold at least one detail, since index 0 is read unconditionally.
        loaderDataCallBack?.onLoaderData(emptyRecord.recordDetails[0])
    }
}

/*
 * Passes one record detail to the editor callback and then refreshes the record page list; with a
 * null callback, neither step happens.
 */
package com.callador.cs.ui

import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.ktext.AppExt
import com.callador.cs.view.richtext.RichTextEditor

class CreateEmptyRecordDetailCallback(
    private val loaderDataCallBack: RichTextEditor.OnLoaderDataCallBack?,
    private val dailyRecordDetail: DailyRecordDetail
) {
    operator fun invoke() {
        loaderDataCallBack?.let {
            it.onLoaderData(dailyRecordDetail)
            AppExt.updateRecordPageList()
        }
    }
}

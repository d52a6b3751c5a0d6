package com.callador.cs.ui

import android.view.ViewGroup
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.view.richtext.RichTextEditor
import com.callador.cs.view.richtext.widget.item.CreateTextContainerView

class EmptyRecordLoaderCallBack(
    private val viewGroup: ViewGroup?,
    private val activity: CreateRecordActivity2,
    private val shouldUpdateCursor: Boolean
) : RichTextEditor.OnLoaderDataCallBack {
    override fun onLoaderData(textDetail: DailyRecordDetail?) {
        // A null viewGroup passes this check, but the safe cast then gives null, so nothing is
        // bound. Other view types are ignored.
        if (viewGroup == null || viewGroup is CreateTextContainerView) {
            val textView = viewGroup as? CreateTextContainerView
            textView?.bindData(textDetail)
            textView?.let { activity.updateCursor(it, shouldUpdateCursor) }
        }
    }
}

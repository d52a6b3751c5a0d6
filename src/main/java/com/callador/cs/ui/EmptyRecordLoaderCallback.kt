package com.callador.cs.ui

import android.view.ViewGroup
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.view.richtext.RichTextEditor
import com.callador.cs.view.richtext.widget.item.CreateTextContainerView

/**
 *  查询空数据默认视图 数据的回调
 */
class EmptyRecordLoaderCallback(
    private val viewGroup: ViewGroup?,
    private val activity: CreateRecordActivity2
) : RichTextEditor.OnLoaderDataCallBack {
    override fun onLoaderData(textDetail: DailyRecordDetail) {
        // A null group passes this check, but the safe calls turn it into a no-op; other container
        // types are ignored.
        if (viewGroup == null || viewGroup is CreateTextContainerView) {
            (viewGroup as CreateTextContainerView?)?.bindData(textDetail)
            (viewGroup as CreateTextContainerView?)?.let {
                activity.updateCursor(it, true)
            }

        }
    }
}

/*
 * A loader callback that binds the loaded detail into the given container and then has the
 * activity update its cursor for that container.
 */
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
    private val activity: CreateRecordActivity2,
    private val shouldUpdateCursor: Boolean = true
) : RichTextEditor.OnLoaderDataCallBack {
    override fun onLoaderData(textDetail: DailyRecordDetail?) {
        // A null viewGroup passes this check, but the safe cast then yields null, so nothing is
        // bound; any other view type is ignored.
        if (viewGroup == null || viewGroup is CreateTextContainerView) {
            val textView = viewGroup as? CreateTextContainerView
            textView?.bindData(textDetail)
            // shouldUpdateCursor is passed on unchanged and defaults to true.
            textView?.let { activity.updateCursor(it, shouldUpdateCursor) }
        }
    }
}

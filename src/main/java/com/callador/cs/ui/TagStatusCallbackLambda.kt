/*
 * Turns a list of TagInfoBean into WebSingleTag entries for H5Activity. It sorts them, builds each
 * tag's full text, then either replies to a bridge callback or pushes the list as "updateTagData".
 */
package com.callador.cs.ui

import android.text.SpannableStringBuilder
import androidx.lifecycle.lifecycleScope
import com.callador.cs.beans.WebSingleTag
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.ktext.AppExt
import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TagStatusCallbackLambda(private val callback: Callback?, private val activity: H5Activity) :
    ((ArrayList<TagInfoBean>) -> Unit) {
    override fun invoke(tagList: ArrayList<TagInfoBean>) {
        val webSingleTagList = ArrayList<WebSingleTag>()
        // sortedBy is stable, so rows end up grouped by type, and rows of the same type keep the
        // H5ActivityStatusNewTagSortComparator (sort) order.
        val sortedList = tagList.sortedWith(H5ActivityStatusNewTagSortComparator()).sortedBy {
            it.htTagInfo.type
        }
        val selectTagStatus = sortedList.map {
            val contentBuilder = SpannableStringBuilder()
            // getTagInfoWholeContent appends into the builder, and the text is read afterwards
            // with toString.
            AppExt.getTagInfoWholeContent(it, contentBuilder)
            val single = WebSingleTag(contentBuilder.toString(), it.htTagInfo.type, it.htTagInfo.serverId)
            webSingleTagList.add(single)
        }
        // When there is a callback, the reply is launched on the main dispatcher in the activity's
        // lifecycleScope, so it is cancelled if the activity is destroyed. Without a callback, the
        // list is sent at once on the current thread.
        if (callback != null) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.replyTagStatusNew(webSingleTagList, callback)
            }
        } else {
            activity.sendSelectTagList(webSingleTagList, "updateTagData")
        }
    }
}

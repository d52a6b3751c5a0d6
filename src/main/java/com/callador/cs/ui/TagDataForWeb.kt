/*
 * Collects a form's tags for the web page and hands them to a callback instead of returning them.
 * Each tag from TagManager is wrapped in a TagInfoBean, filled in from the database by
 * NewTagManager, then added.
 */
package com.callador.cs.ui

import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.utils.NewTagManager
import com.callador.cs.utils.TagManager

import kotlinx.coroutines.CoroutineScope

internal suspend fun getTagDataForWeb(coroutineScope: CoroutineScope, formId: String, resultCallBack: (ArrayList<TagInfoBean>) -> Unit) {
    //获取要给网页显示的标签数据
    val result = ArrayList<TagInfoBean>()
    val tagList = TagManager.getSingleTagListForPerson(coroutineScope,formId,
        "2",
        mutableListOf("3"))
    // An empty tag list still calls the callback, with an empty list.
    if (tagList.isEmpty()) {
        resultCallBack.invoke(result)
    } else {
        ArrayList<TagInfoBean>().apply {
            tagList.forEach { tagInfo ->
                TagInfoBean(tagInfo).let {
                    NewTagManager.getWholeDbTagInfo(it)
                    result.add(it)
                    add(it)
                }

            }
        }
        resultCallBack.invoke(result)
    }
}

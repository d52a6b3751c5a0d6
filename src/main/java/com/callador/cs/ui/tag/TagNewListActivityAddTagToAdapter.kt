/*
 * Wraps a tag in a TagInfoBean, puts it into personList and rebuilds the personal tag flow layout
 * from that list.
 */
package com.callador.cs.ui.tag

import com.callador.cs.R
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.utils.LogUtil

fun addTagToAdapter(activity: TagNewListActivity, tag:HtTagInfo, isSelect:Boolean){
    val tagInfo= TagInfoBean(tag,  isSelect)
   val last= activity.personList.size
    // Overwrites the final slot rather than appending, then addLastItem supplies a new last entry;
    // an empty personList makes the index -1 and throws.
    activity.personList[last-1] = tagInfo
    LogUtil.d("这里新增最后的标签 316")
    activity.addLastItem()
    activity.binding.personTagLayout.setup(activity.personList, R.layout.layout_flowlayout_person_tag_detail)
}

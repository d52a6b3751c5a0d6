/*
 * Appends the trailing item to personList, rebinds the flow layout, then refreshes the top view.
 */
package com.callador.cs.ui.tag

import com.callador.cs.R
import com.callador.cs.utils.LogUtil

fun TagNewListActivity.refreshPersonTagsWithLastItem() {
    LogUtil.d("这里新增最后的标签 222")
    addLastItem()
    binding.personTagLayout.setup(personList, R.layout.layout_flowlayout_person_tag_detail)
    // 刷新界面
    realUpdateTopView()
}

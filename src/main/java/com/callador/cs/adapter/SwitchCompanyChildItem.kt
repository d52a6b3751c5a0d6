/*
 * A FastAdapter binding item for one project row in the company-switching list. It shows the
 * department name and marks the row checked when its deptId equals currentProjectId. A click sends
 * a local broadcast carrying useType and the CompanyProject, and pageType chooses which action the
 * broadcast uses.
 */
package com.callador.cs.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callador.cs.databinding.ListItemSwitchProjectBinding
import com.callador.cs.db.relationbean.CompanyProject
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * 切换单位   子项
 */
class SwitchCompanyChildItem(val item: CompanyProject, val isLastItem: Boolean,
                             val pageType: Int, val useType: String, val currentProjectId: Long?) :
        AbstractBindingItem<ListItemSwitchProjectBinding>() {
    /**
     * Every instance reports view type 0.
     */
    override val type: Int
        get() = 0

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemSwitchProjectBinding {
        return ListItemSwitchProjectBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemSwitchProjectBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.sctv.run {
            // isLastItem is passed through so the row view can change its look for the final
            // entry.
            setData(isLastItem, item.deptName, false, false, true)
            updateCheckStatus(item.deptId == currentProjectId)
            setOnEffectiveClickListener {
                // 发送切换项目的广播
                when(pageType){
                    0 -> {
                        val intent = Intent("switch_project_for_tag_filter")
                        intent.putExtra("useType", useType)
                        // The project goes into the Intent as an extra, so CompanyProject must be
                        // Parcelable or Serializable.
                        intent.putExtra("companyProject", item)
                        LocalBroadcastUtil.sendLocalBroadcast(intent)
                    }
                    1 -> {
                        val intent = Intent("switch_project_for_tag_list")
                        intent.putExtra("useType", useType)
                        intent.putExtra("companyProject", item)
                        LocalBroadcastUtil.sendLocalBroadcast(intent)
                    }
                }
            }
        }
    }


}

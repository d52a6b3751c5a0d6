/*
 * Shows one department header with a nested list of its project rows, for a FastAdapter list.
 * bindView puts the header text from the pair's first element, then setAdapter wires a fresh
 * FastAdapter with a click hook to this item's own child ItemAdapter. It then refills that adapter
 * from the pair's second element, filtered by searchKey when one is set. Each child row gets
 * pageType, useType, currentProjectId and a flag marking the last row shown.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.cs.databinding.ListItemSwitchProjectBinding
import com.callador.cs.databinding.PopItemSwitchProjectBinding
import com.callador.cs.db.relationbean.CompanyProject
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class SwitchCompanyItem(
    val item: Pair<CompanyProject, List<CompanyProject>>,
    val pageType: Int,
    val useType: String,
    val currentProjectId: Long?,
    var searchKey: String?
) :
    AbstractBindingItem<PopItemSwitchProjectBinding>() {
    /**
     * Every instance reports view type 0, so FastAdapter treats all of them as a single view type.
     */
    override val type: Int
        get() = 0

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): PopItemSwitchProjectBinding {
        return PopItemSwitchProjectBinding.inflate(inflater, parent, false)
    }

    /**
     * Owned by this item and kept across rebinds; setAdapter clears it before refilling, so a
     * repeat bind does not duplicate rows.
     */
    private val itemChildAdapter = ItemAdapter<SwitchCompanyChildItem>()

    override fun bindView(binding: PopItemSwitchProjectBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvTopHintHead.text = item.first.deptName
        setAdapter(binding)
    }

    fun setAdapter(binding: PopItemSwitchProjectBinding) {
        //项目列表
        val recycler = binding.recycler
        // A new FastAdapter is built on every bind around the same child ItemAdapter.
        val fastAdapter = FastAdapter.with(itemChildAdapter)
        fastAdapter.addEventHook(object : ClickEventHook<SwitchCompanyChildItem>() {
            // Only the sctv view of child rows backed by ListItemSwitchProjectBinding gets the
            // click listener; any other holder gets none.
            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                if (viewHolder is BindingViewHolder<*>) {
                    val vb = viewHolder.binding
                    if (vb is ListItemSwitchProjectBinding) {
                        return mutableListOf(vb.sctv)
                    }
                }
                return null

            }


            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<SwitchCompanyChildItem>,
                item: SwitchCompanyChildItem
            ) {
                v.id

            }
        })
        recycler.adapter = fastAdapter
        val childDatas = item.second
        itemChildAdapter.clear()
        if (searchKey.isNullOrEmpty()) {
            childDatas.mapIndexed { index, project ->
                itemChildAdapter.add(
                    SwitchCompanyChildItem(project, index == childDatas.size - 1, pageType, useType, currentProjectId)
                )
            }

        } else {
            // Case-sensitive substring match on deptName: with key "B" and names AB, CD, BE, rows
            // AB and BE remain and BE gets the last-row flag.
            val filterDatas = childDatas.filter {
                // searchKey is a var property, so Kotlin cannot smart-cast it; this branch has
                // already ruled out null.
                it.deptName.contains(searchKey!!)
            }
            filterDatas.mapIndexed { index, project ->
                itemChildAdapter.add(
                    SwitchCompanyChildItem(project, index == filterDatas.size - 1, pageType, useType, currentProjectId)
                )
            }
        }


    }


}

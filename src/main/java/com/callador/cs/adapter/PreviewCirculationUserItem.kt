/*
 * Shows a record author's avatar and name, and a time label whose suffix depends on the record
 * type.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.callador.cs.databinding.PreviewCirculationUserItemBinding
import com.callador.cs.ktext.AppExt
import com.callador.csnet.bean.response.FlowRecordDetails
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PreviewCirculationUserItem(var item: FlowRecordDetails) :
    AbstractBindingItem<PreviewCirculationUserItemBinding>() {

    override val type: Int
        get() = (item.type ?: 0) + 4

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PreviewCirculationUserItemBinding {
        return PreviewCirculationUserItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: PreviewCirculationUserItemBinding,
        payloads: List<Any>
    ) {
        Glide.with(binding.ivHead.context).load(item.createByAvatar ?: "").into(binding.ivHead)
        binding.tvName.text = item.createByName ?: ""
        // A null or empty creation time shows "~" in place of a shortened time.
        val showTime =
            if (item.createTime.isNullOrEmpty()) {
                "~"
            } else {
                AppExt.getShorTime(item.createTime!!)
            }
        // Only types 1, 2 and 3 set the time text; for any other type the time text is not set
        // here.
        when (item.type) {
            1 -> binding.tvTime.text = "$showTime 发布"
            2 -> binding.tvTime.text = "$showTime 回复"
            3 -> binding.tvTime.text = "$showTime 完成"

        }


    }

}

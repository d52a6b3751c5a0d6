/*
 * Shows one company user as a row. The item sets no text itself and hands the whole
 * CompanyUserBean, with isLastItem, to the row's custom view.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callador.cs.databinding.CompanyUserItemBinding
import com.callador.csnet.bean.response.CompanyUserBean
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CompanyUserItem(
    val item: CompanyUserBean,
    val isLastItem: Boolean,
) : AbstractBindingItem<CompanyUserItemBinding>() {
    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): CompanyUserItemBinding {
        return CompanyUserItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: CompanyUserItemBinding,
        payloads: List<Any>,
    ) {
        // Which fields are displayed is decided inside setUserData, not in this item.
        binding.uitv.setUserData(item, isLastItem)
    }
}

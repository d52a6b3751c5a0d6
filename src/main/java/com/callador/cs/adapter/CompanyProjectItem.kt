/*
 * Shows the label of a company detail entry as a project row. isLastItem is passed to the row's
 * custom view with the text, so that view can treat the final entry differently.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callador.cs.databinding.CompanyProjectItemBinding
import com.callador.csnet.bean.response.CompanyDetailBean
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CompanyProjectItem(
    val item: CompanyDetailBean,
    val companyType: String,
    val isLastItem: Boolean,
) : AbstractBindingItem<CompanyProjectItemBinding>() {
    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): CompanyProjectItemBinding {
        return CompanyProjectItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: CompanyProjectItemBinding, payloads: List<Any>) {
        // A null label becomes an empty string before it reaches setData.
        binding.uitv.setData(item.label ?: "", isLastItem)
    }
}

/*
 * Shows one form template's name as a selectable list row, with a check mark shown only while
 * FastAdapter marks the item as selected.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.cs.databinding.FormTypeItemBinding
import com.callador.cs.db.entity.HtFormTemplate
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class FormTypeItem(var item: HtFormTemplate) : AbstractBindingItem<FormTypeItemBinding>() {
    override val type: Int
        get() = 0


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FormTypeItemBinding {
        return FormTypeItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: FormTypeItemBinding, payloads: List<Any>) {
        binding.tvName.text = item.name
        // Visibility is set on every bind, so a recycled row never keeps another template's check
        // mark.
        binding.ivGou.visibility = if(isSelected) View.VISIBLE else View.GONE
    }
}

/*
 * Shows the value of a SelectKeyValue as one text row, where the row's root view is the text view.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callador.cs.beans.SelectKeyValue
import com.callador.cs.databinding.ItemCommonSelectBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CommonSelectTxtItem(val item: SelectKeyValue) :
    AbstractBindingItem<ItemCommonSelectBinding>() {
    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemCommonSelectBinding {
        return ItemCommonSelectBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemCommonSelectBinding, payloads: List<Any>) {
        binding.root.text = item.value
        // The color is applied only when txtColor is non-null; otherwise the view keeps whatever
        // color it already has.
        item.txtColor?.let { binding.root.setTextColor(it) }
    }
}

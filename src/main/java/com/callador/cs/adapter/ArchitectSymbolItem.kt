/*
 * Shows one string from the list in a symbol row, with the text set in bindView.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callador.cs.databinding.ItemArchitectSymbolBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ArchitectSymbolItem(val item: String) :
    AbstractBindingItem<ItemArchitectSymbolBinding>() {
    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemArchitectSymbolBinding {
        return ItemArchitectSymbolBinding.inflate(inflater, parent, false)
    }

    /**
     * The whole string is shown as given, with no trimming or formatting.
     */
    override fun bindView(binding: ItemArchitectSymbolBinding, payloads: List<Any>) {
        binding.tvSymbol.text = item
    }
}

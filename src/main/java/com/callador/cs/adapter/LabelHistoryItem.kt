/*
 * Shows one history string as the text of a list row with a fixed view type of 0; the isLabel flag
 * is not read when binding.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callador.cs.databinding.HistoryLabelItemBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class LabelHistoryItem(val item: String, val isLabel: Boolean) :
    AbstractBindingItem<HistoryLabelItemBinding>() {
    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): HistoryLabelItemBinding {
        return HistoryLabelItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: HistoryLabelItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvDesc.text = item
    }
}

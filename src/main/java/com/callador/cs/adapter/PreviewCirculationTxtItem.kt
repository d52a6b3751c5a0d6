/*
 * Shows the text content of a record in a row. Its view type comes from the record type, and a
 * null content gives an empty text.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callador.cs.databinding.PreviewCirculationTxtItemBinding
import com.callador.csnet.bean.response.FlowDailyRecordDetailItem
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PreviewCirculationTxtItem(var item: FlowDailyRecordDetailItem) :
    AbstractBindingItem<PreviewCirculationTxtItemBinding>() {

    /**
     * A null or non-numeric type falls back to 2; for example "5" gives 5 and null gives 2.
     */
    override val type: Int
        get() = item.type?.toIntOrNull() ?: 2

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PreviewCirculationTxtItemBinding {
        return PreviewCirculationTxtItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: PreviewCirculationTxtItemBinding,
        payloads: List<Any>
    ) {
        binding.tvTxt.text = item.content ?: ""
    }

}

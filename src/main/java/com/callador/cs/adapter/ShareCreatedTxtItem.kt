/*
 * Shows one text entry of a record with a tappable selection marker. The item's own selected flag
 * holds the choice, and after each toggle the host PartlyShareRecordActivity is told to update its
 * count.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callador.cs.databinding.ShareCreatedTxtItemBinding
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.ui.PartlyShareRecordActivity
import com.callador.cs.utils.setOnEffectiveClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShareCreatedTxtItem(var item: HtDailyRecordDetail) : AbstractBindingItem<ShareCreatedTxtItemBinding>() {

    override val type: Int
        get() = item.type.toInt()

    override fun createBinding(inflater: LayoutInflater,
                               parent: ViewGroup?): ShareCreatedTxtItemBinding =
            ShareCreatedTxtItemBinding.inflate(inflater, parent, false)


    override fun bindView(binding: ShareCreatedTxtItemBinding, payloads: List<Any>) {
        binding.tvTxt.text = item.content
        // The marker is restored from the flag on every bind, so a recycled view shows this item's
        // state.
        binding.ivSelectStatus.isSelected = isSelected
        binding.flSelect.setOnEffectiveClickListener {
            // The item's own flag is toggled directly, so the marker view must be updated by hand
            // right after it.
            isSelected = !isSelected
            binding.ivSelectStatus.isSelected = isSelected
            // update selected count
            val context = it.context
            if (context is PartlyShareRecordActivity) {
                context.onSelectItemChanged()
            }

        }
    }

}

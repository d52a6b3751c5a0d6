/*
 * Renders one place row in an address picker, and fills the row each time its view is attached to
 * the window rather than in bindView. The row's divider, delete icon, subtitle and selection mark
 * depend on its position, the stored custom list and the item's selected flag.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.cs.databinding.ItemAddressSelectBinding
import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.utils.SPManagerUtils
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

class AddressSelectItem(val item: CsPoiItem) : AbstractBindingItem<ItemAddressSelectBinding>() {
    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemAddressSelectBinding {
        return ItemAddressSelectBinding.inflate(inflater, parent, false)
    }

    override fun attachToWindow(holder: BindingViewHolder<ItemAddressSelectBinding>) {
        super.attachToWindow(holder)
        holder.binding.apply {
            // The row at layoutPosition 0 hides its top divider, so no line is drawn above the
            // first entry.
            lineTop.visibility =
                if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
            tvAddress.text = item.name ?: ""

            // A place counts as custom only when both poiID and name match an entry here; an empty
            // list leaves every delete icon hidden.
            val customPoisList = SPManagerUtils.customPois

            // Only user-added places can be deleted
            val isCustom =
                customPoisList.any { it.poiID == item.poiID && it.name == item.name }
            ivDelete.visibility = if (isCustom) View.VISIBLE else View.GONE

            // Rows whose district holds the custom marker show a fixed label instead of an
            // address; a null address shows as blank text.
            tvAddressDesc.text = if (item.district == "key_tip_district_custom_code") {
                "自定义地点"
            } else {
                item.address ?: ""
            }
            ivSelect.isSelected = isSelected
        }
    }
}

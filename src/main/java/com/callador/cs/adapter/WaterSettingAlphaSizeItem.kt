/*
 * A watermark settings row that shows either the transparency or the size label, depending on
 * isAlpha. bindView sets the label, hides the switch and shows or hides the divider through
 * showBottomLine. attachToWindow then fixes the row height and shows the arrow and content views
 * instead of the logo.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.cs.R
import com.callador.cs.databinding.WaterSettingContentItemBinding
import com.callador.cs.db.entity.HtWatermarkInfo
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class WaterSettingAlphaSizeItem(val item: HtWatermarkInfo, val showBottomLine: Boolean = true,
                                        val isAlpha: Boolean = false) :
    AbstractBindingItem<WaterSettingContentItemBinding>() {
    override val type: Int
        get() = 0
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WaterSettingContentItemBinding {
        return WaterSettingContentItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: WaterSettingContentItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // The switch is hidden because this row shows a value with an arrow rather than a toggle.
        binding.statusSwitch.visibility = View.GONE
        binding.tvLabel.text = if (isAlpha) "水印透明度" else "水印大小"
        binding.dividerA.visibility = if (showBottomLine) View.VISIBLE else View.GONE
    }

    override fun attachToWindow(binding: WaterSettingContentItemBinding) {
        super.attachToWindow(binding)
        binding.root.run {
            val params = layoutParams
            // The height is set on every attach, overriding whatever height the inflated layout
            // gave the root.
            params.height = resources.getDimensionPixelSize(R.dimen.dp_52)
            // Reassigning layoutParams makes the view request a new layout, so the changed height
            // takes effect.
            layoutParams = params
        }

        binding.ivLogo.visibility = View.GONE
        binding.ivArrow.visibility = View.VISIBLE
        binding.tvContent.visibility = View.VISIBLE
    }
}

/*
 * Binds one watermark detail row in a settings list: a switch that shows and saves the detail's
 * on/off state, plus either a logo image or a text value, chosen by the detail's partType.
 * bindView fills the views and installs the switch listener. That listener writes the new state
 * and a timestamp onto the shared HtWatermarkDetail, saves it through htWatermarkDetailDao on the
 * IO dispatcher, and then reports it through onCheckAction. attachToWindow sets the row height and
 * decides which of logo, arrow and text are visible, using the same "logo" test, so both methods
 * must agree on it.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.databinding.WaterSettingContentItemBinding
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.ktext.getDisplayLabel
import com.callador.cs.utils.nameToWaterLogoPath
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WaterSettingContentItem(
    val item: HtWatermarkDetail,
    val picPath: String?,
    val picPathList: List<String>? = null,
    val showBottomLine: Boolean = true,
    val onCheckAction: (Boolean, HtWatermarkDetail) -> Unit,
) :
    AbstractBindingItem<WaterSettingContentItemBinding>() {
    /**
     * Every instance returns 0, so FastAdapter treats all these rows as one view type and may
     * reuse any row's binding for any other.
     */
    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): WaterSettingContentItemBinding {
        return WaterSettingContentItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: WaterSettingContentItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // Set without the switch's animation: an animated set tells the listener when it ends, and
        // a second redraw during it (a logo's pick, then its upload) ended with the switch off.
        binding.statusSwitch.setEnableEffect(false)
        binding.statusSwitch.isChecked = item.switchStatus
        binding.statusSwitch.setEnableEffect(true)
        if (item.partType == "logo") {
            // content holds a name that is turned into a logo path; if loading fails, Glide shows
            // the add-logo drawable instead.
            Glide.with(binding.ivLogo).load(item.content?.nameToWaterLogoPath())
                .error(R.drawable.cs_watermark_add_logo).into(binding.ivLogo)
        } else {
            // A null content clears the text, so a reused binding does not keep another row's
            // value.
            binding.tvContent.text = item.content ?: ""
        }
        binding.dividerA.visibility = if (showBottomLine) View.VISIBLE else View.GONE
        binding.tvLabel.text = item.getDisplayLabel()
        // The listener is installed after isChecked is set above, so the initial set does not
        // reach this item's listener.
        binding.statusSwitch.setOnCheckedChangeListener { _, isChecked ->
            item.switchStatus = isChecked
            item.lastUpdateTime = System.currentTimeMillis()
            // The database write runs in the background while onCheckAction is called at once, so
            // the callback can run before the row is saved.
            MainScope().launch(Dispatchers.IO) {
                htWatermarkDetailDao.update(item)
            }
            onCheckAction.invoke(isChecked, item)
        }
    }

    override fun attachToWindow(binding: WaterSettingContentItemBinding) {
        super.attachToWindow(binding)
        // Logo rows are taller and show the image in place of the arrow and text value; every
        // other part type uses the shorter text layout.
        if (item.partType == "logo") {
            // Assigning layoutParams back to the view, rather than only changing the height field,
            // makes the view request a new layout.
            val layoutParams = binding.root.layoutParams
            layoutParams.height = binding.root.resources.getDimensionPixelSize(R.dimen.dp_78)
            binding.root.layoutParams = layoutParams
            binding.ivLogo.visibility = View.VISIBLE
            binding.ivArrow.visibility = View.GONE
            binding.tvContent.visibility = View.GONE
        } else {
            val layoutParams = binding.root.layoutParams
            layoutParams.height = binding.root.resources.getDimensionPixelSize(R.dimen.dp_52)
            binding.root.layoutParams = layoutParams
            binding.ivLogo.visibility = View.GONE
            binding.ivArrow.visibility = View.VISIBLE
            binding.tvContent.visibility = View.VISIBLE
        }
    }

}

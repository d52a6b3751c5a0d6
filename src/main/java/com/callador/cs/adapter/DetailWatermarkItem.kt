/*
 * Shows one watermark part as a label plus either text or a logo image. The label comes from
 * getDisplayLabel. Logo parts hide the text view and load an image with Glide. Every other part
 * hides the image and shows its content.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.callador.cs.databinding.ItemDetailWatermarkBinding
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.ktext.getDisplayLabel
import com.callador.cs.utils.nameToWaterLogoPath
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

class DetailWatermarkItem(val part: HtWatermarkDetail) : AbstractBindingItem<ItemDetailWatermarkBinding>() {

    override val type: Int get() = 0

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemDetailWatermarkBinding {
        return ItemDetailWatermarkBinding.inflate(inflater, parent, false)
    }

    override fun bindView(holder: BindingViewHolder<ItemDetailWatermarkBinding>, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.binding.apply {
            tvLabel.text = part.getDisplayLabel()
            // Only the exact partType "logo" takes the image path, and any other value, including
            // null, is shown as text.
            if (part.partType == "logo") {
                tvContent.visibility = View.GONE
                ivLogo.visibility = View.VISIBLE
                
                // 处理 Logo 加载逻辑
                val logoUrl = when {
                    // 优先使用 logoUrl
                    !part.logoUrl.isNullOrEmpty() -> part.logoUrl
                    // 其次使用 content：http 链接或本地资源文件名
                    !part.content.isNullOrEmpty() -> {
                        // The non-empty check in this branch makes the double-bang safe. A content
                        // value starting with "http", which covers https too, is loaded directly,
                        // while a bare name such as "brand" is turned into a path by
                        // nameToWaterLogoPath.
                        if (part.content!!.startsWith("http")) part.content!!
                        else part.content!!.nameToWaterLogoPath()
                    }
                    else -> null
                }

                // When neither logoUrl nor content is set, no Glide request is made.
                if (logoUrl != null) {
                    Glide.with(ivLogo.context)
                        .load(logoUrl)
                        .into(ivLogo)
                }
            } else {
                // Both visibilities are set in each branch because a recycled row may still have
                // the other layout's state.
                tvContent.visibility = View.VISIBLE
                ivLogo.visibility = View.GONE
                tvContent.text = part.content ?: ""
            }
        }
    }
}

package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.beans.WebImage
import com.callador.cs.databinding.ItemWebImageBinding

/**
 * One page of BrowserWebImagesActivity: shows an image sent by the web page, loaded from its
 * dataUrl. A web image has no local watermark, so the watermark view stays hidden.
 */
class WebImageItem(val image: WebImage.Image) : BaseAbsBindingItem<ItemWebImageBinding>() {
    override val type: Int
        get() = R.id.iv_photo

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemWebImageBinding {
        return ItemWebImageBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemWebImageBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.waterMark.visibility = View.GONE
        // A failed load shows the photo placeholder.
        Glide.with(binding.root)
            .load(image.dataUrl)
            .error(R.drawable.cs_photo_holder)
            .into(binding.ivPhoto)
    }
}

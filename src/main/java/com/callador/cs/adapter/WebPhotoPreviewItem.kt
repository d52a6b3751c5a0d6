/*
 * Shows one web image in a zoomable photo view. bindView loads webUrl with Glide, falling back to
 * a placeholder drawable, and records the displayed rectangle whenever the view sits at its
 * minimum scale. attachToWindow resets the zoom to that minimum each time the row is attached, so
 * a revisited image does not keep its earlier zoom. unbindView calls unregisterLocalBroadCast
 * before the base unbind.
 */
package com.callador.cs.adapter

import android.graphics.RectF
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.databinding.WebPhotoPreviewItemBinding
import com.mikepenz.fastadapter.binding.BindingViewHolder

class WebPhotoPreviewItem(var webUrl: String) : BaseAbsBindingItem<WebPhotoPreviewItemBinding>() {
    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): WebPhotoPreviewItemBinding {
        return WebPhotoPreviewItemBinding.inflate(inflater, parent, false)
    }

    private var minScaleRectF: RectF? = null
    private var binding: WebPhotoPreviewItemBinding? = null
    override fun bindView(bindings: WebPhotoPreviewItemBinding, payloads: List<Any>) {
        super.bindView(bindings, payloads)
        binding = bindings
        bindings.ivPhoto.setOnMatrixChangeListener {
            // Only matrix changes made at minimum scale are recorded, and the rectangle is copied
            // so that later changes to the passed object do not alter the stored one.
            if (bindings.ivPhoto.getScale() == bindings.ivPhoto.getMinimumScale()) {
                if (minScaleRectF != it) {
                    minScaleRectF = RectF(it)
                }
            }
        }
        Glide.with(bindings.root)
            .load(webUrl)
            .error(R.drawable.cs_photo_holder)
            .into(bindings.ivPhoto)
    }

    override fun unbindView(holder: BindingViewHolder<WebPhotoPreviewItemBinding>) {
        unregisterLocalBroadCast()
        super.unbindView(holder)
    }

    override fun attachToWindow(binding: WebPhotoPreviewItemBinding) {
        super.attachToWindow(binding)
        // Resetting here, rather than in bindView, also covers a row that is reattached without
        // being bound again.
        binding.ivPhoto.setScale(binding.ivPhoto.minimumScale, false)
    }
}

/*
 * Shows one photo thumbnail loaded from picPath with Glide, dimmed unless its root view is
 * selected. The holder-level bindView sets the left margin from the adapter position, and the
 * binding-level bindView loads the image and sets opacity.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.callador.cs.R
import com.callador.cs.databinding.PhotoPreviewThumbItemBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

class PreviewPhotoItem(val picPath: String) :
    AbstractBindingItem<PhotoPreviewThumbItemBinding>() {

    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PhotoPreviewThumbItemBinding {
        return PhotoPreviewThumbItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(holder: BindingViewHolder<PhotoPreviewThumbItemBinding>, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val context = holder.itemView.context
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only position 0 gets a dp_16 left margin. Every other position gets dp_0, which replaces
        // any margin a reused view still carries.
        params.leftMargin = context.resources.getDimensionPixelSize(
            if (holder.layoutPosition == 0) R.dimen.dp_16 else R.dimen.dp_0
        )
        holder.itemView.layoutParams = params
    }

    override fun bindView(binding: PhotoPreviewThumbItemBinding, payloads: List<Any>) {
        // Both memory and disk caching are skipped, so each bind reloads the image from picPath.
        Glide.with(binding.root).load(picPath).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivPreviewThumb)
        // The root's selected state sets opacity: 1.0 when selected, 0.5 otherwise.
        binding.ivPreviewThumb.alpha = if (binding.root.isSelected) 1.0F else 0.5F
    }
}

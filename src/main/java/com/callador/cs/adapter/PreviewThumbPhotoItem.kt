/*
 * Draws one thumbnail from a Uri and dims it when it is not selected. Only the first cell of the
 * list gets a left margin, so the row of thumbnails is inset at its start.
 */
package com.callador.cs.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.databinding.PhotoPreviewThumbItemBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

class PreviewThumbPhotoItem(val item: Uri) : AbstractBindingItem<PhotoPreviewThumbItemBinding>() {
    override val type: Int
        get() = 0

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): PhotoPreviewThumbItemBinding =
            PhotoPreviewThumbItemBinding.inflate(inflater, parent, false)

    /**
     * Runs the base binding first, which calls the binding overload below, then sets the margin.
     * The margin is set again on every bind because a recycled view keeps the params from its
     * previous position.
     */
    override fun bindView(holder: BindingViewHolder<PhotoPreviewThumbItemBinding>, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Position 0 gets the dp_16 inset and every later position gets dp_0.
        if (holder.layoutPosition == 0)
            layoutParams.leftMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_16)
        else
            layoutParams.leftMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_0)
        itemView.layoutParams = layoutParams
    }

    override fun bindView(binding: PhotoPreviewThumbItemBinding, payloads: List<Any>) {
        Glide.with(binding.root)
            .load(item)
            .into(binding.ivPreviewThumb)
        // A selected thumbnail is drawn fully opaque and the others at half alpha, so the current
        // one stands out.
        binding.ivPreviewThumb.alpha = if (isSelected) 1.0f else 0.5f
    }
}
